package lambdas;

import com.belmemex.truthordare.ui.pack.create.title.picker.ImagePickerBottomSheet;
import com.belmemex.truthordare.ui.pack.create.title.picker.ImagePickerController;

import androidx.lifecycle.SavedStateHandle;

import app.coroutine.SwitchLambda;
import downloadpack.DownloadPackDialogArgs;
import kotlin.jvm.functions.Function0;

/**
 * Lazy initializers, by kind. Kind 8: the image picker's controller, whose image clicks go back to
 * the sheet. Kind 10: the download dialog's arguments.
 */
public final class LambdaProvider implements Function0 {
    public final int kind;
    public final Object captured;

    public LambdaProvider(int kind, Object captured) {
        this.kind = kind;
        this.captured = captured;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 8:
                return new ImagePickerController(new SwitchLambda(14, (ImagePickerBottomSheet) captured));
            case 10:
                // The download dialog's arguments, read from its view model's SavedStateHandle.
                return DownloadPackDialogArgs.fromSavedStateHandle((SavedStateHandle) captured);
            default:
                throw new IllegalStateException("No initializer of kind " + kind);
        }
    }
}
