/*
 * Draws one of five composable bodies, chosen by the kind fixed at construction, and each receives
 * a Composer and a change mask through invoke. Kinds 0 to 3 follow one pattern: open a replaceable
 * group, fetch or rebuild a ClickActions made from the shared dependencies with a per-kind number
 * from 5 to 8, close the group, then show an AlertDialog whose content is a ComposableSingletons
 * entry for that kind. Any other kind draws the TopBar from the same dependencies. Every branch
 * first checks whether the composer may skip the body and returns Unit.INSTANCE.
 */
package app.ui;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.material.DialogKt;

import app.runtime.Composer;
import app.runtime.ComposerConstants;

import app.topbar.TopBarKt;

import v4.AppDependencies;

/**
 * Both arguments of invoke arrive untyped through Function2 and are cast inside it: the first to
 * Composer, the second to a Number holding the change mask.
 */
public final class DialogButtons implements Function2<Object, Object, Object> {
    /**
     * Selects the branch of invoke: 0 to 3 pick a dialog, and every other value picks the top bar.
     */
    public final int kind;
    /**
     * All branches share it, and in the dialog branches its identity also decides whether the
     * remembered action is rebuilt.
     */
    public final AppDependencies dependencies;

    /**
     * Takes dependencies first and kind second, which is the reverse of the field order.
     */
    public DialogButtons(AppDependencies appDependencies, int kind) {
        this.kind = kind;
        this.dependencies = appDependencies;
    }

    /**
     * Casts the arguments, runs the branch for kind and always returns Unit.INSTANCE; a first
     * argument that is not a Composer, or a second that is not a Number, fails with
     * ClassCastException.
     */
    @Override
    public final Object invoke(Object value, Object changed) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) value;
                int changed2 = ((Number) changed).intValue();
                // The body is skipped only when the low two bits of the mask equal 2 and the
                // composer reports skipping: a mask of 6 gives 6 & 3 = 2 and may skip, while a
                // mask of 0 or 1 always draws.
                if ((changed2 & 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The group brackets the remembered-value lookup, and each dialog branch
                    // passes its own distinct key here.
                    composer.startReplaceableGroup(-263309853);
                    boolean depsChanged = composer.changedInstance(this.dependencies);
                    AppDependencies appDependencies = this.dependencies;
                    Object rememberedValue = composer.rememberedValue();
                    // A new ClickActions is built only on the first pass, when the slot still
                    // holds the Empty marker, or when a different dependencies instance is seen;
                    // otherwise the stored object is reused across passes.
                    if (depsChanged || rememberedValue == ComposerConstants.Empty) {
                        rememberedValue = new ClickActions(appDependencies, 5);
                        composer.updateRememberedValue(rememberedValue);
                    }

                    // The stored value is cast back to a zero-argument function, and the cast is
                    // unchecked, so the slot must hold what the step above put there.
                    Function0<Object> composableAction =
                            (Function0<Object>) rememberedValue;
                    // Closes the group opened above, so start and end stay paired on every pass
                    // that takes this else branch.
                    composer.endReplaceableGroup(false);

                    // Between dialog branches only the action, the content entry and the composer
                    // change; the other arguments are the same constants in kinds 0 to 3.
                    DialogKt.AlertDialog(
                            composableAction,
                            null,
                            false,
                            null,
                            null,
                            null,
                            ComposableSingletons.SELECT_ACTION,
                            composer,
                            805306368,
                            510
                    );
                }

                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) value;
                int changed3 = ((Number) changed).intValue();
                if ((changed3 & 3) == 2 && composer2.isSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    // Same pattern as kind 0, with its own group key and ClickActions number 6,
                    // showing the UPDATE_DIALOG content.
                    composer2.startReplaceableGroup(-552660158);
                    boolean depsChanged = composer2.changedInstance(this.dependencies);
                    AppDependencies appDependencies2 = this.dependencies;
                    Object rememberedValue2 = composer2.rememberedValue();
                    if (depsChanged || rememberedValue2 == ComposerConstants.Empty) {
                        rememberedValue2 = new ClickActions(appDependencies2, 6);
                        composer2.updateRememberedValue(rememberedValue2);
                    }

                    Function0<Object> composableAction2 =
                            (Function0<Object>) rememberedValue2;
                    composer2.endReplaceableGroup(false);

                    DialogKt.AlertDialog(
                            composableAction2,
                            null,
                            false,
                            null,
                            null,
                            null,
                            ComposableSingletons.UPDATE_DIALOG,
                            composer2,
                            805306368,
                            510
                    );
                }

                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) value;
                int changed4 = ((Number) changed).intValue();
                if ((changed4 & 3) == 2 && composer3.isSkipping()) {
                    composer3.skipToGroupEnd();
                } else {
                    // Kind 2 repeats it with ClickActions number 7 and the DELETE_DIALOG content.
                    composer3.startReplaceableGroup(-552631677);
                    boolean depsChanged = composer3.changedInstance(this.dependencies);
                    AppDependencies appDependencies3 = this.dependencies;
                    Object rememberedValue3 = composer3.rememberedValue();
                    if (depsChanged || rememberedValue3 == ComposerConstants.Empty) {
                        rememberedValue3 = new ClickActions(appDependencies3, 7);
                        composer3.updateRememberedValue(rememberedValue3);
                    }

                    Function0<Object> composableAction3 =
                            (Function0<Object>) rememberedValue3;
                    composer3.endReplaceableGroup(false);

                    DialogKt.AlertDialog(
                            composableAction3,
                            null,
                            false,
                            null,
                            null,
                            null,
                            ComposableSingletons.DELETE_DIALOG,
                            composer3,
                            805306368,
                            510
                    );
                }

                return Unit.INSTANCE;
            case 3:
                Composer composer4 = (Composer) value;
                int changed5 = ((Number) changed).intValue();
                if ((changed5 & 3) == 2 && composer4.isSkipping()) {
                    composer4.skipToGroupEnd();
                } else {
                    // Kind 3 uses number 8 and the SEARCH_ACTION content.
                    composer4.startReplaceableGroup(-552620542);
                    boolean depsChanged = composer4.changedInstance(this.dependencies);
                    AppDependencies appDependencies4 = this.dependencies;
                    Object rememberedValue4 = composer4.rememberedValue();
                    if (depsChanged || rememberedValue4 == ComposerConstants.Empty) {
                        rememberedValue4 = new ClickActions(appDependencies4, 8);
                        composer4.updateRememberedValue(rememberedValue4);
                    }

                    Function0<Object> composableAction4 =
                            (Function0<Object>) rememberedValue4;
                    composer4.endReplaceableGroup(false);

                    DialogKt.AlertDialog(
                            composableAction4,
                            null,
                            false,
                            null,
                            null,
                            null,
                            ComposableSingletons.SEARCH_ACTION,
                            composer4,
                            805306368,
                            510
                    );
                }

                return Unit.INSTANCE;
            // Any kind outside 0 to 3 lands here, so an unlisted value draws the top bar and does
            // not fail.
            default:
                Composer composer5 = (Composer) value;
                int changed6 = ((Number) changed).intValue();
                if ((changed6 & 3) == 2 && composer5.isSkipping()) {
                    composer5.skipToGroupEnd();
                } else {
                    // No group or remembered value is used here; the dependencies go straight to
                    // TopBar.
                    TopBarKt.TopBar(this.dependencies, composer5, 8);
                }

                return Unit.INSTANCE;
        }
    }
}
