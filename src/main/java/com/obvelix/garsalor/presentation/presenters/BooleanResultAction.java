/*
 * Forwards each emitted Boolean, with a callback captured at creation, to the static
 * PaymentPresenter.deliverBoolean, so no presenter instance is held.
 */
package com.obvelix.garsalor.presentation.presenters;

import rx.functions.Action1;

final class BooleanResultAction implements Action1<Boolean> {

  private final Action1 action;

  private BooleanResultAction(Action1 action) {

    this.action = action;
  }

  public static Action1<Boolean> create(Action1 action) {
    return new BooleanResultAction(action);
  }

  @Override
  public void call(Boolean aBoolean) {
    PaymentPresenter.deliverBoolean(action, aBoolean);
  }
}
