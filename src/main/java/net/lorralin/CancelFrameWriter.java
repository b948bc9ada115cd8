package net.lorralin;

/**
 * Listener that closes every incoming stream with code 8.
 */
public final class CancelFrameWriter extends SessionState {
  @Override
  public final void onStream(ConnectionStream stream) {
    // Every stream is closed as soon as it arrives, with code 8 and no cause.
    stream.close(8, null);
  }
}
