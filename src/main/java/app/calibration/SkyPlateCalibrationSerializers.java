package app.calibration;

import kotlinx.serialization.KSerializer;

/**
 * Companion holding the [KSerializer] accessor.
 */
public final class SkyPlateCalibrationSerializers {
  /**
   * Returns the generated [KSerializer] for [SkyPlateCalibration].
   */
  public final KSerializer<SkyPlateCalibration> serializer() {
    // Returns the shared INSTANCE rather than building a serializer.
    return SkyPlateCalibrationSerializer.INSTANCE;
  }
}
