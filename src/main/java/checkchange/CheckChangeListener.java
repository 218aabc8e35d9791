package checkchange;

import android.widget.CompoundButton;

import com.belmemex.truthordare.util.ui.model.CardModel;

/**
 * Hands a card's switch changes to its model (kind 0, the only kind callers use).
 */
public final class CheckChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final int kind;
    public final CardModel model;

    public CheckChangeListener(int kind, CardModel model) {
        this.kind = kind;
        this.model = model;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean checked) {
        CardModel.dispatchCheckedChange(model, button, checked);
    }
}
