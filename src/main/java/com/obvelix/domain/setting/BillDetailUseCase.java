/*
 * Loads bill detail from BillRepository for a bill and user, with the work on the background
 * executor and the result on the main thread.
 */
package com.obvelix.domain.setting;

import com.obvelix.data.json.BillDetailBean;
import com.obvelix.data.repository.BillRepository;
import com.obvelix.domain.scheduler.BackgroundExecutor;
import com.obvelix.domain.usecase.UseCase;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class BillDetailUseCase extends UseCase<BillDetailBean> {

    private int billId, userId;

    public BillDetailUseCase setIds(int billId, int userId){
        this.billId = billId;
        this.userId = userId;
        return this;
    }

    @Override
    protected Observable<BillDetailBean> buildObservable() {
        // setIds takes (billId, userId) while getBillDetail is called with (userId, billId); keep
        // both orders when editing.
        return BillRepository.getBillDetail(userId, billId)
                .subscribeOn(Schedulers.from(BackgroundExecutor.getExecutor()))
                .observeOn(AndroidSchedulers.mainThread());
    }
}
