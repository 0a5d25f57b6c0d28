/*
 * Success callback that hands each emitted CommonBean, with the callback captured at creation, to
 * PaymentPresenter.handleCommonResult, which decides what the callback receives.
 */
package com.obvelix.garsalor.presentation.presenters;

import com.obvelix.data.json.CommonBean;

import rx.functions.Action1;

final class CommonBeanResultAction implements Action1<CommonBean> {

  private final PaymentPresenter presenter;
  private final Action1 action;

  private CommonBeanResultAction(PaymentPresenter presenter, Action1 action) {

    this.presenter = presenter;
    this.action = action;
  }

  public static Action1<CommonBean> create(PaymentPresenter presenter, Action1 action) {
    return new CommonBeanResultAction(presenter, action);
  }

  /**
   * Reusable: every emission goes to the same presenter and callback fixed by create.
   */
  @Override
  public void call(CommonBean commonBean) {
    presenter.handleCommonResult(action, commonBean);
  }
}
