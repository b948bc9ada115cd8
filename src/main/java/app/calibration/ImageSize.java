/*
 * Immutable width-and-height pair of doubles with value equality, a matching hash and a readable
 * text form.
 */
package app.calibration;

public final class ImageSize {
  public final double width;
  public final double height;

  public ImageSize(double width, double height) {
    this.width = width;
    this.height = height;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof ImageSize)) return false;
    ImageSize o = (ImageSize) other;
    // Double.compare rather than == makes NaN equal to NaN and keeps 0.0 apart from -0.0, so
    // equality stays consistent with the hash of each double.
    if (Double.compare(this.width, o.width) != 0) return false;
    if (Double.compare(this.height, o.height) != 0) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // Width is scaled by 31 before height is added, so a swapped pair such as (1, 2) and (2, 1)
    // hashes differently unless both values hash alike.
    return Double.hashCode(this.height) + Double.hashCode(this.width) * 31;
  }

  @Override
  public String toString() {
    // The text prefix is Size, not ImageSize.
    return "Size(width=" + this.width + ", height=" + this.height + ")";
  }
}
