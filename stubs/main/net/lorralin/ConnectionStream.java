// Stand-in for an HTTP/2 stream of Http2Connection: closing it records the error code and resets it on the connection's writer.
package net.lorralin;

import java.io.IOException;

public class ConnectionStream {
  public final Http2Connection connection;
  public final int id;
  public Integer errorCode;

  public ConnectionStream(Http2Connection connection, int id) {
    this.connection = connection;
    this.id = id;
  }

  public void close(int code, IOException cause) {
    if (!closeInternal(code)) return;
    try {
      connection.writer.resetStream(id, code);
    } catch (IOException e) {
      connection.close(2, 2, e);
    }
  }

  /** Closes without blocking: the reset is written by the caller's queue. */
  public void closeLater(int code) {
    closeInternal(code);
  }

  private synchronized boolean closeInternal(int code) {
    if (errorCode != null) return false;
    errorCode = code;
    return true;
  }
}
