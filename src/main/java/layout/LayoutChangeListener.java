/*
 * Sizes and fills the image picker's grid once. On the first layout callback it unregisters
 * itself, computes the column count from the view's width, and attaches a grid manager, the
 * sheet's lazily created controller and the category icons to the recycler.
 */
package layout;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.belmemex.truthordare.R;
import com.belmemex.truthordare.databinding.BottomSheetImagePickerBinding;
import com.belmemex.truthordare.ui.pack.create.title.picker.ImagePickerBottomSheet;
import com.belmemex.truthordare.ui.pack.create.title.picker.ImagePickerController;

import app.pack.user.PackIcons;

/**
 * Sets up the image picker's grid after the sheet's first layout, once its width is known; then
 * stops listening.
 */
public final class LayoutChangeListener implements View.OnLayoutChangeListener {
    public final BottomSheetImagePickerBinding binding;
    public final ImagePickerBottomSheet sheet;

    public LayoutChangeListener(BottomSheetImagePickerBinding binding, ImagePickerBottomSheet sheet) {
        this.binding = binding;
        this.sheet = sheet;
    }

    @Override
    public void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // Removed first so that later layout passes do not rebuild the grid.
        view.removeOnLayoutChangeListener(this);
        // As many whole cells as fit in the width.
        int span = view.getWidth() / sheet.getResources().getDimensionPixelSize(R.dimen.create_pack_list_image_size);
        // Integer division rounds down: a 1000 px view with 320 px cells gives a span of 3.
        binding.recycler.setLayoutManager(new GridLayoutManager(binding.recycler.getContext(), span));
        // The first read of the lazy value creates the controller.
        ImagePickerController controller = (ImagePickerController) sheet.controllerLazy.getValue();
        binding.recycler.setController(controller);
        controller.setImages(PackIcons.categoryIcons);
    }
}
