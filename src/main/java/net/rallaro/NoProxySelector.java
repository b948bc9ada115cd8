/*
 * A ProxySelector singleton that answers every non-null URI with a list holding Proxy.NO_PROXY, so
 * connections are made directly. It ignores reported connection failures, and a null URI throws
 * IllegalArgumentException.
 */
package net.rallaro;

import app.ui.support.StatusBase;

import java.io.IOException;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.SocketAddress;
import java.net.URI;
import java.util.List;

public final class NoProxySelector extends ProxySelector {

	public static final NoProxySelector instance = new NoProxySelector();

	@Override
	public final List select(URI uri) {
		if (uri == null) {
			throw new IllegalArgumentException("uri must not be null");
		}
		return StatusBase.listOf(Proxy.NO_PROXY);
	}

	@Override
	public final void connectFailed(URI uri, SocketAddress sa, IOException ioe) {
	}
}
