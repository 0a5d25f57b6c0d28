/*
 * OnSubscribe that, on each subscription, calls PaymentPresenter.payWithAlipaySdk with five
 * strings fixed at creation and the new subscriber, which the presenter then drives.
 */
package com.obvelix.garsalor.presentation.presenters;

import rx.Observable;
import rx.Subscriber;

final class ParamsSubscribe implements Observable.OnSubscribe<String> {
  private final PaymentPresenter presenter;
  /**
   * The five strings map by position onto payWithAlipaySdk's first five parameters, so swapping
   * arguments in create changes which value lands where without any error.
   */
  private final String textA;
  private final String textB;
  private final String textC;
  private final String textD;
  private final String textE;

  private ParamsSubscribe(PaymentPresenter presenter, String textA, String textB, String textC,
      String textD, String textE) {

    this.presenter = presenter;
    this.textA = textA;
    this.textB = textB;
    this.textC = textC;
    this.textD = textD;
    this.textE = textE;
  }

  public static Observable.OnSubscribe<String> create(PaymentPresenter presenter, String textA,
      String textB, String textC, String textD, String textE) {

    return new ParamsSubscribe(presenter, textA, textB, textC, textD, textE);
  }

  @Override
  public void call(Subscriber<? super String> subscriber) {
    // Runs again on every subscription, repeating the call with the same five strings.
    presenter.payWithAlipaySdk(textA, textB, textC, textD, textE, subscriber);
  }
}
