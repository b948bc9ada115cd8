// Stand-in for the HTTP/2 connection that the copied okhttp tasks in net.lorralin act on: its writer, settings, ping counters and task queue.
package net.lorralin;

import java.io.IOException;
import java.util.LinkedHashSet;
import java.util.Set;

public class Http2Connection {
  public final String connectionName;
  public final y6.b_2 taskQueue;
  public final FrameWriter writer;
  public final Http2Settings settings = new Http2Settings();
  public final Set<Integer> pendingStreamIds = new LinkedHashSet<>();
  public long pingsSent;
  public long pongsReceived;
  public long pongDeadlineNs;
  public boolean closed;

  public Http2Connection(String connectionName, y6.b_2 taskQueue, FrameWriter writer) {
    this.connectionName = connectionName;
    this.taskQueue = taskQueue;
    this.writer = writer;
  }

  /** Closes the connection with its and the streams' error codes; a second close does nothing. */
  public synchronized void close(int connectionCode, int streamCode, IOException cause) {
    if (closed) return;
    closed = true;
    try {
      writer.close();
    } catch (IOException ignored) {
    }
  }
}
