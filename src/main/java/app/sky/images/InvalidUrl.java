/*
 * Solve error for an invalid Astrometry server address, with its message chosen by
 * AppStrings.select from Chinese and English text.
 */
package app.sky.images;

import strings.AppStrings;

public final class InvalidUrl extends SolveException {
    public static final InvalidUrl INSTANCE = new InvalidUrl(AppStrings.select("Astrometry 服务地址无效", "Astrometry server address is invalid", AppStrings.FALLBACK));

    public InvalidUrl(String description) {
        super(description);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Type alone decides equality, matching the fixed hashCode, so every InvalidUrl equals
        // every other regardless of text.
        if (!(other instanceof InvalidUrl)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -499416762;
    }

    @Override
    public final String toString() {
        return "InvalidURL";
    }
}
