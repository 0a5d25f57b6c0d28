/*
 * Reports one of three kinds of count (play, collect or share) through the matching PostRepository
 * method. Each setter stores its request and clears the other two, so at most one field is
 * non-null when buildObservable picks the repository call. The chosen call runs on the background
 * executor, and its result arrives on the Android main thread.
 */
package com.obvelix.domain.courier;

import com.obvelix.data.json.CommonBean;
import com.obvelix.data.json.post.Collect;
import com.obvelix.data.json.post.PlayCount;
import com.obvelix.data.json.post.ShareCount;
import com.obvelix.data.repository.PostRepository;
import com.obvelix.domain.scheduler.BackgroundExecutor;
import com.obvelix.domain.usecase.UseCase;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class CountPost extends UseCase<CommonBean> {
    private PlayCount playCount;
    private Collect collect;
    private ShareCount shareCount;

    /**
     * Clearing the other fields keeps the choice unambiguous. For example, after setCollect(c) and
     * then setPlayCount(p), collect is null and only countPlay is called.
     */
    public CountPost setPlayCount(PlayCount playCount) {
        this.playCount = playCount;
        this.collect = null;
        this.shareCount = null;
        return this;
    }

    public CountPost setCollect(Collect collect) {
        this.collect = collect;
        this.playCount = null;
        this.shareCount = null;
        return this;
    }

    /**
     * Passing null to any setter clears all three fields, so the next build completes without
     * emitting.
     */
    public CountPost setShareCount(ShareCount shareCount) {
        this.shareCount = shareCount;
        this.playCount = null;
        this.collect = null;
        return this;
    }

    // Only the most recently set count is sent; with none set nothing is emitted.
    @Override
    protected Observable<CommonBean> buildObservable() {
        if (collect != null) {
            return PostRepository.countCollect(collect)
                    .subscribeOn(Schedulers.from(BackgroundExecutor.getInstance()))
                    .observeOn(AndroidSchedulers.mainThread());
        } else if (playCount != null) {
            return PostRepository.countPlay(playCount)
                    .subscribeOn(Schedulers.from(BackgroundExecutor.getInstance()))
                    .observeOn(AndroidSchedulers.mainThread());
        } else if (shareCount != null) {
            return PostRepository.countShare(shareCount)
                    .subscribeOn(Schedulers.from(BackgroundExecutor.getInstance()))
                    .observeOn(AndroidSchedulers.mainThread());
        }
        return Observable.empty();
    }
}
