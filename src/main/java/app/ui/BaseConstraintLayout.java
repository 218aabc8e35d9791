/*
 * A ConstraintLayout base, marked as ThemedView, for views built in code from a Context alone;
 * DEFAULT_FLAGS is a constant zero set at class load.
 */
package app.ui;

import android.content.Context;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.support.ThemedView;

public abstract class BaseConstraintLayout extends ConstraintLayout implements ThemedView {

    public static final int DEFAULT_FLAGS;

    protected BaseConstraintLayout(Context context) {
        // Passes null for the attributes.
        super(context, null);
    }

    static {
        DEFAULT_FLAGS = 0;
    }
}
