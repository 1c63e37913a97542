/*
 * Picasso calls transform with each decoded bitmap and caches the result under the string from
 * key, so any other transformation returning "circle" would share cached results with this one.
 * The method crops the image, draws the crop through a shader into a new bitmap, and recycles each
 * input bitmap once it is done with it.
 */
package com.solbetec.celebsocials.picasso;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.squareup.picasso.Transformation;

/**
 * Picasso transformation for round avatars: crops the centre square of the image and draws it as
 * a circle on a transparent background.
 */
public class CircleTransform implements Transformation {

    @Override
    public Bitmap transform(Bitmap source) {
        int size = Math.min(source.getWidth(), source.getHeight());
        // For a 400x300 image, size is 300, x is (400 - 300) / 2 = 50 and y is 0, so columns 50 to
        // 349 are kept.
        int x = (source.getWidth() - size) / 2;
        int y = (source.getHeight() - size) / 2;

        Bitmap squared = Bitmap.createBitmap(source, x, y, size, size);
        // createBitmap hands back the source itself when nothing is cut off, so the source is
        // recycled here only when it is a different bitmap; squared is recycled after drawing.
        if (squared != source) {
            source.recycle();
        }

        // ARGB_8888 keeps the corners outside the circle transparent.
        Bitmap circle = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(circle);
        Paint paint = new Paint();
        // The crop and the canvas are both size by size, so the shader maps the crop one to one
        // and CLAMP only settles the edge pixels.
        paint.setShader(new BitmapShader(squared, BitmapShader.TileMode.CLAMP, BitmapShader.TileMode.CLAMP));
        paint.setAntiAlias(true);
        // The radius is half the side, for example 150 for a size of 300, so the circle touches
        // all four edges of the bitmap.
        float r = size / 2f;
        canvas.drawCircle(r, r, r, paint);

        squared.recycle();
        return circle;
    }

    @Override
    public String key() {
        return "circle";
    }
}
