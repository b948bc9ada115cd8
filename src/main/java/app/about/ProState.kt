package app.about

data class ProState(
    val enabled: Boolean = true,
    @JvmField val isPro: Boolean,
    val checking: Boolean,
    val loadingProduct: Boolean,
    val purchasing: Boolean,
    val restoring: Boolean,
    val price: String?,
    val notice: ProNotice?,
    @JvmField val email: String,
    val verificationCode: String,
    val requiresEmail: Boolean,
    val requiresCode: Boolean,
    val acknowledgementPending: Boolean = false,
    /** The session check refused the stored token, which is gone. */
    val tokenRejected: Boolean = false,
) {
    /**
     * Checking counts as busy only during the code step, so a startup check does not block the
     * button.
     */
    val isBusy: Boolean
        get() = purchasing || restoring || (requiresCode && checking)

    // The paywall's names for the same state.
    @JvmName("isBusyNow")
    fun isBusy(): Boolean = isBusy
    val showEmailField: Boolean get() = requiresEmail
    val showCodeField: Boolean get() = requiresCode
    val isSubmittingEmail: Boolean get() = purchasing
    val isLoadingProduct: Boolean get() = loadingProduct
    @JvmField val product: String? = price
    @JvmField val loading: Boolean = checking
    @JvmField val unlocked: Boolean = isPro

    // The purchase button's names (PaymentSheetContent reads them as fields).
    @JvmField val awaitingCode: Boolean = requiresCode
    @JvmField val enteringEmail: Boolean = requiresEmail
    @JvmField val code: String = verificationCode
    @JvmField val processing: Boolean = purchasing || restoring
    fun isSending(): Boolean = isBusy
}

/** The upload screens' name for the Pro state. */
typealias ProStatus = ProState
