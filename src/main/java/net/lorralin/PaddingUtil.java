package net.lorralin;

import java.io.IOException;

/**
 * Frame length helper: removes the pad-length byte (when flag 8 is set) and the
 * padding from a frame's remaining length.
 */
public abstract class PaddingUtil {
  public static int dataLengthAfterPadding(int remaining, int flags, int padding) throws IOException {
    // With remaining 10, flag 8 and padding 3, the result is 10 - 1 - 3 = 6 data bytes.
    int available = (flags & 8) != 0 ? remaining - 1 : remaining;
    // Padding equal to the remaining length is allowed and leaves 0.
    if (padding > available) {
      throw new IOException(u.n_2.a(padding, available, "PROTOCOL_ERROR padding ", " > remaining length "));
    }
    return available - padding;
  }
}
