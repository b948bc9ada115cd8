/*
 * Scheduled task that writes a window update carrying increment for streamId, closing the whole
 * connection with codes 2 and 2 if the write fails.
 */
package net.lorralin;

import java.io.IOException;

/**
 * Writes a WINDOW_UPDATE frame for a stream.
 */
public final class WindowUpdateTask extends y6.a_2 {
  public final Http2Connection connection;
  public final long increment;
  public final int streamId;

  @Override
  public final long a() {
    Http2Connection connection = this.connection;
    try {
      // The writer takes the increment first and the stream id second, the reverse of the
      // constructor's order.
      connection.writer.windowUpdate(this.increment, this.streamId);
    } catch (IOException e) {
      connection.close(2, 2, e);
    }
    return -1L;
  }

  public WindowUpdateTask(String name, Http2Connection connection, int streamId, long increment) {
    super(name, true);
    this.connection = connection;
    this.streamId = streamId;
    this.increment = increment;
  }
}
