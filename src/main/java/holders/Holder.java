package holders;

import android.view.View;

/**
 * Holds one value: the activity's consent manager state (the consent information), or, with kind
 * 7, the view whose window's bars and keyboard are controlled.
 */
public final class Holder {
    public Object value;
    public int kind;

    public Holder() {
    }

    public Holder(View view, int kind) {
        this.value = view;
        this.kind = kind;
    }
}
