// Stand-in for R8's kotlin.Result.Failure (internal in Kotlin): d is the exception.
package o5;

import java.io.Serializable;

public final class k_2 implements Serializable {
    public final Throwable d;

    public k_2(Throwable exception) {
        this.d = exception;
    }

    @Override
    public String toString() {
        return "Failure(" + d + ")";
    }
}
