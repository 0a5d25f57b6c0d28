/*
 * Lists bills for a user filtered by a status value, via BillRepository.getBill, with the work on
 * the background executor and results on the main thread.
 */
package com.obvelix.domain.setting;

import com.obvelix.data.json.BillBean;
import com.obvelix.data.repository.BillRepository;
import com.obvelix.domain.scheduler.BackgroundExecutor;
import com.obvelix.domain.usecase.UseCase;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class BillUseCase extends UseCase<BillBean> {

    private int status, userId;

    /**
     * Takes the user, then the order status; BillDetailUseCase.setIds takes its bill id first, so
     * argument order matters.
     */
    public BillUseCase setIds(int userId, int status){
        this.status = status;
        this.userId = userId;
        return this;
    }

    @Override
    protected Observable<BillBean> buildObservable() {
        // Repository order matches setIds: user first, then status; both default to 0 if setIds is
        // skipped.
        return BillRepository.getBill(userId, status)
                .subscribeOn(Schedulers.from(BackgroundExecutor.getExecutor()))
                .observeOn(AndroidSchedulers.mainThread());
    }
}
