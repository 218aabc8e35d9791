/*
 * Supplies lazily built values to CreateIxdaTixFragment, chosen by kind.
 */
package app.createpack;

import android.text.Spanned;

import com.belmemex.truthordare.R;
import com.belmemex.truthordare.ui.pack.create.question.EditPackQuestionController;

import kotlin.jvm.internal.Lambda;

import androidx.core.text.HtmlCompat;

import app.coroutine.SwitchLambda;

import app.cards.standard.PackEventHandler;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
/**
 * kind 0 builds the dares question controller. Any other kind returns the parent fragment.
 */
public final class EditPackQuestionFactory extends Lambda implements Function0 {
	public final CreateIxdaTixFragment	fragment;
	public final int							kind;

	public EditPackQuestionFactory(CreateIxdaTixFragment fragment, int kind) {
		super(0);
		this.kind = kind;
		this.fragment = fragment;
	}

	@Override
	public final Object invoke() {
		switch (kind) {
			case 0:
				// The title and the compact HTML subtitle both come from fragment resources, so
				// the fragment must be attached.
				String title = fragment.getString(R.string.create_pack_dares);
				Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
				Spanned subtitle = HtmlCompat.fromHtml(fragment.getString(R.string.create_pack_dares_subtitle), HtmlCompat.FROM_HTML_MODE_COMPACT);
				Intrinsics.checkNotNullExpressionValue(subtitle, "fromHtml(...)");
				return new EditPackQuestionController(title, subtitle, new PackEventHandler(1, fragment), new SwitchLambda(11, fragment));
			default:
				// Throws if the fragment has no parent fragment.
				return fragment.requireParentFragment();
		}
	}
}
