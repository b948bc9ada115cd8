// Stand-in for Http2Connection's listener: told of every stream the peer opens.
package net.lorralin;

import java.io.IOException;

public abstract class SessionState {
  public abstract void onStream(ConnectionStream stream) throws IOException;
}
