/*
 * Stateless click listener that sends every click to the static onLoginSnackClick on TestWechat.
 */
package com.obvelix.garsalor.presentation.activities;

import android.view.View;

final class TestWechatCancelClickListener implements View.OnClickListener {
  /**
   * The class has no fields, so get returns this one shared instance.
   */
  private static final TestWechatCancelClickListener INSTANCE = new TestWechatCancelClickListener();

  private TestWechatCancelClickListener() {
  }

  @Override
  public void onClick(View view) {
    TestWechat.onLoginSnackClick(view);
  }

  public static View.OnClickListener get() {
    return INSTANCE;
  }
}
