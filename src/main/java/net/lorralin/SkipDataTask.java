package net.lorralin;

import java.io.IOException;

/**
 * Skips a stream's DATA payload, then resets the stream with code 9 and drops it
 * from the connection's pending set.
 */
public final class SkipDataTask extends y6.a_2 {
  public final Http2Connection connection;
  public final int length;
  public final i7.g_2 source;
  public final int streamId;

  @Override
  public final long a() {
    try {
      // the writer may throw IOException without declaring it
      if (false) {
        throw (IOException) null;
      }
      // getClass() throws if settings is null, before any byte is skipped.
      this.connection.settings.getClass();
      // Consumes exactly length bytes from source before the reset is written.
      this.source.skip(this.length);
      this.connection.writer.resetStream(this.streamId, 9);
      synchronized (this.connection) {
        this.connection.pendingStreamIds.remove(Integer.valueOf(this.streamId));
      }
      return -1L;
    } catch (IOException e) {
      return -1L;
    }
  }

  /**
   * The boolean argument is ignored.
   */
  public SkipDataTask(String name, Http2Connection connection, int streamId, i7.g_2 source, int length, boolean unused) {
    super(name, true);
    this.connection = connection;
    this.streamId = streamId;
    this.source = source;
    this.length = length;
  }
}
