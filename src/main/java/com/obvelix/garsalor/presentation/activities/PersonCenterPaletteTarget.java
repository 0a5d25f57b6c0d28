/*
 * Glide target that receives a loaded bitmap, passes it to UI_base.paletteColor with a
 * PersonCenterPaletteListener, and colours the person-center header once the palette comes back
 * through applyPalette.
 */
package com.obvelix.garsalor.presentation.activities;

import android.graphics.Bitmap;
import android.support.v7.graphics.Palette;

import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.obvelix.garsalor.R;
import com.obvelix.garsalor.presentation.UI_base;

class PersonCenterPaletteTarget extends SimpleTarget<Bitmap> {
  final Activity_person_center activity;

  PersonCenterPaletteTarget(Activity_person_center activity) {
    this.activity = activity;
  }

  @Override public void onResourceReady(Bitmap bitmap, GlideAnimation<? super Bitmap> animation) {
    (UI_base.INSTANCE).paletteColor(bitmap, PersonCenterPaletteListener.create(PersonCenterPaletteTarget.this));
  }

  void applyPalette(Palette palette) {
    // getVibrantColor returns the colorAccent resource value when the palette has no vibrant
    // swatch, so a colour is always applied.
    int accentColour = palette.getVibrantColor(activity.getResources().getColor(R.color.colorAccent));
    // The same colour goes to the background and to the toolbar scrim, so the collapsed toolbar
    // matches the header.
    activity.rlBg.setBackgroundColor(accentColour);
    activity.collapsingToolbar.setContentScrimColor(accentColour);
  }
}
