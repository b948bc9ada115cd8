package app.calibration;

import kotlinx.serialization.KSerializer;

/**
 * Companion holding the [KSerializer] accessor.
 */
public final class MoonOverlayRecordSerializers {
  /**
   * Returns the generated [KSerializer] for [MoonOverlayRecord].
   */
  public final KSerializer<MoonOverlayRecord> serializer() {
    // Returns the shared INSTANCE rather than building a serializer.
    return MoonOverlayRecordSerializer.INSTANCE;
  }
}
