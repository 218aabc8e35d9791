/*
 * Opens the image picker bottom sheet from the title screen. The index only selects a switch
 * branch; both branches, used for the pack image and the change-image button, navigate the same
 * way.
 */
package app.createpack.title;

import android.util.Log;
import android.view.View;

import androidx.navigation.fragment.NavHostFragment;
import kotlin.jvm.internal.Intrinsics;
import androidx.navigation.NavController;
import com.belmemex.truthordare.R;

public final class ImagePickerClickListener implements View.OnClickListener {
    public final CreatePackTitleFragment fragment;
    public final int index;

    public ImagePickerClickListener(CreatePackTitleFragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        CreatePackTitleFragment createPackTitleFragment = this.fragment;
        switch (this.index) {
            case 0:
                Intrinsics.checkNotNullParameter(createPackTitleFragment, "this$0");
                // findNavController walks up to the navigation host of this fragment and throws
                // IllegalStateException if there is none.
                NavController findNavController = NavHostFragment.findNavController(createPackTitleFragment);
                Intrinsics.checkNotNullParameter(findNavController, "<this>");
                try {
                    findNavController.navigate(R.id.imagePickerBottomSheet, null);
                    return;
                } catch (IllegalArgumentException e) {
                    Log.e("NavigationError", e.toString());
                    return;
                }
            default:
                Intrinsics.checkNotNullParameter(createPackTitleFragment, "this$0");
                NavController findNavController2 = NavHostFragment.findNavController(createPackTitleFragment);
                Intrinsics.checkNotNullParameter(findNavController2, "<this>");
                // Same navigation and error handling as index 0.
                try {
                    findNavController2.navigate(R.id.imagePickerBottomSheet, null);
                    return;
                } catch (IllegalArgumentException e2) {
                    Log.e("NavigationError", e2.toString());
                    return;
                }
        }
    }
}
