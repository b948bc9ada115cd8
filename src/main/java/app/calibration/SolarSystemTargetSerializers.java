package app.calibration;

import kotlinx.serialization.KSerializer;

/**
 * Companion holding the [KSerializer] accessor.
 */
public final class SolarSystemTargetSerializers {
  /**
   * Returns the generated [KSerializer] for [SolarSystemTarget].
   */
  public final KSerializer<SolarSystemTarget> serializer() {
    // Returns the shared INSTANCE; no serializer is built per call.
    return SolarSystemTarget.Companion.serializer();
  }
}
