/*
 * Builds UI around a string and an Android Context, with invoke branching on kind. Kind 0 shows an
 * AlertDialog whose action is a remembered IntentActions built from the context and text, and it
 * passes text != null as the dialog's third argument. Kind 1 draws the text as a Text whose
 * modifier carries a remembered IntentActions of variant 1, using the current text style's color
 * and content color. Any other kind hands a new kind-1 instance to ThemeWrapper as its content.
 */
package app.ui;

import android.content.Context;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.lambda.ComposeLambdas;

import app.material.ButtonKt;
import app.material.DialogKt;
import app.material.ContentColorValue;
import app.material.TextStyleValues;
import app.material.LocalContentColor;
import app.material.LocalTextStyle;

import app.modifier.Modifier;
import app.modifier.ModifierCompanion;

import app.purchase.ThemeWrapper;

import app.runtime.Composer;
import app.runtime.ComposerConstants;

import app.semantics.ClickableOptions;

import app.text.TextColor;

/**
 * Both invoke arguments arrive untyped and are cast to Composer and to a Number holding the change
 * mask.
 */
public final class UploadService implements Function2<Object, Object, Object> {
    /**
     * 0 selects the dialog, 1 the clickable text, and anything else the ThemeWrapper branch, whose
     * content is a kind-1 instance.
     */
    public final int kind;
    public final String text;
    public final Context context;

    /**
     * The two-argument constructor always produces kind 0.
     */
    public UploadService(Context context, String text) {
        this.kind = 0;
        this.text = text;
        this.context = context;
    }

    @Override
    public final Object invoke(Object value, Object changed) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) value;
                int changed2 = ((Number) changed).intValue();
                if ((changed2 & 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    composer.startReplaceableGroup(-263321661);
                    String text = this.text;
                    boolean textChanged = composer.changed(text);
                    Context context = this.context;
                    // The | operator evaluates both checks on every pass, so the context
                    // comparison still runs when the text has already changed.
                    boolean keysChanged = textChanged | composer.changedInstance(context);
                    Object rememberedValue = composer.rememberedValue();

                    // The action is rebuilt when the text value or the context instance changes,
                    // or on the first pass when the slot holds Empty; otherwise the same object is
                    // reused.
                    if (keysChanged || rememberedValue == ComposerConstants.Empty) {
                        rememberedValue = new IntentActions(context, text);
                        composer.updateRememberedValue(rememberedValue);
                    }

                    Function0<Object> composableAction =
                            (Function0<Object>) rememberedValue;
                    composer.endReplaceableGroup(false);

                    // The third argument is true only when text is non-null; the final constant is
                    // 506 here, where the DialogButtons dialogs pass 510.
                    DialogKt.AlertDialog(
                            composableAction,
                            null,
                            text != null,
                            null,
                            null,
                            null,
                            ComposableSingletons.SELECT_DIALOG,
                            composer,
                            805306368,
                            506
                    );
                }

                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) value;
                int changed3 = ((Number) changed).intValue();
                // This is the usual skip test inverted: the body runs unless the mask's low two
                // bits are 2 and the composer reports skipping.
                if (((changed3 & 3) == 2 && composer2.isSkipping()) == false) {
                    // A new options object is made on every pass that draws, is not remembered,
                    // and goes to the modifier below.
                    ClickableOptions clickableOptions = new ClickableOptions(0);

                    composer2.startReplaceableGroup(-2017320858);
                    boolean contextChanged = composer2.changedInstance(this.context);
                    Context context4 = this.context;
                    String text = this.text;

                    // The keys are checked context first, then text, the reverse of kind 0, and |
                    // still evaluates both.
                    boolean anyChanged = contextChanged | composer2.changed(text);
                    Object rememberedValue3 = composer2.rememberedValue();

                    if (anyChanged || rememberedValue3 == ComposerConstants.Empty) {
                        // Variant 1 of IntentActions, built with three arguments, unlike the
                        // two-argument form used by the dialog branch.
                        rememberedValue3 = new IntentActions(context4, text, 1);
                        composer2.updateRememberedValue(rememberedValue3);
                    }

                    Function0<Object> composableAction2 =
                            (Function0<Object>) rememberedValue3;
                    composer2.endReplaceableGroup(false);

                    // The options and the remembered action are combined into the modifier that is
                    // passed to Text.
                    Modifier modifier =
                            androidx.compose.foundation.a_2.e(ModifierCompanion.INSTANCE,
                                    false,
                                    null,
                                    clickableOptions,
                                    composableAction2,
                                    3);

                    // The ambient text style and content color are read at this point; the style's
                    // color object and the content color value are both passed on to Text.
                    TextStyleValues textStyleValues =
                            (TextStyleValues) composer2.consume(LocalTextStyle.INSTANCE);
                    TextColor textColor =
                            textStyleValues.color;

                    long contentColor = ((ContentColorValue)
                            composer2.consume(LocalContentColor.INSTANCE)).value;

                    ButtonKt.Text(
                            text,
                            modifier,
                            contentColor,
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
                            textColor,
                            composer2,
                            0,
                            0,
                            65528
                    );
                } else {
                    composer2.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            default:
                Composer composer3 = (Composer) value;
                int changed4 = ((Number) changed).intValue();
                if (((changed4 & 3) == 2 && composer3.isSkipping()) == false) {
                    String text = this.text;
                    // A new kind-1 instance with the same context and text is wrapped as a
                    // composable lambda and given to ThemeWrapper as its content.
                    ThemeWrapper.wrap(
                            null,
                            ComposeLambdas.composableLambda(
                                    -326142563,
                                    new UploadService(this.context, text, 1),
                                    composer3
                            ),
                            composer3,
                            48
                    );
                } else {
                    composer3.skipToGroupEnd();
                }

                return Unit.INSTANCE;
        }
    }

    /**
     * The default branch uses this constructor to make its kind-1 content; context is assigned
     * before text here, which does not change the result.
     */
    public UploadService(Context context, String text, int kind) {
        this.kind = kind;
        this.context = context;
        this.text = text;
    }
}
