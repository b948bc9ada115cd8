/*
 * Immutable two-dimensional offset of doubles with value equality, a matching hash and a text
 * form.
 */
package app.calibration;

public final class Offset {
  public final double x;
  public final double y;

  public Offset(double x, double y) {
    this.x = x;
    this.y = y;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof Offset)) return false;
    Offset o = (Offset) other;
    if (Double.compare(this.x, o.x) != 0) return false;
    if (Double.compare(this.y, o.y) != 0) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // The hash of x is scaled by 31 before the hash of y is added, so Offset(1, 2) and Offset(2,
    // 1) hash apart.
    return Double.hashCode(this.y) + Double.hashCode(this.x) * 31;
  }

  @Override
  public String toString() {
    return "Offset(x=" + this.x + ", y=" + this.y + ")";
  }
}
