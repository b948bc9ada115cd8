package app.calibration;

import kotlinx.serialization.KSerializer;

/**
 * Companion holding the [KSerializer] accessor.
 */
public final class SkyPlateRecordSerializers {
  /**
   * Returns the generated [KSerializer] for [SkyPlateRecord].
   */
  public final KSerializer<SkyPlateRecord> serializer() {
    // Returns the shared INSTANCE rather than building a serializer.
    return SkyPlateRecordSerializer.INSTANCE;
  }
}
