package app.about

data class ProState(
    val enabled: Boolean = true,
    val isPro: Boolean,
    val checking: Boolean,
    val loadingProduct: Boolean,
    val purchasing: Boolean,
    val restoring: Boolean,
    val price: String?,
    val notice: ProNotice?,
    val email: String,
    val verificationCode: String,
    val requiresEmail: Boolean,
    val requiresCode: Boolean,
    val acknowledgementPending: Boolean = false,
) {
    /**
     * Checking counts as busy only during the code step, so a startup check does not block the
     * button.
     */
    val isBusy: Boolean
        get() = purchasing || restoring || (requiresCode && checking)
}
