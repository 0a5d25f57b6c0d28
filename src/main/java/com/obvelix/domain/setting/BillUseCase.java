package com.obvelix.domain.setting;

import com.obvelix.data.json.BillBean;
import com.obvelix.data.repository.BillRepository;
import com.obvelix.domain.scheduler.BackgroundExecutor;
import com.obvelix.domain.usecase.UseCase;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class BillUseCase extends UseCase<BillBean> {

    private int billId, userId;

    /**
     * Takes user then bill, the reverse of BillDetailUseCase.setIds, so argument order matters.
     */
    public BillUseCase setIds(int userId, int billId){
        this.billId = billId;
        this.userId = userId;
        return this;
    }

    @Override
    protected Observable<BillBean> buildObservable() {
        // Runs off the main thread, and results return to it.
        return BillRepository.getBill(userId, billId)
                .subscribeOn(Schedulers.from(BackgroundExecutor.getExecutor()))
                .observeOn(AndroidSchedulers.mainThread());
    }
}
