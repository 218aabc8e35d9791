package app.ui;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.support.ThemedView;

public abstract class BaseConstraintLayout extends ConstraintLayout implements ThemedView {

    public static final int DEFAULT_FLAGS;

    protected BaseConstraintLayout() {
        // Passes null for both the context and the attributes.
        super(null, null);
    }

    static {
        // Always 0.
        DEFAULT_FLAGS = 0;
    }
}
