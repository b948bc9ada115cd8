/*
 * Error shown when no planet has been chosen yet; it is a LocalizedError whose message
 * AppStrings.select picks from Chinese and English text.
 */
package app.sky.images;

import selnorel.LocalizedError;
import strings.AppStrings;

public final class UnknownSolarTarget extends LocalizedError {
    public static final UnknownSolarTarget INSTANCE = new UnknownSolarTarget(AppStrings.select("请先选择一颗行星", "Choose a planet first", AppStrings.FALLBACK));

    public UnknownSolarTarget(String description) {
        super(description);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Any object that is not an UnknownSolarTarget, including null, is unequal; all instances
        // match each other.
        if (!(other instanceof UnknownSolarTarget)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 409325665;
    }

    @Override
    public final String toString() {
        return "UnknownSolarTarget";
    }
}
