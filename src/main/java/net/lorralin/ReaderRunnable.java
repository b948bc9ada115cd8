/*
 * Runs one of three jobs when invoked, chosen by mode. Mode 0 drives the FrameReader of an
 * Http2Connection: it requires a first frame, then reads until nextFrame returns false, and on
 * every exit it closes both the connection and the reader, with codes that reflect how reading
 * ended. Mode 1 passes the id of a SkyPlateRecord to a Function1, and any other mode passes a
 * SkySearchResult. callback and reader hold different types per mode, so the constructor used
 * fixes how invoke casts them.
 */
package net.lorralin;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import app.calibration.SkyPlateRecord;
import app.calibration.SkySearchResult;

import java.io.IOException;

/**
 * Mode 0 reads frames for a connection until the reader stops, then closes it;
 * the other modes pass a value to a callback.
 */
public final class ReaderRunnable implements Function0<Object> {
  public final Object callback;
  public final Object reader;
  public final int mode;

  @Override
  public final Object invoke() {
    switch (mode) {
      case 0: {
        Http2Connection connection = (Http2Connection) this.callback;
        FrameReader frameReader = (FrameReader) this.reader;
        try {
          // The first call passes true for the initial frame; a false result there means no
          // preface arrived, which is raised as an IOException so that the catch below closes the
          // connection.
          if (!frameReader.nextFrame(true, this)) {
            throw new IOException("Required SETTINGS preface not received");
          } else do {
          } while (frameReader.nextFrame(false, this));
        } catch (IOException e) {
          // On a read failure the connection closes with codes 2 and 2 and keeps the exception as
          // cause, then the reader is closed and invoke returns normally.
          connection.close(2, 2, e);
          w6.b_2.d(frameReader);
          return kotlin.Unit.INSTANCE;
        } catch (Throwable t) {
          // Any other throwable closes the connection with codes 3 and 3 and closes the reader
          // before it is rethrown.
          connection.close(3, 3, null);
          w6.b_2.d(frameReader);
          throw t;
        }
        // Reached only when nextFrame returns false after the preface: the connection closes with
        // codes 1 and 9.
        connection.close(1, 9, null);
        w6.b_2.d(frameReader);
        return kotlin.Unit.INSTANCE;
      }
      case 1: {
        ((Function1<Object, Object>) this.reader).invoke(((SkyPlateRecord) this.callback).getId());
        return kotlin.Unit.INSTANCE;
      }
      default: {
        ((Function1<Object, Object>) this.reader).invoke((SkySearchResult) this.callback);
        return kotlin.Unit.INSTANCE;
      }
    }
  }

  public ReaderRunnable(Http2Connection connection, FrameReader frameReader) {
    mode = 0;
    this.callback = connection;
    this.reader = frameReader;
  }

  /**
   * For mode 1 and above, the function goes in reader and its argument in callback; mode 0 needs
   * the other constructor, because invoke casts these fields to Http2Connection and FrameReader.
   */
  public ReaderRunnable(Function1<Object, Object> function, Object argument, int mode) {
    this.mode = mode;
    this.reader = function;
    this.callback = argument;
  }
}
