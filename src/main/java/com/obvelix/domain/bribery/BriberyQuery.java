/*
 * A use case whose stream completes at once, without emitting any BriberyBean or calling any
 * repository.
 */
package com.obvelix.domain.bribery;

import com.obvelix.data.json.BriberyBean;
import com.obvelix.domain.usecase.UseCase;

import rx.Observable;

public class BriberyQuery extends UseCase<BriberyBean> {
    @Override
    protected Observable<BriberyBean> buildObservable() {
        return Observable.empty();
    }
}
