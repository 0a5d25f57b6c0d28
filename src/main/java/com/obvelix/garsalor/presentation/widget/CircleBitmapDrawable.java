/*
 * A Drawable that paints its bitmap as a circle through a clamped BitmapShader on an anti-aliased
 * Paint, with alpha and color filter applied to that Paint.
 */
package com.obvelix.garsalor.presentation.widget;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;

/**
 * Draws a bitmap clipped to a circle whose diameter is the bitmap's smaller side.
 */
public class CircleBitmapDrawable extends Drawable {

    private Bitmap bitmap;
    private Paint paint;
    private int diameter;//直径

    public CircleBitmapDrawable(Bitmap bitmap) {
        this.bitmap = bitmap;

        // The shader maps bitmap pixels from the canvas origin. For a 200x100 bitmap the diameter
        // is 100, so the circle shows the left 100x100 square.
        BitmapShader shader = new BitmapShader(bitmap, Shader.TileMode.CLAMP,
                Shader.TileMode.CLAMP);
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setShader(shader);
        diameter = Math.min(this.bitmap.getWidth(), this.bitmap.getHeight());
    }


    @Override
    public void draw(Canvas canvas) {
        // Integer division halves the diameter: 101 gives centre (50,50) and radius 50. The circle
        // is drawn at the canvas origin; getBounds() is not used.
        canvas.drawCircle(diameter / 2, diameter / 2, diameter / 2, paint);
    }

    @Override
    public int getIntrinsicWidth() {
        // Width and height both equal the diameter, so the drawable's natural size is square.
        return diameter;
    }


    @Override
    public int getIntrinsicHeight() {
        return diameter;
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter cf) {
        paint.setColorFilter(cf);
    }

    @Override
    public int getOpacity() {
        // Pixels outside the circle are left undrawn, so the result always has transparent areas.
        return PixelFormat.TRANSLUCENT;
    }

}
