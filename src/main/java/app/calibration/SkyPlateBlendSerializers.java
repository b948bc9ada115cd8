package app.calibration;

import kotlinx.serialization.KSerializer;

/**
 * Companion holding the [KSerializer] accessor.
 */
public final class SkyPlateBlendSerializers {
  /**
   * Returns the generated [KSerializer] for [SkyPlateBlend].
   */
  public final KSerializer<SkyPlateBlend> serializer() {
    // Returns the shared INSTANCE rather than building a serializer.
    return SkyPlateBlendSerializer.INSTANCE;
  }
}
