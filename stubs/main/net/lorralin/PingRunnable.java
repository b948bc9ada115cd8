// Stand-in for the connection's ping task: writes a PING frame on the connection's writer.
package net.lorralin;

import java.io.IOException;

public final class PingRunnable extends y6.a_2 {
  private final Http2Connection connection;
  private final int payload;

  public PingRunnable(String name, Http2Connection connection, int payload) {
    super(name, true);
    this.connection = connection;
    this.payload = payload;
  }

  @Override
  public long a() {
    try {
      connection.writer.ping(payload, 0, false);
    } catch (IOException e) {
      connection.close(2, 2, e);
    }
    return -1L;
  }
}
