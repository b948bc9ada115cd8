/*
 * Solve error for a job the server no longer has; INSTANCE carries the message AppStrings.select
 * picks from Chinese and English text.
 */
package app.sky.images;

import strings.AppStrings;

public final class JobNotFound extends SolveException {
    public static final JobNotFound INSTANCE = new JobNotFound(AppStrings.select("服务端已找不到这次解算任务", "This solve job is no longer on the server", AppStrings.FALLBACK));

    public JobNotFound(String description) {
        super(description);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof JobNotFound)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A constant stays consistent with the type-only equals, since all instances compare
        // equal.
        return 1395745726;
    }

    @Override
    public final String toString() {
        return "JobNotFound";
    }
}
