/*
 * List form of CreateWechatBillUseCase: hands a list of CreateBill entries to
 * BillRepository.createWechatBills, running on the background executor and reporting on the main
 * thread.
 */
package com.obvelix.domain.setting;

import com.obvelix.data.json.CreateWechatBillBean;
import com.obvelix.data.json.post.CreateBill;
import com.obvelix.data.repository.BillRepository;
import com.obvelix.domain.scheduler.BackgroundExecutor;

import java.util.List;

import com.obvelix.domain.usecase.UseCase;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class CreateWechatBillsUseCase extends UseCase<CreateWechatBillBean> {

    private List<CreateBill> bills;

    /**
     * Stores the caller's list reference, so changes to it before execute are seen by the request.
     */
    public CreateWechatBillsUseCase setBills(List<CreateBill> bills){
        this.bills = bills;
        return this;
    }

    @Override
    protected Observable<CreateWechatBillBean> buildObservable() {
        return BillRepository.createWechatBills(bills)
                .subscribeOn(Schedulers.from(BackgroundExecutor.getExecutor()))
                .observeOn(AndroidSchedulers.mainThread());
    }
}
