/*
 * Builds six static constants when the class loads, each wrapping a fixed integer, one label or
 * text-button lambda and false in a t0.a_2, so callers share one instance per label or button.
 */
package app.about;

public abstract class ComposeLabelKeys {
    public static final t0.a_2 codeLabelKey = new t0.a_2(-1914772305, LabelLambda.CODE_LABEL, false);
    public static final t0.a_2 emailLabelKey = new t0.a_2(-537892872, LabelLambda.EMAIL_LABEL, false);
    public static final t0.a_2 emailButtonKey = new t0.a_2(-740484334, TextButtonLambdas.emailButton, false);
    public static final t0.a_2 restoreButtonKey = new t0.a_2(-472886252, TextButtonLambdas.restoreButton, false);
    public static final t0.a_2 retryButtonKey = new t0.a_2(610141743, TextButtonLambdas.retryButton, false);
    public static final t0.a_2 privacyButtonKey = new t0.a_2(-1465998581, TextButtonLambdas.privacyButton, false);
}
