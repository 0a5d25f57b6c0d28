/*
 * Base for single-request use cases: subclasses build an Observable, execute subscribes it and
 * keeps the Subscription so cancel can stop it.
 */
package com.obvelix.domain.usecase;

import rx.Observable;
import rx.Subscription;
import rx.functions.Action1;
import rx.subscriptions.Subscriptions;

public abstract class UseCase<T> {

    /**
     * Starts empty so cancel before execute is harmless.
     */
    private Subscription subscription = Subscriptions.empty();

    public void execute(Action1<T> onNext, Action1<Throwable> onError) {
        this.subscription = buildObservable().subscribe(onNext, onError);
    }


    public void cancel() {
        if (!this.subscription.isUnsubscribed())
            this.subscription.unsubscribe();
    }

    protected abstract Observable<T> buildObservable();

}
