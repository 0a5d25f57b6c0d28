/*
 * Base fragment that, when isSubscriptionEnabled allows, subscribes to the RxBus stream in onStart
 * and unsubscribes in onStop, routing each event through dispatchEvent to onEvent.
 */
package com.obvelix.garsalor.presentation.activities;

import android.support.v4.app.Fragment;

import com.obvelix.garsalor.rxbus.RxBus;

import rx.subscriptions.CompositeSubscription;

public abstract class SubscribingFragment extends Fragment {
  protected CompositeSubscription subscriptions;

  protected abstract void onEvent(Object event);

  protected abstract boolean isSubscriptionEnabled();

  @Override
  public void onStart() {
    super.onStart();
    if (isSubscriptionEnabled()) {
      subscriptions = new CompositeSubscription();
      subscriptions.add(RxBus.getInstance().toObservable().subscribe(FragmentEventAction.getInstance(this)));
    }
  }

  void dispatchEvent(Object event) {
    onEvent(event);
  }

  @Override
  public void onStop() {
    super.onStop();
    // isSubscriptionEnabled must answer here as it did in onStart, or subscriptions may be null or
    // still live.
    if (isSubscriptionEnabled()) {
      subscriptions.unsubscribe();
    }
  }
}
