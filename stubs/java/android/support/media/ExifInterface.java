/*
 * A stand-in for the support library's ExifInterface, which is not served here (only its androidx
 * successor is). Picasso 2.71828 reads the orientation of a file:// picture through it
 * (FileRequestHandler); without it such a load fails. Only the members Picasso calls, handed on to
 * androidx.exifinterface.media.ExifInterface.
 */
package android.support.media;

import java.io.IOException;

public class ExifInterface {

    private final androidx.exifinterface.media.ExifInterface exif;

    public ExifInterface(String filename) throws IOException {
        exif = new androidx.exifinterface.media.ExifInterface(filename);
    }

    public int getAttributeInt(String tag, int defaultValue) {
        return exif.getAttributeInt(tag, defaultValue);
    }
}
