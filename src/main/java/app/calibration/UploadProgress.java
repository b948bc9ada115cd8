/*
 * Immutable snapshot of an upload: its phase, bytes sent, total bytes and transfer rate. The
 * one-argument constructor gives a snapshot with only a phase, with zero counts and a zero rate.
 * Value equality covers all four fields.
 */
package app.calibration;

import androidx.datastore.preferences.protobuf.m0_2;

/**
 * Snapshot of an upload's progress.
 */
public final class UploadProgress {
  public final Phase phase;
  public final long bytesSent;
  public final long totalBytes;
  public final double bytesPerSecond;

  public UploadProgress(Phase phase) {
    // For example, new UploadProgress(p) equals new UploadProgress(p, 0, 0, 0.0).
    this(phase, 0L, 0L, 0.0);
  }

  public UploadProgress(Phase phase, long bytesSent, long totalBytes, double bytesPerSecond) {
    this.phase = phase;
    this.bytesSent = bytesSent;
    this.totalBytes = totalBytes;
    this.bytesPerSecond = bytesPerSecond;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof UploadProgress)) return false;
    UploadProgress o = (UploadProgress) other;
    if (this.phase != o.phase) return false;
    if (this.bytesSent != o.bytesSent) return false;
    if (this.totalBytes != o.totalBytes) return false;
    if (Double.compare(this.bytesPerSecond, o.bytesPerSecond) != 0) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // Starts from the phase hash times 31, folds in bytesSent and then totalBytes through m0_2.f
    // with 31, and adds the hash of the rate; a null phase makes this throw NullPointerException.
    return Double.hashCode(this.bytesPerSecond) + m0_2.f(m0_2.f(this.phase.hashCode() * 31, 31, this.bytesSent), 31, this.totalBytes);
  }

  @Override
  public String toString() {
    // The text prefix is SkyUploadProgress, not the class name.
    return "SkyUploadProgress(phase=" + this.phase + ", bytesSent=" + this.bytesSent + ", totalBytes=" + this.totalBytes + ", bytesPerSecond=" + this.bytesPerSecond + ")";
  }
}
