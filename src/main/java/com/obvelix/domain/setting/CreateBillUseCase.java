/*
 * Calls BillRepository.createBill with a single bill number and returns the CreateBillBean on the
 * main thread, after the work runs on the background executor.
 */
package com.obvelix.domain.setting;

import com.obvelix.data.json.CreateBillBean;
import com.obvelix.data.repository.BillRepository;
import com.obvelix.domain.scheduler.BackgroundExecutor;
import com.obvelix.domain.usecase.UseCase;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class CreateBillUseCase extends UseCase<CreateBillBean>{

    private String billNo;
    /**
     * Set before execute; an unset number stays null when the observable is built.
     */
    public CreateBillUseCase setBillNo(String billNo){
        this.billNo = billNo;
        return this;
    }

    @Override
    protected Observable<CreateBillBean> buildObservable() {
        return BillRepository.createBill(billNo)
                .subscribeOn(Schedulers.from(BackgroundExecutor.getExecutor()))
                .observeOn(AndroidSchedulers.mainThread());
    }
}
