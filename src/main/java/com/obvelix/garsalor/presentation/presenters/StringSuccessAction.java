/*
 * Forwards each emitted String, with a callback captured at creation, to the static
 * PaymentPresenter.deliverString, holding no presenter instance.
 */
package com.obvelix.garsalor.presentation.presenters;

import rx.functions.Action1;

final class StringSuccessAction implements Action1<String> {

  private final Action1 action;

  private StringSuccessAction(Action1 action) {

    this.action = action;
  }

  public static Action1<String> create(Action1 action) {
    return new StringSuccessAction(action);
  }

  @Override
  public void call(String text) {
    PaymentPresenter.deliverString(action, text);
  }
}
