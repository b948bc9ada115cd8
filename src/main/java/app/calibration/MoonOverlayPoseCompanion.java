package app.calibration;

import kotlinx.serialization.KSerializer;

/**
 * Companion with [serializer] and [fromIndex] helpers.
 */
public final class MoonOverlayPoseCompanion {
  /**
   * Returns a starter pose for [index], laid out on a four-column grid and clamped
   * to at most 0.72 on each axis. Negative indexes count as 0.
   */
  public static MoonOverlayPose fromIndex(int index) {
    // The column is index mod 4 and the row is index div 4, so index 9 gives column 1 and row 2,
    // which is x 0.07 and y 0.14.
    int column = index < 0 ? 0 : index % 4;
    int row = index < 0 ? 0 : index / 4;
    double x = column * 0.07;
    if (x > 0.72) x = 0.72;
    double y = row * 0.07;
    // Rows reach the clamp from index 44 on (row 11 would be 0.77), so those poses share y 0.72.
    if (y > 0.72) y = 0.72;
    return new MoonOverlayPose(x, y, 0.42, 0.0, 1.0, true);
  }

  /**
   * Returns the generated [KSerializer] for [MoonOverlayPose].
   */
  public final KSerializer<MoonOverlayPose> serializer() {
    return MoonOverlayPoseSerializer.INSTANCE;
  }
}
