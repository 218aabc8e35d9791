/*
 * Binds a clickable profile row. The title is built from the view's context at bind time, the
 * subtitle is fixed, and the avatar is picked at random from three drawables on every bind. The
 * image's content description joins the title and subtitle. A click on the root runs the stored
 * callback.
 */
package com.belmemex.truthordare.util.ui.model;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.navigation.moreCards.ClickListener;

import com.belmemex.truthordare.R;
import com.belmemex.truthordare.databinding.ItemProfileBinding;
import com.belmemex.truthordare.util.ViewBindingModel;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import kotlin.random.Random;

public final class ProfileModel extends ViewBindingModel<ItemProfileBinding> {
    private final Function1 createTitle;
    private final String subtitle;
    private final Function0 onClick;

    public ProfileModel(Function1 createTitle, String subtitle, Function0 onClick) {
        super(R.layout.item_profile);
        Intrinsics.checkNotNullParameter(createTitle, "createTitle");
        Intrinsics.checkNotNullParameter(subtitle, "subtitle");
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        this.createTitle = createTitle;
        this.subtitle = subtitle;
        this.onClick = onClick;
    }

    public static void dispatchClick(ProfileModel model, View view) {
        onRootClick(model, view);
    }

    @Override
    public void bind(ItemProfileBinding binding) {
        Intrinsics.checkNotNullParameter(binding, "<this>");
        Random random = Random.Default;
        Intrinsics.checkNotNullParameter(random, "random");
        // nextInt(3) returns 0, 1 or 2, one index for each array entry. Because this runs on every
        // bind, a rebound row can show a different avatar.
        binding.image.setImageResource(new Integer[]{R.drawable.ic_profile_1, R.drawable.ic_profile_2, R.drawable.ic_profile_3}[random.nextInt(3)].intValue());

        TextView textView = binding.textViewTitle;
        Function1 createTitle = this.createTitle;
        Context context = binding.getRoot().getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        // createTitle gets the context so it can resolve resources when the row binds.
        textView.setText((CharSequence) createTitle.invoke(context));
        binding.textViewSubtitle.setText(this.subtitle);

        ImageView image = binding.image;
        // Read back after both texts are set, so the description matches what is shown: for
        // example, title "Guest" and subtitle "5 packs" give "Guest 5 packs".
        CharSequence title = binding.textViewTitle.getText();
        CharSequence subtitle = binding.textViewSubtitle.getText();
        StringBuilder sb = new StringBuilder();
        sb.append((Object) title);
        sb.append(' ');
        sb.append((Object) subtitle);
        String description = sb.toString();
        image.setContentDescription(description);

        binding.getRoot().setOnClickListener(new ClickListener(8, this));
    }

    private static final void onRootClick(ProfileModel model, View view) {
        Intrinsics.checkNotNullParameter(model, "this$0");
        model.onClick.invoke();
    }
}
