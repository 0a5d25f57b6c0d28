/*
 * Batch counterpart of CreateBillUseCase: passes a list of CreateBill entries to
 * BillRepository.createBills and delivers the CreateBillBean result on the main thread.
 */
package com.obvelix.domain.setting;

import com.obvelix.data.json.CreateBillBean;
import com.obvelix.data.json.post.CreateBill;
import com.obvelix.data.repository.BillRepository;
import com.obvelix.domain.scheduler.BackgroundExecutor;

import java.util.List;

import com.obvelix.domain.usecase.UseCase;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class CreateBillsUseCase extends UseCase<CreateBillBean> {

    private List<CreateBill> bills;

    /**
     * The list reference is kept, not copied, and read when execute builds the observable; set it
     * beforehand.
     */
    public CreateBillsUseCase setBills(List<CreateBill> bills){
        this.bills = bills;
        return this;
    }

    @Override
    protected Observable<CreateBillBean> buildObservable() {
        return BillRepository.createBills(bills)
                .subscribeOn(Schedulers.from(BackgroundExecutor.getExecutor()))
                .observeOn(AndroidSchedulers.mainThread());
    }
}
