/*
 * Solve error for a server reply that could not be parsed, with a message from AppStrings.select
 * and a shared INSTANCE for reuse.
 */
package app.sky.images;

import strings.AppStrings;

public final class UnreadableResponse extends SolveException {
    public static final UnreadableResponse INSTANCE = new UnreadableResponse(AppStrings.select("服务端返回了无法解析的结果", "The server returned an unreadable result", AppStrings.FALLBACK));

    public UnreadableResponse(String description) {
        super(description);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Equality is per type, so comparing against INSTANCE matches any UnreadableResponse,
        // whatever its message.
        if (!(other instanceof UnreadableResponse)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -352007112;
    }

    @Override
    public final String toString() {
        return "UnreadableResponse";
    }
}
