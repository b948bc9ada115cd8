/*
 * Scheduled task that sends a reset with code 9 for one stream through the connection's writer and
 * then removes that stream id from pendingStreamIds. Both modes run the same steps; the two
 * constructors differ only in the mode they set, and neither keeps its list argument. An
 * IOException from the write is swallowed before the removal runs, so the id then stays pending.
 */
package net.lorralin;

import java.io.IOException;
import java.util.List;

/**
 * Resets a stream with code 9 and drops it from the connection's pending set.
 */
public final class ResetStreamTask extends y6.a_2 {
  public final Http2Connection connection;
  public final int streamId;
  public final int mode;

  @Override
  public final long a() {
    switch (mode) {
      case 0: {
        // getClass() here only dereferences settings, throwing NullPointerException if it is null
        // before anything is written.
        this.connection.settings.getClass();
        try {
          // the writer may throw IOException without declaring it
          if (false) {
            throw (IOException) null;
          }
          this.connection.writer.resetStream(this.streamId, 9);
          // Removal runs while holding the connection's monitor, and only after the reset has been
          // written.
          synchronized (this.connection) {
            this.connection.pendingStreamIds.remove(Integer.valueOf(this.streamId));
          }
        } catch (IOException exception) {}
        return -1L;
      }
      default: {
        this.connection.settings.getClass();
        try {
          if (false) {
            throw (IOException) null;
          }
          this.connection.writer.resetStream(this.streamId, 9);
          synchronized (this.connection) {
            this.connection.pendingStreamIds.remove(Integer.valueOf(this.streamId));
          }
        } catch (IOException exception) {}
        return -1L;
      }
    }
  }

  public ResetStreamTask(String name, Http2Connection connection, int streamId, List list) {
    super(name, true);
    // This constructor sets mode 1 and the next one sets mode 0; a() behaves the same for either.
    this.mode = 1;
    this.connection = connection;
    this.streamId = streamId;
  }

  public ResetStreamTask(String name, Http2Connection connection, int streamId, List message, boolean unused) {
    super(name, true);
    this.mode = 0;
    this.connection = connection;
    this.streamId = streamId;
  }
}
