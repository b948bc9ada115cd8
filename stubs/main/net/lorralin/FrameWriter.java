// Stand-in for the HTTP/2 frame writer: writes RST_STREAM, WINDOW_UPDATE and PING frames (9-byte header + payload) to an okio sink.
package net.lorralin;

import java.io.Closeable;
import java.io.IOException;

public class FrameWriter implements Closeable {
  private final okio.BufferedSink sink;

  public FrameWriter(okio.BufferedSink sink) {
    this.sink = sink;
  }

  private void header(int length, int type, int flags, int streamId) throws IOException {
    sink.writeByte((length >>> 16) & 0xff).writeByte((length >>> 8) & 0xff).writeByte(length & 0xff);
    sink.writeByte(type).writeByte(flags).writeInt(streamId & 0x7fffffff);
  }

  public synchronized void resetStream(int streamId, int errorCode) throws IOException {
    header(4, 0x3, 0, streamId);
    sink.writeInt(errorCode);
    sink.flush();
  }

  /**
   * Unlike okhttp's Http2Writer, which rejects an increment of zero or above 0x7fffffff, this stub
   * casts any increment to int unchecked.
   */
  public synchronized void windowUpdate(long increment, int streamId) throws IOException {
    header(4, 0x8, 0, streamId);
    sink.writeInt((int) increment);
    sink.flush();
  }

  public synchronized void ping(int payload1, int payload2, boolean ack) throws IOException {
    header(8, 0x6, ack ? 0x1 : 0, 0);
    sink.writeInt(payload1).writeInt(payload2);
    sink.flush();
  }

  @Override
  public synchronized void close() throws IOException {
    sink.close();
  }
}
