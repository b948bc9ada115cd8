/*
 * Error for a photo too large to upload for solving, raised as a LocalizedError; the shared
 * INSTANCE holds the text AppStrings.select picks.
 */
package app.sky.images;

import selnorel.LocalizedError;
import strings.AppStrings;

public final class TooLarge extends LocalizedError {
    public static final TooLarge INSTANCE = new TooLarge(AppStrings.select("图片太大，无法上传解算", "This photo is too large to upload", AppStrings.FALLBACK));

    public TooLarge(String description) {
        super(description);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TooLarge)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The constant hash agrees with equals, which treats every TooLarge as equal.
        return -818396704;
    }

    @Override
    public final String toString() {
        return "TooLarge";
    }
}
