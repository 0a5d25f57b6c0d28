/*
 * Glide target with the same effect as SmallMainBgTarget: the loaded drawable becomes the
 * background of the activity's rlBgMain view.
 */
package com.obvelix.garsalor.presentation.activities;

class SmallMainBgTargetAlt extends com.bumptech.glide.request.target.SimpleTarget<com.bumptech.glide.load.resource.drawable.GlideDrawable> {
  final Activity_small activity;

  SmallMainBgTargetAlt(Activity_small activity) {
    this.activity = activity;
  }

  @Override
  public void onResourceReady(com.bumptech.glide.load.resource.drawable.GlideDrawable drawable,
      com.bumptech.glide.request.animation.GlideAnimation<? super com.bumptech.glide.load.resource.drawable.GlideDrawable> animation) {
    // As with the other target, rlBgMain must be bound before the load completes.
    activity.rlBgMain.setBackgroundDrawable((drawable));
  }
}
