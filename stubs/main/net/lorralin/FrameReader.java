// Stand-in for the HTTP/2 frame reader: reads one frame (9-byte header + payload) per call and skips its payload.
package net.lorralin;

import java.io.Closeable;
import java.io.IOException;

public class FrameReader implements Closeable {
  private final okio.BufferedSource source;

  public FrameReader(okio.BufferedSource source) {
    this.source = source;
  }

  /** False at the end of the stream; the first frame must be SETTINGS (type 4) when [requireSettings]. */
  public boolean nextFrame(boolean requireSettings, Object handler) throws IOException {
    if (!source.request(9)) return false;
    int length = ((source.readByte() & 0xff) << 16) | ((source.readByte() & 0xff) << 8) | (source.readByte() & 0xff);
    int type = source.readByte() & 0xff;
    source.readByte();
    source.readInt();
    if (requireSettings && type != 0x4) throw new IOException("Expected a SETTINGS frame but was " + type);
    source.skip(length);
    return true;
  }

  @Override
  public void close() throws IOException {
    source.close();
  }
}
