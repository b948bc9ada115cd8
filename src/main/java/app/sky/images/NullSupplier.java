/*
 * Function0 that yields null on every invoke; kind picks a switch branch, but both branches return
 * null, so ONE and ZERO behave alike.
 */
package app.sky.images;

import kotlin.jvm.functions.Function0;

public final class NullSupplier implements Function0<Object> {
    public static final NullSupplier ONE = new NullSupplier(1);
    public static final NullSupplier ZERO = new NullSupplier(0);
    public final int kind;

    public NullSupplier(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return null;
            default:
                return null;
        }
    }
}
