package net.lorralin;

import androidx.datastore.preferences.protobuf.m0_2;

import java.net.SocketTimeoutException;

/**
 * Stream timeout: on expiry closes the stream with code 9 and queues a ping,
 * unless an earlier ping is still waiting for its pong.
 */
public final class PingTask extends i7.e_2 {
  public final ConnectionStream stream;

  @Override
  public final void j() {
    // The stream is closed before the ping check, so it closes even when no ping is queued.
    this.stream.closeLater(9);
    Http2Connection connection = this.stream.connection;
    synchronized (connection) {
      long pongsReceived = connection.pongsReceived;
      long pingsSent = connection.pingsSent;
      // Only one ping is outstanding at a time; while a pong is due, no new ping is queued.
      if (pongsReceived < pingsSent) {
        return;
      }
      connection.pingsSent = pingsSent + 1L;
      // The pong is due one second (1,000,000,000 ns) from now.
      connection.pongDeadlineNs = System.nanoTime() + 1000000000;
    }
    y6.b_2 taskQueue = connection.taskQueue;
    String name = m0_2.p(new StringBuilder(), connection.connectionName, " ping");
    taskQueue.c(new PingRunnable(name, connection, 0), 0L);
  }

  public final void k() throws SocketTimeoutException {
    if(i()) {
      throw new SocketTimeoutException("timeout");
    }
  }

  public PingTask(ConnectionStream stream) {
    this.stream = stream;
  }
}
