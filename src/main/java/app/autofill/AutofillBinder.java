/*
 * Ties a HostView to the system AutofillManager, found through the view's context, and flags the
 * view as important for autofill.
 */
package app.autofill;

import android.view.View;
import android.view.autofill.AutofillManager;

import platform.HostView;

public final class AutofillBinder implements AutofillTarget {
    public final HostView view;
    public final AutofillRegistry owner;
    public final AutofillManager autofillManager;

    public AutofillBinder(HostView view, AutofillRegistry owner) {
        this.view = view;
        this.owner = owner;
        AutofillManager manager = view.getContext().getSystemService(AutofillManager.class);
        // Without a manager the binder cannot work, so construction fails here instead of leaving
        // a null field.
        if (manager == null) {
            throw new IllegalStateException("Autofill service could not be located.");
        }
        this.autofillManager = manager;
        view.setImportantForAutofill(View.IMPORTANT_FOR_AUTOFILL_YES);
    }
}
