/*
 * Calls BillRepository.cancelBill for one bill number, running on the background executor and
 * reporting the CommonBean reply on the main thread.
 */
package com.obvelix.domain.setting;

import com.obvelix.data.json.CommonBean;
import com.obvelix.data.repository.BillRepository;
import com.obvelix.domain.scheduler.BackgroundExecutor;
import com.obvelix.domain.usecase.UseCase;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class CancelBillUseCase extends UseCase<CommonBean> {

    private String billNo;
    /**
     * Must run before execute, which reads the field when building the observable.
     */
    public CancelBillUseCase setBillNo(String billNo){
        this.billNo = billNo;
        return this;
    }

    @Override
    protected Observable<CommonBean> buildObservable() {
        return BillRepository.cancelBill(billNo)
                .subscribeOn(Schedulers.from(BackgroundExecutor.getExecutor()))
                .observeOn(AndroidSchedulers.mainThread());
    }
}
