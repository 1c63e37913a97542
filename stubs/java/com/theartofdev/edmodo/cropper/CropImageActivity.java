/*
 * A small replacement of the image cropper's crop activity, which is not served here. It crops on
 * create, with no user interaction and no view: it reads the picture at the requested Uri, cuts the
 * largest centred region of the requested aspect ratio (the whole picture when none was set), writes
 * it as a JPEG file in the cache dir and finishes with RESULT_OK and that file's Uri. When the picture
 * can't be read it finishes with CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE and the error.
 * The app's manifest declares it (android:theme="@android:style/Theme.NoDisplay" suits it).
 */
package com.theartofdev.edmodo.cropper;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class CropImageActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent request = getIntent();
        Intent result = new Intent();
        try {
            Uri cropped = crop((Uri) request.getParcelableExtra(CropImage.EXTRA_SOURCE_URI),
                    request.getIntExtra(CropImage.EXTRA_ASPECT_RATIO_X, 0),
                    request.getIntExtra(CropImage.EXTRA_ASPECT_RATIO_Y, 0));
            result.putExtra(CropImage.EXTRA_RESULT_URI, cropped);
            setResult(RESULT_OK, result);
        } catch (Exception e) {
            result.putExtra(CropImage.EXTRA_RESULT_ERROR, e);
            setResult(CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE, result);
        }
        finish();
    }

    private Uri crop(Uri source, int aspectRatioX, int aspectRatioY) throws IOException {
        if (source == null) {
            throw new FileNotFoundException("No picture to crop");
        }
        Bitmap bitmap;
        try (InputStream stream = getContentResolver().openInputStream(source)) {
            // The full picture is decoded with no EXIF rotation, while the library decodes large
            // pictures sub-sampled and rotates them by their EXIF orientation before cropping.
            bitmap = BitmapFactory.decodeStream(stream);
        }
        if (bitmap == null) {
            throw new IOException("Can't read a picture from " + source);
        }

        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        if (aspectRatioX > 0 && aspectRatioY > 0) {
            // Keep the full side that limits the ratio and shorten the other one.
            if ((long) width * aspectRatioY > (long) height * aspectRatioX) {
                width = Math.max(1, (int) ((long) height * aspectRatioX / aspectRatioY));
            } else {
                height = Math.max(1, (int) ((long) width * aspectRatioY / aspectRatioX));
            }
        }
        Bitmap cropped = Bitmap.createBitmap(bitmap, (bitmap.getWidth() - width) / 2,
                (bitmap.getHeight() - height) / 2, width, height);

        File file = File.createTempFile("cropped", ".jpg", getCacheDir());
        try (OutputStream out = new FileOutputStream(file)) {
            cropped.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return Uri.fromFile(file);
    }
}
