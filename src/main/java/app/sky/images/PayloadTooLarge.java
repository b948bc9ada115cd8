/*
 * Solve error for a photo the server refused as too large, localized through AppStrings.select;
 * instances compare equal by type alone.
 */
package app.sky.images;

import strings.AppStrings;

public final class PayloadTooLarge extends SolveException {
    public static final PayloadTooLarge INSTANCE = new PayloadTooLarge(AppStrings.select("图片太大，服务端拒绝接收", "This photo is too large for the server", AppStrings.FALLBACK));

    public PayloadTooLarge(String description) {
        super(description);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PayloadTooLarge)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A fixed value keeps hashCode in step with equals, which ignores the message.
        return -220940953;
    }

    @Override
    public final String toString() {
        return "PayloadTooLarge";
    }
}
