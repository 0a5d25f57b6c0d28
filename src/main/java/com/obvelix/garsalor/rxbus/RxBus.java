package com.obvelix.garsalor.rxbus;

import rx.Observable;
import rx.subjects.PublishSubject;
import rx.subjects.SerializedSubject;
import rx.subjects.Subject;

/**
 * 事件总线: one process-wide PublishSubject. Subscribers get the events sent after they subscribe.
 * getInstance()/getDefault() and send()/post() are the same member under the names the app uses.
 */
public final class RxBus {

    private static final RxBus INSTANCE = new RxBus();

    private final Subject<Object, Object> bus = new SerializedSubject<>(PublishSubject.create());

    private RxBus() {
    }

    public static RxBus getInstance() {
        return INSTANCE;
    }

    public static RxBus getDefault() {
        return getInstance();
    }

    public void send(Object event) {
        bus.onNext(event);
    }

    public void post(Object event) {
        send(event);
    }

    public boolean hasObservers() {
        return bus.hasObservers();
    }

    public Observable<Object> toObservable() {
        return bus;
    }
}
