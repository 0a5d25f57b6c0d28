package com.obvelix.garsalor.presentation.activities;

import android.view.View;

final class TestWechatShareClickListener implements View.OnClickListener {
  /**
   * No fields, so one static instance is shared; clicks reach the static onAddressSnackClick.
   */
  private static final TestWechatShareClickListener INSTANCE = new TestWechatShareClickListener();

  private TestWechatShareClickListener() {
  }

  @Override
  public void onClick(View view) {
    TestWechat.onAddressSnackClick(view);
  }

  public static View.OnClickListener get() {
    return INSTANCE;
  }
}
