/*
 * Click action that opens AppStrings.getPrivacyUrl() in a VIEW intent started from the stored
 * Context, for every kind.
 */
package app.about;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import strings.AppStrings;

import kotlin.Unit;

public final class ViewUrlAction implements kotlin.jvm.functions.Function0<Object> {
    public final int kind;
    public final Context context;

    public ViewUrlAction(Context context, int kind) {
        this.kind = kind;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                AppStrings appStrings = AppStrings.INSTANCE;
                // No new-task flag is set, so the Context must be an Activity; startActivity
                // throws ActivityNotFoundException when no app handles the URL.
                this.context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(AppStrings.getPrivacyUrl())));
                break;
            default:
                AppStrings appStrings2 = AppStrings.INSTANCE;
                this.context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(AppStrings.getPrivacyUrl())));
                break;
        }
        return Unit.INSTANCE;
    }
}
