package com.obvelix.garsalor.presentation.activities;

/**
 * Sets the received drawable as the background of the activity's rlBgMain; the animation argument
 * is ignored.
 */
class SmallMainBgTarget extends com.bumptech.glide.g.b.j<com.bumptech.glide.load.resource.b.b> {
  final Activity_small activity;

  SmallMainBgTarget(Activity_small activity) {
    this.activity = activity;
  }

  @Override
  public void a(com.bumptech.glide.load.resource.b.b drawable,
      com.bumptech.glide.g.a.c<? super com.bumptech.glide.load.resource.b.b> animation) {
    activity.rlBgMain.setBackgroundDrawable(drawable);
  }
}
