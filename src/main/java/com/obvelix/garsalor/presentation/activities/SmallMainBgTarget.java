/*
 * Glide target that, once the image has loaded, sets the drawable as the background of the
 * activity's rlBgMain view.
 */
package com.obvelix.garsalor.presentation.activities;

class SmallMainBgTarget extends com.bumptech.glide.request.target.SimpleTarget<com.bumptech.glide.load.resource.drawable.GlideDrawable> {
  final Activity_small activity;

  SmallMainBgTarget(Activity_small activity) {
    this.activity = activity;
  }

  @Override
  public void onResourceReady(com.bumptech.glide.load.resource.drawable.GlideDrawable drawable,
      com.bumptech.glide.request.animation.GlideAnimation<? super com.bumptech.glide.load.resource.drawable.GlideDrawable> animation) {
    // rlBgMain must already be bound when onResourceReady runs, or this call throws.
    activity.rlBgMain.setBackgroundDrawable(drawable);
  }
}
