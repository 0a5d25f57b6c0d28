package com.obvelix.garsalor.presentation.activities;

/**
 * Same effect as SmallMainBgTarget: the received drawable becomes rlBgMain's background.
 */
class SmallMainBgTargetAlt extends com.bumptech.glide.g.b.j<com.bumptech.glide.load.resource.b.b> {
  final Activity_small activity;

  SmallMainBgTargetAlt(Activity_small activity) {
    this.activity = activity;
  }

  @Override
  public void a(com.bumptech.glide.load.resource.b.b drawable,
      com.bumptech.glide.g.a.c<? super com.bumptech.glide.load.resource.b.b> animation) {
    activity.rlBgMain.setBackgroundDrawable((drawable));
  }
}
