/*
 * Validates the pack title in the shared view model whenever the title field reports an editor
 * action, whatever the action id.
 */
package app.createpack.title;

import android.view.KeyEvent;
import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;

public final class EditorActionListener implements TextView.OnEditorActionListener {
    public final CreatePackTitleFragment fragment;

    public EditorActionListener(CreatePackTitleFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        CreatePackTitleFragment createPackTitleFragment = this.fragment;
        Intrinsics.checkNotNullParameter(createPackTitleFragment, "this$0");
        createPackTitleFragment.getViewModel().validateTitle();
        // Returning false leaves the action unconsumed, so the field still does its default
        // handling.
        return false;
    }
}
