/*
 * Sends a note string through BillRepository.sendBillNote on the background executor and reports
 * the CommonBean reply on the Android main thread.
 */
package com.obvelix.domain.setting;

import com.obvelix.data.json.CommonBean;
import com.obvelix.data.repository.BillRepository;
import com.obvelix.domain.scheduler.BackgroundExecutor;
import com.obvelix.domain.usecase.UseCase;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class BillNoteUseCase extends UseCase<CommonBean> {

    private String billNote;

    /**
     * Set before execute; an unset note stays null and that null is what the repository receives.
     */
    public BillNoteUseCase setBillNote(String note){
        this.billNote = note;
        return this;
    }

    @Override
    protected Observable<CommonBean> buildObservable() {
        return BillRepository.sendBillNote(billNote).subscribeOn(Schedulers.from(BackgroundExecutor.getExecutor()))
                .observeOn(AndroidSchedulers.mainThread());
    }
}
