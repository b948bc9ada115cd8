package app.scene;

import app.ui.support.StatusBase;

public final class WebContentTerminatedState extends StatusBase {

	public static final WebContentTerminatedState instance = new WebContentTerminatedState();

	@Override
	public final boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		if (!(o instanceof WebContentTerminatedState)) {
			return false;
		}

		return true;
	}

	@Override
	public final int hashCode() {
		// This constant matches equals, which treats every instance of this final class as equal.
		return -1997169964;
	}

	@Override
	public final String toString() {
		return "WebContentTerminated";
	}
}
