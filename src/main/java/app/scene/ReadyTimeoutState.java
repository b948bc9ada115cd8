/*
 * A shared singleton status for a ready timeout. Equality depends only on the type, so any two
 * instances are equal, and the fixed hash code keeps them consistent.
 */
package app.scene;

import app.ui.support.StatusBase;

public final class ReadyTimeoutState extends StatusBase {

	public static final ReadyTimeoutState instance = new ReadyTimeoutState();

	@Override
	public final boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		if (!(o instanceof ReadyTimeoutState)) {
			return false;
		}

		return true;
	}

	@Override
	public final int hashCode() {
		return 702972554;
	}

	@Override
	public final String toString() {
		return "ReadyTimeout";
	}
}
