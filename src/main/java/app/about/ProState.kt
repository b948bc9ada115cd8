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

    companion object {
        /**
         * copy as the purchase lambdas call it (copy's default mask): a set bit keeps the field of
         * that place (1 isPro, 2 checking, 3 loadingProduct, 4 purchasing, 6 price, 7 notice,
         * 9 verificationCode, 10 requiresEmail, 11 requiresCode), a clear bit takes the value given.
         */
        @JvmStatic
        fun copy(
            s: ProState, isPro: Boolean, checking: Boolean, loadingProduct: Boolean, purchasing: Boolean, notice: ProNotice?,
            price: String?, verificationCode: String?, requiresEmail: Boolean, requiresCode: Boolean, mask: Int,
        ): ProState {
            fun keep(bit: Int) = mask and (1 shl bit) != 0
            return s.copy(
                isPro = if (keep(1)) s.isPro else isPro,
                checking = if (keep(2)) s.checking else checking,
                loadingProduct = if (keep(3)) s.loadingProduct else loadingProduct,
                purchasing = if (keep(4)) s.purchasing else purchasing,
                price = if (keep(6)) s.price else price,
                notice = if (keep(7)) s.notice else notice,
                verificationCode = if (keep(9)) s.verificationCode else verificationCode.orEmpty(),
                requiresEmail = if (keep(10)) s.requiresEmail else requiresEmail,
                requiresCode = if (keep(11)) s.requiresCode else requiresCode,
            )
        }
    }
}

/** The upload screens' name for the Pro state. */
typealias ProStatus = ProState
