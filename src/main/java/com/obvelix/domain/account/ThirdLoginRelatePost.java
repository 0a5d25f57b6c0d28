/*
 * Sends a ThirdLoginRelate request through AccountRepository.thirdLoginRelate. The request comes
 * from setRelate, the work is subscribed on the shared background executor, and the result is
 * delivered on the Android main thread.
 */
package com.obvelix.domain.account;

import com.obvelix.data.json.ThirdLoginRelateBean;
import com.obvelix.data.json.post.ThirdLoginRelate;
import com.obvelix.data.repository.AccountRepository;
import com.obvelix.domain.scheduler.BackgroundExecutor;
import com.obvelix.domain.usecase.UseCase;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ThirdLoginRelatePost extends UseCase<ThirdLoginRelateBean> {
    ThirdLoginRelate relate;

    /**
     * Returns this for chaining. If it is never called, relate stays null when the stream is
     * built.
     */
    public ThirdLoginRelatePost setRelate(ThirdLoginRelate relate) {
        this.relate = relate;
        return this;
    }

    @Override
    protected Observable<ThirdLoginRelateBean> buildObservable() {
        return AccountRepository.thirdLoginRelate(relate)
                .subscribeOn(Schedulers.from(BackgroundExecutor.getInstance()))
                .observeOn(AndroidSchedulers.mainThread());
    }
}
