package ixdatix;

import android.text.Spanned;

import com.belmemex.truthordare.R;
import com.belmemex.truthordare.ui.pack.create.question.EditPackQuestionController;

import androidx.core.text.HtmlCompat;

import kotlin.jvm.functions.Function0;

import app.cards.standard.PackEventHandler;

import kotlin.jvm.internal.Lambda;

import app.coroutine.SwitchLambda;

import kotlin.jvm.internal.Intrinsics;
// Index 0 builds the truths controller, any other index supplies the view model owner.
public final class QuestionControllerProvider extends Lambda implements Function0 {
    /**
     * Selects the branch in invoke(): 0 builds the controller, anything else returns the view
     * model owner.
     */
    public final int index;
    public final CreateIxdaTixFragment fragment;

    public QuestionControllerProvider(CreateIxdaTixFragment fragment, int index) {
        super(0);
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                String title = fragment.getString(R.string.create_pack_truths);
                Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
                // The subtitle resource goes through fromHtml, so the controller gets a Spanned
                // instead of a plain string.
                Spanned subtitle = HtmlCompat.fromHtml(fragment.getString(R.string.create_pack_truths_subtitle), HtmlCompat.FROM_HTML_MODE_COMPACT);
                Intrinsics.checkNotNullExpressionValue(subtitle, "fromHtml(...)");
                // Only runs on the first controllerLazy access, which the fragment makes in
                // onCreateView, once getString can reach resources.
                return new EditPackQuestionController(title, subtitle, new PackEventHandler(2, fragment), new SwitchLambda(12, fragment));
            default:
                // Index 1, used by the fragment constructor as the owner of the view model.
                return fragment.requireParentFragment();
        }
    }
}
