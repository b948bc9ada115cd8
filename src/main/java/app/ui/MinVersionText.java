/*
 * Draws a single Text element, and invoke picks one of fourteen branches by the kind set at
 * construction. Most branches show the stored text unchanged with default arguments. Kind 0
 * instead builds a localized minimum-version message whose second line depends on whether text is
 * null. Kind 12 treats text as a key and shows a localized solar-system name. Kinds 4 and 9 pass
 * different positional constants to Text. Every branch uses the same skip check on the change mask
 * and returns Unit.INSTANCE.
 */
package app.ui;

import app.calibration.SolarSystemRegistry;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import app.material.ButtonKt;

import app.runtime.Composer;

import strings.AppStrings;

import java.util.List;

/**
 * Both invoke arguments arrive untyped and are cast: the first to Composer, the second to a Number
 * carrying the change mask.
 */
public final class MinVersionText implements Function2<Object, Object, Object> {
    /**
     * Selects the branch: 0 to 12 have their own cases, and any other value takes the default,
     * which shows text unchanged.
     */
    public final int kind;
    /**
     * Most branches show it directly; kind 0 reads only whether it is null, and kind 12 uses it as
     * the lookup key for a localized name.
     */
    public final String text;

    /**
     * Text comes first and kind second, which is the reverse of the field order.
     */
    public MinVersionText(String text, int kind) {
        this.kind = kind;
        this.text = text;
    }

    /**
     * Casts the arguments, draws the branch for kind and always returns Unit.INSTANCE; wrong
     * argument types fail with ClassCastException before anything is drawn.
     */
    @Override
    public final Object invoke(Object value, Object changed) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) value;
                int changed2 = ((Number) changed).intValue();
                // The body is skipped only when the mask's low two bits equal 2 and the composer
                // reports skipping; a mask of 2 meets that test, while a mask of 3 gives 3 & 3 =
                // 3, fails it, and the text is drawn again.
                if ((changed2 & 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The message is chosen before drawing, so one Text call covers both the null
                    // and the non-null case.
                    String message;
                    // A null text adds a second line, joined by a newline, saying the update link
                    // is not configured; any non-null value gives only the first line.
                    if (this.text == null) {
                        // Each phrase is picked by AppStrings.language as read when this body runs.
                        // A locale change therefore appears on the next pass that reaches this
                        // code.
                        message = AppStrings.localized("当前版本低于要求的最低版本。",
                                "This version is below the required minimum.", AppStrings.language) + "\n"
                                + AppStrings.localized("更新地址还没有配置",
                                "The update link is not configured yet", AppStrings.language);
                    } else {
                        // The stored text itself is never shown in this branch; only the version
                        // phrase appears.
                        message = AppStrings.localized("当前版本低于要求的最低版本。",
                                "This version is below the required minimum.", AppStrings.language);
                    }
                    // Only the message and the composer vary here; every other argument is the
                    // same default set that the plain branches below use.
                    ButtonKt.Text(
                            message,
                            null,
                            0L,
                            0L,
                            null,
                            0L,
                            null,
                            null,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            null,
                            composer,
                            0,
                            0,
                            131070
                    );
                }

                return Unit.INSTANCE;
            // Kinds 1, 2, 3, 5, 6, 7, 8, 10, 11 and the default are identical: each draws the
            // stored text with the same default constants.
            case 1:
                Composer composer2 = (Composer) value;
                int changed3 = ((Number) changed).intValue();
                if ((changed3 & 3) == 2 && composer2.isSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    // The text is passed through as stored, with no localization and no null check
                    // in this branch.
                    ButtonKt.Text(
                            this.text,
                            null,
                            0L,
                            0L,
                            null,
                            0L,
                            null,
                            null,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            null,
                            composer2,
                            0,
                            0,
                            131070
                    );
                }

                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) value;
                int changed4 = ((Number) changed).intValue();
                if ((changed4 & 3) == 2 && composer3.isSkipping()) {
                    composer3.skipToGroupEnd();
                } else {
                    // Kind 2 draws the stored text exactly as kind 1 does.
                    ButtonKt.Text(
                            this.text,
                            null,
                            0L,
                            0L,
                            null,
                            0L,
                            null,
                            null,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            null,
                            composer3,
                            0,
                            0,
                            131070
                    );
                }

                return Unit.INSTANCE;
            case 3:
                Composer composer4 = (Composer) value;
                int changed5 = ((Number) changed).intValue();
                if ((changed5 & 3) == 2 && composer4.isSkipping()) {
                    composer4.skipToGroupEnd();
                } else {
                    // Kind 3 is the plain form again.
                    ButtonKt.Text(
                            this.text,
                            null,
                            0L,
                            0L,
                            null,
                            0L,
                            null,
                            null,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            null,
                            composer4,
                            0,
                            0,
                            131070
                    );
                }

                return Unit.INSTANCE;
            // Kind 4 differs from the plain form only in the positional values 2 and 1 and in the
            // trailing constants 3120 and 120830, which replace 0 and 131070; the text is passed
            // unchanged.
            case 4:
                Composer composer5 = (Composer) value;
                int changed6 = ((Number) changed).intValue();
                if ((changed6 & 3) == 2 && composer5.isSkipping()) {
                    composer5.skipToGroupEnd();
                } else {
                    ButtonKt.Text(
                            this.text,
                            null,
                            0L,
                            0L,
                            null,
                            0L,
                            null,
                            null,
                            0L,
                            2,
                            false,
                            1,
                            0,
                            null,
                            composer5,
                            0,
                            3120,
                            120830
                    );
                }

                return Unit.INSTANCE;
            // Kinds 5 to 8 go back to the plain form, each as its own case though they draw the
            // same thing.
            case 5:
                Composer composer6 = (Composer) value;
                int changed7 = ((Number) changed).intValue();
                if ((changed7 & 3) == 2 && composer6.isSkipping()) {
                    composer6.skipToGroupEnd();
                } else {
                    ButtonKt.Text(
                            this.text,
                            null,
                            0L,
                            0L,
                            null,
                            0L,
                            null,
                            null,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            null,
                            composer6,
                            0,
                            0,
                            131070
                    );
                }

                return Unit.INSTANCE;
            case 6:
                Composer composer7 = (Composer) value;
                int changed8 = ((Number) changed).intValue();
                if ((changed8 & 3) == 2 && composer7.isSkipping()) {
                    composer7.skipToGroupEnd();
                } else {
                    ButtonKt.Text(
                            this.text,
                            null,
                            0L,
                            0L,
                            null,
                            0L,
                            null,
                            null,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            null,
                            composer7,
                            0,
                            0,
                            131070
                    );
                }

                return Unit.INSTANCE;
            // Kind 7 is the plain form.
            case 7:
                Composer composer8 = (Composer) value;
                int changed9 = ((Number) changed).intValue();
                if ((changed9 & 3) == 2 && composer8.isSkipping()) {
                    composer8.skipToGroupEnd();
                } else {
                    ButtonKt.Text(
                            this.text,
                            null,
                            0L,
                            0L,
                            null,
                            0L,
                            null,
                            null,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            null,
                            composer8,
                            0,
                            0,
                            131070
                    );
                }

                return Unit.INSTANCE;
            case 8:
                Composer composer9 = (Composer) value;
                int changed10 = ((Number) changed).intValue();
                if ((changed10 & 3) == 2 && composer9.isSkipping()) {
                    composer9.skipToGroupEnd();
                } else {
                    ButtonKt.Text(
                            this.text,
                            null,
                            0L,
                            0L,
                            null,
                            0L,
                            null,
                            null,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            null,
                            composer9,
                            0,
                            0,
                            131070
                    );
                }

                return Unit.INSTANCE;
            // Kind 9 sets only one of the middle values, to 3, and uses 3072 and 122878 as
            // trailing constants; these differ from kind 4's, so the two branches cannot be merged
            // without changing the call.
            case 9:
                Composer composer10 = (Composer) value;
                int changed11 = ((Number) changed).intValue();
                if ((changed11 & 3) == 2 && composer10.isSkipping()) {
                    composer10.skipToGroupEnd();
                } else {
                    ButtonKt.Text(
                            this.text,
                            null,
                            0L,
                            0L,
                            null,
                            0L,
                            null,
                            null,
                            0L,
                            0,
                            false,
                            3,
                            0,
                            null,
                            composer10,
                            0,
                            3072,
                            122878
                    );
                }

                return Unit.INSTANCE;
            // Kinds 10 and 11 are the plain form again.
            case 10:
                Composer composer11 = (Composer) value;
                int changed12 = ((Number) changed).intValue();
                if ((changed12 & 3) == 2 && composer11.isSkipping()) {
                    composer11.skipToGroupEnd();
                } else {
                    ButtonKt.Text(
                            this.text,
                            null,
                            0L,
                            0L,
                            null,
                            0L,
                            null,
                            null,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            null,
                            composer11,
                            0,
                            0,
                            131070
                    );
                }

                return Unit.INSTANCE;
            case 11:
                Composer composer12 = (Composer) value;
                int changed13 = ((Number) changed).intValue();
                if ((changed13 & 3) == 2 && composer12.isSkipping()) {
                    composer12.skipToGroupEnd();
                } else {
                    ButtonKt.Text(
                            this.text,
                            null,
                            0L,
                            0L,
                            null,
                            0L,
                            null,
                            null,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            null,
                            composer12,
                            0,
                            0,
                            131070
                    );
                }

                return Unit.INSTANCE;
            // Kind 12 shows a name derived from text through the shared SolarSystemRegistry and
            // AppStrings, not the stored text itself.
            case 12:
                Composer composer13 = (Composer) value;
                int changed14 = ((Number) changed).intValue();
                if ((changed14 & 3) == 2 && composer13.isSkipping()) {
                    composer13.skipToGroupEnd();
                } else {
                    AppStrings strings = AppStrings.INSTANCE;
                    List systems = SolarSystemRegistry.INSTANCE.getSolarSystemTargets();
                    // The registry turns text into a localized name, AppStrings.nameOf then maps
                    // that name, and Text shows the result of nameOf, not the registry name.
                    String nameOf = strings.nameOf(
                            SolarSystemRegistry.INSTANCE.localizedName(this.text));
                    ButtonKt.Text(
                            nameOf,
                            null,
                            0L,
                            0L,
                            null,
                            0L,
                            null,
                            null,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            null,
                            composer13,
                            0,
                            0,
                            131070
                    );
                }

                return Unit.INSTANCE;
            // Any kind outside 0 to 12 lands here and shows text unchanged, so an unlisted kind
            // still draws the string and does not fail.
            default:
                Composer composer14 = (Composer) value;
                int changed15 = ((Number) changed).intValue();
                if ((changed15 & 3) == 2 && composer14.isSkipping()) {
                    composer14.skipToGroupEnd();
                } else {
                    ButtonKt.Text(
                            this.text,
                            null,
                            0L,
                            0L,
                            null,
                            0L,
                            null,
                            null,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            null,
                            composer14,
                            0,
                            0,
                            131070
                    );
                }

                return Unit.INSTANCE;
        }
    }
}
