// Stand-in for AppCompat's AlertController.AlertParams: what an alert dialog shows, filled in
// before the builder creates it.
package dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

public final class DialogParams {
    public final Context context;
    public CharSequence title;
    public CharSequence message;
    public CharSequence[] items;
    public DialogInterface.OnClickListener itemClickListener;
    public CharSequence positiveText;
    public DialogInterface.OnClickListener positiveListener;
    public View view;

    public DialogParams(Context context) {
        this.context = context;
    }
}
