package app.about

/**
 * The notice the paywall shows under the benefits. The view model and the purchase lambdas name
 * the web-checkout notices in lower case (companion); each is one of these constants.
 */
enum class ProNotice {
    ProductUnavailable,
    VerificationFailed,
    PurchasePending,
    PurchasesRestored,
    NoPurchasesFound,
    BillingUnavailable,
    PurchaseFailed,
    AcknowledgementPending,
    EmailRequired,
    CheckoutStarted,
    CodeSent;

    companion object {
        val codeSent get() = CodeSent
        val emailRequired get() = EmailRequired
        val paymentPending get() = CheckoutStarted
        val failed get() = PurchaseFailed
        val restored get() = PurchasesRestored
    }
}
