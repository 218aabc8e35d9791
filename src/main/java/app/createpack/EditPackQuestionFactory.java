package app.createpack;

import android.text.Spanned;

import androidx.fragment.app.Fragment;

import com.belmemex.truthordare.R;
import com.belmemex.truthordare.ui.pack.create.question.EditPackQuestionController;

import kotlin.jvm.internal.Lambda;

import androidx.core.text.HtmlCompat;

import app.coroutine.SwitchLambda;

import app.cards.standard.PackEventHandler;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
/**
 * kind 0 builds the dares question controller. Any other kind returns fragment.S().
 */
public final class EditPackQuestionFactory extends Lambda implements Function0 {
	public final CreateIxdaTixFragment	fragment;
	public final int							kind;

	public EditPackQuestionFactory(CreateIxdaTixFragment createIxdaTixFragment, int i) {
		super(0);
		this.kind = i;
		this.fragment = createIxdaTixFragment;
	}

	@Override
	public final Object invoke() {
		switch (kind) {
			case 0:
				Fragment createIxdaTixFragment = fragment;
				String title = createIxdaTixFragment.getString(R.string.create_pack_dares);
				Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
				// The subtitle resource is parsed as HTML, so markup in the string shows as
				// formatting rather than as literal tags.
				Spanned subtitle = HtmlCompat.fromHtml(createIxdaTixFragment.getString(R.string.create_pack_dares_subtitle), 63);
				Intrinsics.checkNotNullExpressionValue(subtitle, "fromHtml(...)");
				return new EditPackQuestionController(title, subtitle, new PackEventHandler(1, createIxdaTixFragment), new SwitchLambda(11, createIxdaTixFragment));
			default:
				return fragment.requireParentFragment();
		}
	}
}
