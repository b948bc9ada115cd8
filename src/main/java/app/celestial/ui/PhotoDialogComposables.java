/*
 * A fixed set of t0.a_2 holders, created once when the class loads. Each pairs a constant integer
 * key and false with one PhotoDialogSingletons or ButtonLabelLambda lambda. Pick a holder by the
 * lambda it wraps rather than by its field name: replacePhotoComposable wraps index 0, which draws
 * the close description, and nameThisPhotoComposable wraps the Solve online label.
 */
package app.celestial.ui;

import t0.a_2;

public abstract class PhotoDialogComposables {
    /**
     * ToggleContent index 0 passes this holder as the content of its w2_2.f call, so that
     * control's content is the close-description lambda.
     */
    public static final a_2 replacePhotoComposable = new a_2(-823830147, PhotoDialogSingletons.replacePhotoTitle, false);
    public static final a_2 hasPhotoComposable = new a_2(-59100523, PhotoDialogSingletons.nameLabel, false);
    public static final a_2 nameComposable = new a_2(-1459992012, PhotoDialogSingletons.nameThisPhotoLabel, false);
    public static final a_2 nameThisPhotoComposable = new a_2(-546206149, PhotoDialogSingletons.solveOnlineLabel, false);
    public static final a_2 solveOnlineComposable = new a_2(-185038471, ButtonLabelLambda.VARIANT_3, false);
    public static final a_2 solveOnlineUploadComposable = new a_2(385233335, ButtonLabelLambda.VARIANT_4, false);
    public static final a_2 astrometryPrivacyComposable = new a_2(1986034130, PhotoDialogSingletons.solveOnlineUploadLabel, false);
    public static final a_2 astrometryPrivacyNoticeComposable = new a_2(-2023797263, PhotoDialogSingletons.astrometryPrivacyNotice, false);
    public static final a_2 variant5Composable = new a_2(-732189136, ButtonLabelLambda.VARIANT_5, false);
    public static final a_2 variant0Composable = new a_2(1838169838, ButtonLabelLambda.VARIANT_0, false);
    public static final a_2 photoTitleDialogComposable = new a_2(-1685525431, PhotoDialogSingletons.photoTitleDialog, false);
    public static final a_2 hasPhotoLabelComposable = new a_2(-1399086699, PhotoDialogSingletons.hasPhotoLabel, false);
    public static final a_2 variant1Composable = new a_2(2062940345, ButtonLabelLambda.VARIANT_1, false);
    public static final a_2 variant2Composable = new a_2(-1074494661, ButtonLabelLambda.VARIANT_2, false);
    public static final a_2 replacePhotoDialogLabelComposable = new a_2(-748557824, PhotoDialogSingletons.replacePhotoDialogLabel, false);
}
