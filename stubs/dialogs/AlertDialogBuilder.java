// Stand-in for MaterialAlertDialogBuilder as the callers use it: they fill its AlertParams (here
// DialogParams, as `params`) directly, and create() applies them.
package dialogs;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import dialog.DialogParams;

public class AlertDialogBuilder extends MaterialAlertDialogBuilder {
    public final DialogParams params;

    public AlertDialogBuilder(Context context, int overrideThemeResId) {
        super(context, overrideThemeResId);
        params = new DialogParams(getContext());
    }

    /**
     * Non-null params are applied here, after any setter call, so they win over that setter
     * whatever the order of calls.
     */
    @Override
    public AlertDialog create() {
        if (params.title != null) {
            setTitle(params.title);
        }
        if (params.message != null) {
            setMessage(params.message);
        }
        if (params.items != null) {
            setItems(params.items, params.itemClickListener);
        }
        if (params.positiveText != null) {
            setPositiveButton(params.positiveText, params.positiveListener);
        }
        if (params.view != null) {
            setView(params.view);
        }
        return super.create();
    }
}
