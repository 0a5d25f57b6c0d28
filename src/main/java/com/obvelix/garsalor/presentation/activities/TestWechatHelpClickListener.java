/*
 * Stateless click listener whose single shared instance, returned by get, sends each click to the
 * static onBillSnackClick on TestWechat.
 */
package com.obvelix.garsalor.presentation.activities;

import android.view.View;

final class TestWechatHelpClickListener implements View.OnClickListener {
  /**
   * Stateless shared instance; every click goes to the static onBillSnackClick.
   */
  private static final TestWechatHelpClickListener INSTANCE = new TestWechatHelpClickListener();

  private TestWechatHelpClickListener() {
  }

  @Override
  public void onClick(View view) {
    TestWechat.onBillSnackClick(view);
  }

  public static View.OnClickListener get() {
    return INSTANCE;
  }
}
