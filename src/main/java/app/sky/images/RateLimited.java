/*
 * Solve error for a server still busy solving earlier photos, asking the user to wait before
 * uploading again.
 */
package app.sky.images;

import strings.AppStrings;

public final class RateLimited extends SolveException {
    /**
     * The constructor argument does not reach callers of getMessage, which is overridden below.
     */
    public static final RateLimited INSTANCE = new RateLimited("");

    public RateLimited(String description) {
        super(description);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RateLimited)) {
            return false;
        }
        // As with the other solve errors, equality depends only on the type, never on the text.
        return true;
    }

    // The message is resolved on each call instead of being fixed at construction.
    @Override
    public final String getMessage() {
        return AppStrings.select("服务器正在努力解析，请过两分钟后再继续上传", "The server is still solving photos. Please wait two minutes before uploading again.", AppStrings.FALLBACK);
    }

    @Override
    public final int hashCode() {
        return 339807500;
    }

    @Override
    public final String toString() {
        return "RateLimited";
    }
}
