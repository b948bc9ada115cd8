/*
 * Error for choosing a planet that already has a photo, extending LocalizedError rather than
 * SolveException; its message comes from AppStrings.select.
 */
package app.sky.images;

import selnorel.LocalizedError;
import strings.AppStrings;

public final class SolarTargetOccupied extends LocalizedError {
    public static final SolarTargetOccupied INSTANCE = new SolarTargetOccupied(AppStrings.select("这颗行星已经有一张作品", "This planet already has a photo", AppStrings.FALLBACK));

    public SolarTargetOccupied(String description) {
        super(description);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Only the type is checked, so two instances with different messages are still equal.
        if (!(other instanceof SolarTargetOccupied)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -1926801865;
    }

    @Override
    public final String toString() {
        return "SolarTargetOccupied";
    }
}
