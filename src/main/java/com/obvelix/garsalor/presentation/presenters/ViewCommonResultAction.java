/*
 * Success callback for AddressPresenter that hands each CommonBean to the static
 * deliverAddAddressResult, passing the stored presenter explicitly along with the stored callback.
 */
package com.obvelix.garsalor.presentation.presenters;

import com.obvelix.data.json.CommonBean;

import rx.functions.Action1;

final class ViewCommonResultAction implements Action1<CommonBean> {

  private final AddressPresenter presenter;
  private final Action1 action;

  private ViewCommonResultAction(AddressPresenter presenter, Action1 action) {

    this.presenter = presenter;
    this.action = action;
  }

  public static Action1<CommonBean> create(AddressPresenter presenter, Action1 action) {
    return new ViewCommonResultAction(presenter, action);
  }

  @Override
  public void call(CommonBean commonBean) {
    // Static call, so the presenter instance must be passed as the first argument.
    AddressPresenter.deliverAddAddressResult(presenter, action, commonBean);
  }
}
