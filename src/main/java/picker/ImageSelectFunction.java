package picker;

import com.belmemex.truthordare.ui.pack.create.title.picker.ImagePickerController;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

/**
 * Click on one image of the picker: reports that image's id to the controller's onImageClick.
 */
public final class ImageSelectFunction extends Lambda implements Function0 {
    public final int imageId;
    public final ImagePickerController controller;

    public ImageSelectFunction(int imageId, ImagePickerController controller) {
        super(0);
        this.imageId = imageId;
        this.controller = controller;
    }

    @Override
    public Object invoke() {
        controller.onImageClick.invoke(imageId);
        return Unit.INSTANCE;
    }
}
