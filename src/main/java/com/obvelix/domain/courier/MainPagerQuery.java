/*
 * Loads the main pager list from PostRepository.getMainPagers on the background executor and moves
 * it to the main thread. It then hands each emitted list to MainPagerCallback, so
 * ResponseCache.mainPagerResult is replaced before subscribers see the list.
 */
package com.obvelix.domain.courier;

import com.obvelix.data.json.MainPagerBean;
import com.obvelix.data.repository.ResponseCache;
import com.obvelix.data.repository.PostRepository;
import com.obvelix.domain.scheduler.BackgroundExecutor;
import com.obvelix.domain.usecase.UseCase;

import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MainPagerQuery extends UseCase<List<MainPagerBean>> {

    @Override
    protected Observable<List<MainPagerBean>> buildObservable() {
        // No setter is needed because the request takes no parameters. Failed loads never reach
        // doOnNext, so the previously cached list stays in place.
        return PostRepository.getMainPagers()
                .subscribeOn(Schedulers.from(BackgroundExecutor.getInstance()))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(MainPagerCallback.getInstance());
    }

    // Keeps the latest main pager list in the shared response cache.
    static void cacheMainPagers(List<MainPagerBean> pagerBean) {
        ResponseCache.mainPagerResult = Observable.just(pagerBean);
    }
}
