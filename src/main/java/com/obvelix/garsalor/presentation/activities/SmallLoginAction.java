/*
 * Rx callback that passes each emitted LoginBean to Activity_small.onLoginResult, holding only the
 * activity reference.
 */
package com.obvelix.garsalor.presentation.activities;

import com.obvelix.data.json.LoginBean;

import rx.functions.Action1;

final class SmallLoginAction implements Action1<LoginBean> {
  private final Activity_small activity;

  private SmallLoginAction(Activity_small activity) {
    this.activity = activity;
  }

  public static Action1<LoginBean> getInstance(Activity_small activity) {
    return new SmallLoginAction(activity);
  }

  @Override
  public void call(LoginBean loginBean) {
    // Called once for each emission from the source it is subscribed to.
    activity.onLoginResult(loginBean);
  }
}
