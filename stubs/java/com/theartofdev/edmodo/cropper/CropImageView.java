/*
 * A small replacement of the image cropper's CropImageView, which is not served here. The cropper
 * replacement has no crop window, so only the Guidelines value the app passes is kept (see CropImage).
 */
package com.theartofdev.edmodo.cropper;

public class CropImageView {

    private CropImageView() {
    }

    public enum Guidelines {
        /**
         * The library also has OFF and ON_TOUCH.
         */
        ON
    }
}
