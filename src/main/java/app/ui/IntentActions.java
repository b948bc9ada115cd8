/*
 * Click action that starts an external activity for the stored url from the stored Context. The
 * kind chooses between opening the url with VIEW and composing a mail to it with SENDTO.
 */
package app.ui;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import strings.AppStrings;

public final class IntentActions implements kotlin.jvm.functions.Function0<Object> {
    public final int kind;
    public final String url;
    public final Context context;

    /**
     * This constructor fixes kind 0, the VIEW branch, which does nothing when the url is null.
     */
    public IntentActions(Context context, String url) {
        this.kind = 0;
        this.url = url;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        final int kind = this.kind;
        final Object unit = kotlin.Unit.INSTANCE;
        final String url = this.url;
        final Context context = this.context;
        switch (kind) {
            case 0:
                // Only this branch checks url for null; the default branch parses it as is.
                if (url != null) {
                    context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(url)));
                }
                return unit;
            case 1:
                // Only this branch catches ActivityNotFoundException. The url is prefixed with
                // "mailto:", and if no activity handles it a long toast is shown.
                try {
                    context.startActivity(new Intent("android.intent.action.SENDTO", Uri.parse("mailto:" + url)));
                } catch (ActivityNotFoundException ignored) {
                    // AppStrings.pick chooses one of the two messages using AppStrings.language.
                    final String message = AppStrings.pick(
                            "未找到邮件应用，请复制邮箱后联系我们。",
                            "No email app found. Please copy an email address to contact us.",
                            AppStrings.language);
                    Toast.makeText(
                            context,
                            message,
                            Toast.LENGTH_LONG).show();
                }
                return unit;
            default:
                // Kinds other than 0 and 1 land here. Unlike kind 1, an ActivityNotFoundException
                // from startActivity is not caught here and reaches the caller.
                context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(url)));
                return unit;
        }
    }

    /**
     * Unlike the two-argument constructor, this one lets the caller choose kind; 1 selects the
     * mail branch.
     */
    public IntentActions(Context context, String url, int kind) {
        this.kind = kind;
        this.context = context;
        this.url = url;
    }
}
