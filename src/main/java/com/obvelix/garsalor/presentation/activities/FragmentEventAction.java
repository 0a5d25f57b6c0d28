/*
 * Receives each event emitted on the subscription that SubscribingFragment.onStart sets up and
 * hands it to that fragment's dispatchEvent.
 */
package com.obvelix.garsalor.presentation.activities;

import rx.functions.Action1;

final class FragmentEventAction implements Action1 {
  private final SubscribingFragment fragment;

  private FragmentEventAction(SubscribingFragment fragment) {
    this.fragment = fragment;
  }

  public static Action1 getInstance(SubscribingFragment fragment) {
    return new FragmentEventAction(fragment);
  }

  @Override
  public void call(Object event) {
    fragment.dispatchEvent(event);
  }
}
