package com.obvelix.garsalor.presentation.widget;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LightingColorFilter;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;

/**
 * Tints the bitmap by multiplying each RGB channel by the tint color, e.g. tint 0xFF808080 turns
 * white 0xFF into 0x80; the tint's alpha is applied separately as paint alpha.
 */
public class TintedBitmapDrawable extends BitmapDrawable {
    private int tintColor;
    private int tintAlpha;

    @SuppressWarnings("deprecation")
    public TintedBitmapDrawable(Resources res, Bitmap bitmap, int color) {
        super(res, bitmap);
        tintColor = color;
        tintAlpha = Color.alpha(color);
    }

    public TintedBitmapDrawable(Resources res, int resid, int color) {
        super(res, BitmapFactory.decodeResource(res, resid));
        tintColor = color;
        tintAlpha = Color.alpha(color);
    }

    /**
     * Records the color and drops the current filter; draw applies it when the paint has no color
     * filter yet.
     */
    @Override
    public void setTint(int color) {
        tintColor = color;
        tintAlpha = Color.alpha(color);
        getPaint().setColorFilter(null);
    }

    @Override
    public void draw(Canvas canvas) {
        final Paint paint = getPaint();
        // The filter is created on the first draw and again after setTint; other draws reuse
        // whatever filter the paint holds.
        if (paint.getColorFilter() == null) {
            paint.setColorFilter(new LightingColorFilter(tintColor, 0x00000000));
            paint.setAlpha(tintAlpha);
        }
        super.draw(canvas);
    }
}
