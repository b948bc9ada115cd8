package app.settings2

/** The contact screen's feedback card body (ButtonLabelLambda variant 0). */
object ContactSingletons {
    @JvmField
    val feedbackCard = t0.a_2(-1224398716, ButtonLabelLambda.OVERLAY_CARD, false)
}
