/*
 * Sets Activity_main's mainTabGroup to GONE when the animation it listens to ends, so the group
 * stops taking layout space. Start and repeat are ignored.
 */
package com.obvelix.garsalor.presentation.activities;

import android.view.View;
import android.view.animation.Animation;

class MainTabHideListener implements Animation.AnimationListener {
  final Activity_main activity;


  MainTabHideListener(Activity_main activity) {
    this.activity = activity;
  }

  @Override public void onAnimationStart(Animation animation) {
  }

  @Override public void onAnimationEnd(Animation animation) {
    activity.mainTabGroup.setVisibility(View.GONE);
  }

  @Override public void onAnimationRepeat(Animation animation) {
  }
}
