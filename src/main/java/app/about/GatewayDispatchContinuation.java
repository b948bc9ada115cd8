/*
 * Continuation holding state for PurchaseViewModel.sendCode; when resumed, it re-enters sendCode
 * on the owner with a null first argument and itself.
 */
package app.about;

public final class GatewayDispatchContinuation extends u5.c_2 {
    public PurchaseViewModel current;
    public int label;
    public final PurchaseViewModel owner;
    public Object result;

    public GatewayDispatchContinuation(PurchaseViewModel purchaseViewModel, u5.c_2 continuation) {
        super(continuation);
        this.owner = purchaseViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only the sign bit is added; the low bits stay as they were.
        this.label |= Integer.MIN_VALUE;
        return this.owner.sendCode(null, this);
    }
}
