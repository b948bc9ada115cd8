/*
 * A shared singleton status for a missing embedded sky. Equality depends only on the type, so any
 * two instances are equal, and the constant hash code stays consistent with that.
 */
package app.scene;

import app.ui.support.StatusBase;

public final class MissingEmbeddedSkyState extends StatusBase {

	public static final MissingEmbeddedSkyState instance = new MissingEmbeddedSkyState();

	@Override
	public final boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		if (!(o instanceof MissingEmbeddedSkyState)) {
			return false;
		}

		return true;
	}

	@Override
	public final int hashCode() {
		return 1721019453;
	}

	@Override
	public final String toString() {
		return "MissingEmbeddedSky";
	}
}
