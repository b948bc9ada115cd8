/*
 * Immutable placement of one moon overlay, built either directly or by the kotlinx.serialization
 * deserializer, which also passes a bitmask of the fields it found. The mask-taking constructor
 * rejects data that lacks any of the five numeric fields and fills a missing visible flag with
 * true. equals, hashCode and toString each draw on all six fields.
 */
package app.calibration;

import androidx.datastore.preferences.protobuf.m0_2;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

/**
 * Placement of one moon overlay: position, scale, rotation in degrees, opacity
 * and visibility.
 */
@Serializable
public final class MoonOverlayPose {
  public static final MoonOverlayPoseCompanion Companion = new MoonOverlayPoseCompanion();
  public final double x;
  public final double y;
  public final double scale;
  public final double rotationDeg;
  public final double opacity;
  public final boolean visible;

  /**
   * Deserialization constructor; [seen] flags which fields were present. The first
   * five fields are required, [visible] defaults to `true`.
   */
  public MoonOverlayPose(int seen, double x, double y, double scale, double rotationDeg, double opacity, boolean visible) {
    // 0x1f covers bits 0 to 4, one per numeric field; for example seen = 0x0f (no opacity) fails
    // this test and throws, reporting the missing fields against the serializer's descriptor.
    if (31 != (seen & 0x1f)) {
      PluginExceptionsKt.throwMissingFieldException(seen, 31, MoonOverlayPoseSerializer.INSTANCE.getDescriptor());
    }
    this.x = x;
    this.y = y;
    this.scale = scale;
    this.rotationDeg = rotationDeg;
    this.opacity = opacity;
    // Bit 0x20 is the visible flag; seen = 0x1f leaves the pose visible, while seen = 0x3f stores
    // the passed value.
    if ((seen & 0x20) == 0) {
      this.visible = true;
      return;
    }
    this.visible = visible;
  }

  public MoonOverlayPose(double x, double y, double scale, double rotationDeg, double opacity, boolean visible) {
    this.x = x;
    this.y = y;
    this.scale = scale;
    this.rotationDeg = rotationDeg;
    this.opacity = opacity;
    this.visible = visible;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof MoonOverlayPose)) return false;
    MoonOverlayPose o = (MoonOverlayPose) other;
    if (Double.compare(this.x, o.x) != 0) return false;
    if (Double.compare(this.y, o.y) != 0) return false;
    if (Double.compare(this.scale, o.scale) != 0) return false;
    if (Double.compare(this.rotationDeg, o.rotationDeg) != 0) return false;
    if (Double.compare(this.opacity, o.opacity) != 0) return false;
    if (this.visible != o.visible) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // Combines the fields from x outward in declaration order through nested m0_2.a calls, with 31
    // as the multiplier argument, then adds the hash of visible; it reads the same six fields that
    // equals compares.
    return Boolean.hashCode(this.visible) + m0_2.a(this.opacity, m0_2.a(this.rotationDeg, m0_2.a(this.scale, m0_2.a(this.y, Double.hashCode(this.x) * 31, 31), 31), 31), 31);
  }

  @Override
  public String toString() {
    return "MoonOverlayPose(x=" + this.x + ", y=" + this.y + ", scale=" + this.scale + ", rotationDeg=" + this.rotationDeg + ", opacity=" + this.opacity + ", visible=" + this.visible + ")";
  }
}
