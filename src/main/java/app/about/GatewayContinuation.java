/*
 * Continuation holding state for PurchaseViewModel.submitEmail across suspension; when resumed, it
 * re-enters that method with itself.
 */
package app.about;

public final class GatewayContinuation extends u5.c_2 {
    public PurchaseViewModel current;
    public int label;
    public final PurchaseViewModel owner;
    public Object result;
    public String tag;

    public GatewayContinuation(PurchaseViewModel purchaseViewModel, u5.c_2 continuation) {
        super(continuation);
        this.owner = purchaseViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit and keeps the low bits, so a label of 1 becomes 0x80000001.
        this.label |= Integer.MIN_VALUE;
        return PurchaseViewModel.submitEmail(this.owner, this);
    }
}
