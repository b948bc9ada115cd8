/*
 * Holds a connection, a stream id and an error code, and a() applies them according to mode. The
 * ping mode reuses streamId and errorCode as the two ping payload values, the removal mode writes
 * nothing, and the reset mode sends errorCode as the reset status. Any IOException from the writer
 * closes the whole connection with codes 2 and 2 and the exception, rather than escaping the task.
 */
package net.lorralin;

import androidx.datastore.preferences.protobuf.m0_2;

import java.io.IOException;

/**
 * Connection task picked by [mode]: 0 writes a ping, 1 drops a stream id from the
 * connection's pending set, any other value writes a stream reset.
 */
public final class StreamTask extends y6.a_2 {
  public final Http2Connection connection;
  public final int errorCode;
  public final int streamId;
  public final int mode;

  @Override
  public final long a() {
    Http2Connection connection;
    int streamId;
    switch (mode) {
      case 0: {
        connection = this.connection;
        streamId = this.streamId;
        int error = this.errorCode;
        try {
          // streamId and errorCode serve as the two ping payload values here, with true as the
          // third argument.
          connection.writer.ping(streamId, error, true);
        } catch (IOException e) {
          connection.close(2, 2, e);
        }
        return -1L;
      }
      case 1: {
        Http2Settings settings = this.connection.settings;
        int code = this.errorCode;
        settings.getClass();
        m0_2.u(code, "errorCode");
        // Removal holds the connection's monitor; no frame is written in this mode, so it has no
        // failure path that closes the connection.
        synchronized (this.connection) {
          this.connection.pendingStreamIds.remove(Integer.valueOf(this.streamId));
        }
        return -1L;
      }
      default: {
        connection = this.connection;
        try {
          // the writer may throw IOException without declaring it
          if (false) {
            throw (IOException) null;
          }
          streamId = this.streamId;
          int error = this.errorCode;
          m0_2.u(error, "statusCode");
          // errorCode becomes the status of the reset, and a failed write is passed to
          // connection.close as the cause.
          connection.writer.resetStream(streamId, error);
        } catch (IOException e) {
          connection.close(2, 2, e);
        }
        return -1L;
      }
    }
  }

  /**
   * mode is stored as given; only 0 and 1 have their own cases, and every other value selects the
   * reset path.
   */
  public StreamTask(String name, Http2Connection connection, int streamId, int errorCode, int mode) {
    super(name, true);
    this.mode = mode;
    this.connection = connection;
    this.streamId = streamId;
    this.errorCode = errorCode;
  }
}
