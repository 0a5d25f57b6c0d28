/*
 * Passes an Update request to AddressRepository.update and delivers the UpdateBean result on the
 * main thread after running the work on the background executor.
 */
package com.obvelix.domain.address;

import com.obvelix.data.json.UpdateBean;
import com.obvelix.data.json.post.Update;
import com.obvelix.data.repository.AddressRepository;
import com.obvelix.domain.scheduler.BackgroundExecutor;
import com.obvelix.domain.usecase.UseCase;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class UpdateUseCase extends UseCase<UpdateBean>{

    private Update update;
    /**
     * Set before execute, when the reference is read; returns this for chaining.
     */
    public UpdateUseCase setUpdate(Update update) {
        this.update = update;
        return this;
    }
    @Override
    protected Observable<UpdateBean> buildObservable() {
        return AddressRepository.update(update).
                subscribeOn(Schedulers.from(BackgroundExecutor.getExecutor())).
                observeOn(AndroidSchedulers.mainThread());
    }
}
