/*
 * Calls BillRepository.createWechatBill for one order number, subscribing on the background
 * executor and delivering the CreateWechatBillBean on the Android main thread.
 */
package com.obvelix.domain.setting;

import com.obvelix.data.json.CreateWechatBillBean;
import com.obvelix.data.repository.BillRepository;
import com.obvelix.domain.scheduler.BackgroundExecutor;
import com.obvelix.domain.usecase.UseCase;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class CreateWechatBillUseCase extends UseCase<CreateWechatBillBean> {

    private String orderNo;

    /**
     * Set before execute, since buildObservable reads the field then; an unset number is null;
     * returns this for chaining.
     */
    public CreateWechatBillUseCase setOrderNo(String orderNo){
        this.orderNo = orderNo;
        return this;
    }

    @Override
    protected Observable<CreateWechatBillBean> buildObservable() {
        return BillRepository.createWechatBill(orderNo)
                .subscribeOn(Schedulers.from(BackgroundExecutor.getExecutor()))
                .observeOn(AndroidSchedulers.mainThread());
    }
}
