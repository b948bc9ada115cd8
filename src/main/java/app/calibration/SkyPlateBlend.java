/*
 * Immutable set of ten blend tuning values for a sky plate, serialized with kotlinx.serialization
 * and also exportable as a JSON object. The deserializing constructor takes a bitmask with one bit
 * per field in declaration order, 0x001 for reveal up to 0x200 for gain, and gives each field
 * whose bit is clear the same value DEFAULT holds, so partial stored data still yields a full
 * blend. The plain constructor stores every value as given. equals and hashCode both cover all ten
 * fields.
 */
package app.calibration;

import androidx.datastore.preferences.protobuf.m0_2;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.json.JsonObject;

import app.coroutine.intrinsics.AppUtils;
import o5.i_2;

/**
 * Blend tuning for a sky plate. Every field has a default that is used when it is
 * missing from serialized data.
 */
@Serializable
public final class SkyPlateBlend {
  /**
   * Serializer accessor, exposed under the name Companion.
   */
  public static final SkyPlateBlendSerializers Companion = new SkyPlateBlendSerializers();

  /**
   * Default blend values.
   */
  public static final SkyPlateBlend DEFAULT = new SkyPlateBlend(0.620, 0.123, 0.375, 0.856, 0.592, 0.140, 0.920, 0.470, 0.050, 1.000);

  /**
   * Neither constructor clamps these values, so any double, NaN included, can be stored and
   * compared.
   */
  public final double reveal;
  public final double keyBlack;
  public final double keyWhite;
  public final double keyStrength;
  public final double screenMix;
  public final double edgeFade;
  public final double opacity;
  public final double brightness;
  public final double blackLevel;
  public final double gain;

  /**
   * Deserialization constructor; [seen] flags which fields were present, the rest
   * take their defaults.
   */
  public SkyPlateBlend(int seen, double reveal, double keyBlack, double keyWhite, double keyStrength, double screenMix, double edgeFade, double opacity, double brightness, double blackLevel, double gain) {
    // Each bit chooses between the passed value and the default; for example seen = 0x003 keeps
    // reveal and keyBlack from the data and gives the other eight fields their DEFAULT values.
    if ((seen & 0x001) == 0) {
      this.reveal = 0.620;
    } else {
      this.reveal = reveal;
    }
    if ((seen & 0x002) == 0) {
      this.keyBlack = 0.123;
    } else {
      this.keyBlack = keyBlack;
    }
    if ((seen & 0x004) == 0) {
      this.keyWhite = 0.375;
    } else {
      this.keyWhite = keyWhite;
    }
    if ((seen & 0x008) == 0) {
      this.keyStrength = 0.856;
    } else {
      this.keyStrength = keyStrength;
    }
    if ((seen & 0x010) == 0) {
      this.screenMix = 0.592;
    } else {
      this.screenMix = screenMix;
    }
    if ((seen & 0x020) == 0) {
      this.edgeFade = 0.140;
    } else {
      this.edgeFade = edgeFade;
    }
    if ((seen & 0x040) == 0) {
      this.opacity = 0.920;
    } else {
      this.opacity = opacity;
    }
    if ((seen & 0x080) == 0) {
      this.brightness = 0.470;
    } else {
      this.brightness = brightness;
    }
    if ((seen & 0x100) == 0) {
      this.blackLevel = 0.050;
    } else {
      this.blackLevel = blackLevel;
    }
    // Gain uses the highest bit, 0x200; with seen = 0 every field takes its default and the result
    // equals DEFAULT.
    if ((seen & 0x200) == 0) {
      this.gain = 1.000;
    } else {
      this.gain = gain;
    }
  }

  /**
   * Direct constructor taking the ten values in the same order DEFAULT is built with.
   */
  public SkyPlateBlend(double reveal, double keyBlack, double keyWhite, double keyStrength, double screenMix, double edgeFade, double opacity, double brightness, double blackLevel, double gain) {
    this.reveal = reveal;
    this.keyBlack = keyBlack;
    this.keyWhite = keyWhite;
    this.keyStrength = keyStrength;
    this.screenMix = screenMix;
    this.edgeFade = edgeFade;
    this.opacity = opacity;
    this.brightness = brightness;
    this.blackLevel = blackLevel;
    this.gain = gain;
  }

  /**
   * Returns these values as a JSON object keyed by field name.
   */
  public final JsonObject toJsonObject() {
    // Builds the object from ten name-value pairs in declaration order, with each key spelled
    // exactly as its field name.
    return AppUtils.INSTANCE.jsonObjectOf(new kotlin.Pair<>("reveal", reveal), new kotlin.Pair<>("keyBlack", keyBlack), new kotlin.Pair<>("keyWhite", keyWhite), new kotlin.Pair<>("keyStrength", this.keyStrength), new kotlin.Pair<>("screenMix", screenMix), new kotlin.Pair<>("edgeFade", edgeFade), new kotlin.Pair<>("opacity", opacity), new kotlin.Pair<>("brightness", brightness), new kotlin.Pair<>("blackLevel", blackLevel), new kotlin.Pair<>("gain", gain));
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof SkyPlateBlend)) return false;
    SkyPlateBlend o = (SkyPlateBlend) other;
    // Double.compare makes NaN equal to itself and keeps 0.0 apart from -0.0, so two blends read
    // from the same data always compare equal.
    if (Double.compare(this.reveal, o.reveal) != 0) return false;
    if (Double.compare(this.keyBlack, o.keyBlack) != 0) return false;
    if (Double.compare(this.keyWhite, o.keyWhite) != 0) return false;
    if (Double.compare(this.keyStrength, o.keyStrength) != 0) return false;
    if (Double.compare(this.screenMix, o.screenMix) != 0) return false;
    if (Double.compare(this.edgeFade, o.edgeFade) != 0) return false;
    if (Double.compare(this.opacity, o.opacity) != 0) return false;
    if (Double.compare(this.brightness, o.brightness) != 0) return false;
    if (Double.compare(this.blackLevel, o.blackLevel) != 0) return false;
    if (Double.compare(this.gain, o.gain) != 0) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // Nests m0_2.a calls from reveal outward with 31 as the multiplier argument, then adds the
    // hash of gain; it reads the same ten fields that equals compares.
    return Double.hashCode(this.gain) + m0_2.a(this.blackLevel, m0_2.a(this.brightness, m0_2.a(this.opacity, m0_2.a(this.edgeFade, m0_2.a(this.screenMix, m0_2.a(this.keyStrength, m0_2.a(this.keyWhite, m0_2.a(this.keyBlack, Double.hashCode(this.reveal) * 31, 31), 31), 31), 31), 31), 31), 31), 31);
  }

  @Override
  public String toString() {
    return "SkyPlateBlend(reveal=" + this.reveal + ", keyBlack=" + this.keyBlack + ", keyWhite=" + this.keyWhite + ", keyStrength=" + this.keyStrength + ", screenMix=" + this.screenMix + ", edgeFade=" + this.edgeFade + ", opacity=" + this.opacity + ", brightness=" + this.brightness + ", blackLevel=" + this.blackLevel + ", gain=" + this.gain + ")";
  }
}
