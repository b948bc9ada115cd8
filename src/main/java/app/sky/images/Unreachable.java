/*
 * Solve error for failing to reach the solve service, telling the user to check the network and
 * retry; its message is localized by AppStrings.select.
 */
package app.sky.images;

import strings.AppStrings;

public final class Unreachable extends SolveException {
    public static final Unreachable INSTANCE = new Unreachable(AppStrings.select("无法连接解析服务，请检查网络后重试", "Couldn’t reach the solve service. Check the network and try again.", AppStrings.FALLBACK));

    public Unreachable(String description) {
        super(description);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Unreachable)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 1585214278;
    }

    @Override
    public final String toString() {
        // toString reports only the type name; the localized text stays in getMessage.
        return "Unreachable";
    }
}
