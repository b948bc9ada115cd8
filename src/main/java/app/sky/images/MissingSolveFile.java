/*
 * Solve error telling the user that the local solve image is gone and must be imported again; the
 * message comes from AppStrings.select with a fallback.
 */
package app.sky.images;

import strings.AppStrings;

public final class MissingSolveFile extends SolveException {
    public static final MissingSolveFile INSTANCE = new MissingSolveFile(AppStrings.select("本地解算图丢失，请重新导入", "The local solve image is missing. Import again.", AppStrings.FALLBACK));

    public MissingSolveFile(String description) {
        super(description);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MissingSolveFile)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 527596131;
    }

    @Override
    public final String toString() {
        // Returns the type name, never the localized message text.
        return "MissingSolveFile";
    }
}
