/*
 * A small replacement of the image cropper com.theartofdev.edmodo.cropper, which is not served here.
 * Written from the app's callers (AddPostFragment, AddSocialFragment, RequestVerificationFragment,
 * UserDetailUpdateFragment); only the members they use. The crop itself is done by
 * CropImageActivity, without user interaction.
 *
 * The request and result codes are those the callers use as literals beside these names:
 * AddPostFragment checks 203 for the crop result and 204 for its error code, and
 * RequestVerificationFragment asks for the chooser with 200, the storage permission with 201 and the
 * camera permission with 2011.
 *
 * The chooser offers the pictures already on the device; it offers no camera, since a camera picture
 * would need a file provider the app does not declare, and so no camera permission is ever required.
 */
package com.theartofdev.edmodo.cropper;

import android.Manifest;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;

import androidx.fragment.app.Fragment;

import java.io.InputStream;

public final class CropImage {

    public static final int PICK_IMAGE_CHOOSER_REQUEST_CODE = 200;
    public static final int PICK_IMAGE_PERMISSIONS_REQUEST_CODE = 201;
    public static final int CAMERA_CAPTURE_PERMISSIONS_REQUEST_CODE = 2011;
    public static final int CROP_IMAGE_ACTIVITY_REQUEST_CODE = 203;
    public static final int CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE = 204;

    // Extras of the crop request and of its result.
    static final String EXTRA_SOURCE_URI = "cropper.SOURCE_URI";
    static final String EXTRA_ASPECT_RATIO_X = "cropper.ASPECT_RATIO_X";
    static final String EXTRA_ASPECT_RATIO_Y = "cropper.ASPECT_RATIO_Y";
    static final String EXTRA_RESULT_URI = "cropper.RESULT_URI";
    static final String EXTRA_RESULT_ERROR = "cropper.RESULT_ERROR";

    private CropImage() {
    }

    /** A crop request for the picture at uri. */
    public static ActivityBuilder activity(Uri uri) {
        return new ActivityBuilder(uri);
    }

    public static Intent getPickImageChooserIntent(Context context) {
        // The chooser gets no title here, while the library passes its own select-source string.
        return getPickImageChooserIntent(context, null, false, true);
    }

    /**
     * A chooser over the gallery pickers; with includeDocuments also the document pickers. There is
     * no camera (see the top of this file), so includeCamera changes nothing.
     */
    public static Intent getPickImageChooserIntent(Context context, CharSequence title,
                                                   boolean includeDocuments, boolean includeCamera) {
        Intent pick = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        Intent chooser = Intent.createChooser(pick, title);
        if (includeDocuments) {
            Intent getContent = new Intent(Intent.ACTION_GET_CONTENT);
            getContent.setType("image/*");
            chooser.putExtra(Intent.EXTRA_INITIAL_INTENTS, new Intent[]{getContent});
        }
        return chooser;
    }

    /** The Uri of the picked picture, or null when the chooser gave none. */
    public static Uri getPickImageResultUri(Context context, Intent data) {
        return data != null ? data.getData() : null;
    }

    /** Always false: the chooser offers no camera. */
    public static boolean isExplicitCameraPermissionRequired(Context context) {
        return false;
    }

    /**
     * True when the picture at uri can be read only with READ_EXTERNAL_STORAGE: the permission is not
     * granted and opening the content fails for want of it.
     */
    public static boolean isReadExternalStoragePermissionsRequired(Context context, Uri uri) {
        if (uri == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.M
                || context.checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            return false;
        }
        ContentResolver resolver = context.getContentResolver();
        try (InputStream stream = resolver.openInputStream(uri)) {
            return false;
        } catch (SecurityException e) {
            return true;
        } catch (Exception e) {
            // Other failures give false here, while the library counts any failure to open the
            // content as needing the permission.
            return false;
        }
    }

    /** The result CropImageActivity handed back, or null when there is no result Intent. */
    public static ActivityResult getActivityResult(Intent data) {
        if (data == null) {
            return null;
        }
        // Only the Uri and the error come back, while the library's result also carries the
        // original Uri, crop rectangle, rotation and sample size.
        return new ActivityResult((Uri) data.getParcelableExtra(EXTRA_RESULT_URI),
                (Exception) data.getSerializableExtra(EXTRA_RESULT_ERROR));
    }

    /**
     * Builds the crop request. Guidelines and multi-touch belong to an interactive crop window, which
     * this replacement does not have; only the aspect ratio changes the crop.
     */
    public static final class ActivityBuilder {

        private final Uri source;
        private int aspectRatioX;
        private int aspectRatioY;

        private ActivityBuilder(Uri source) {
            this.source = source;
        }

        public ActivityBuilder setGuidelines(CropImageView.Guidelines guidelines) {
            return this;
        }

        public ActivityBuilder setMultiTouchEnabled(boolean multiTouchEnabled) {
            return this;
        }

        /** A fixed aspect ratio: the crop is the largest centred region of that ratio. */
        public ActivityBuilder setAspectRatio(int aspectRatioX, int aspectRatioY) {
            this.aspectRatioX = aspectRatioX;
            this.aspectRatioY = aspectRatioY;
            return this;
        }

        /**
         * Starts CropImageActivity for result from fragment; the result comes back to the fragment's
         * onActivityResult with CROP_IMAGE_ACTIVITY_REQUEST_CODE.
         */
        public void start(Context context, Fragment fragment) {
            Intent intent = new Intent(context, CropImageActivity.class);
            intent.putExtra(EXTRA_SOURCE_URI, source);
            intent.putExtra(EXTRA_ASPECT_RATIO_X, aspectRatioX);
            intent.putExtra(EXTRA_ASPECT_RATIO_Y, aspectRatioY);
            fragment.startActivityForResult(intent, CROP_IMAGE_ACTIVITY_REQUEST_CODE);
        }
    }

    /** The outcome of a crop: the cropped file's Uri, or the error that stopped it. */
    public static final class ActivityResult {

        private final Uri uri;
        private final Exception error;

        ActivityResult(Uri uri, Exception error) {
            this.uri = uri;
            this.error = error;
        }

        public Uri getUri() {
            return uri;
        }

        public Exception getError() {
            return error;
        }
    }
}
