/*
 * Checks an IsMobileLegal request through AccountRepository.checkMobileLegal. The call runs on the
 * scheduler backed by the shared BackgroundExecutor, and the IsMobileLegelBean result comes back
 * on the Android main thread.
 */
package com.obvelix.domain.account;

import com.obvelix.data.json.IsMobileLegelBean;
import com.obvelix.data.json.post.IsMobileLegal;
import com.obvelix.data.repository.AccountRepository;
import com.obvelix.domain.scheduler.BackgroundExecutor;
import com.obvelix.domain.usecase.UseCase;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MobileLegalPost extends UseCase<IsMobileLegelBean> {

    private IsMobileLegal isMobileLegal;

    /**
     * Stores the request for the next build and returns this for chaining. If it is never called,
     * the repository receives null.
     */
    public MobileLegalPost setMobileLegal(IsMobileLegal isMobileLegal) {
        this.isMobileLegal = isMobileLegal;
        return this;
    }

    @Override
    protected Observable<IsMobileLegelBean> buildObservable() {
        return AccountRepository.checkMobileLegal(this.isMobileLegal)
                .subscribeOn(Schedulers.from(BackgroundExecutor.getInstance()))
                .observeOn(AndroidSchedulers.mainThread());
    }
}
