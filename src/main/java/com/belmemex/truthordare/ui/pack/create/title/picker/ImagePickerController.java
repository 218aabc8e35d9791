/*
 * Turns a map of image ids to drawable resources into one clickable ImageModel per entry.
 * setImages replaces the map and asks Epoxy for a rebuild, which calls buildModels again.
 */
package com.belmemex.truthordare.ui.pack.create.title.picker;

import kotlin.collections.MapsKt;

import com.airbnb.epoxy.EpoxyController;
import com.belmemex.truthordare.util.ui.model.ImageModel;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import java.util.Map;

import picker.ImageSelectFunction;

public final class ImagePickerController extends EpoxyController {
    public Function1 onImageClick;
    private Map<Integer, Integer> images;

    public ImagePickerController(Function1 onImageClick) {
        Intrinsics.checkNotNullParameter(onImageClick, "onImageClick");
        this.onImageClick = onImageClick;
        this.images = MapsKt.emptyMap();
    }

    @Override
    public void buildModels() {
        // Map keys are unique, so each model id built from a key is unique too; an empty map
        // yields no models.
        for (Map.Entry<Integer, Integer> entry : this.images.entrySet()) {
            int imageId = ((Number) entry.getKey()).intValue();
            int drawableRes = ((Number) entry.getValue()).intValue();
            // The click handler is given the image id and this controller.
            new ImageModel(drawableRes, new ImageSelectFunction(imageId, this)).id(new Number[]{Integer.valueOf(imageId)}).addTo(this);
        }
    }

    public final Map<Integer, Integer> getImages() {
        return this.images;
    }

    public final void setImages(Map<Integer, Integer> map) {
        Intrinsics.checkNotNullParameter(map, "value");
        this.images = map;
        // Schedules buildModels to run again with the new map.
        requestModelBuild();
    }
}
