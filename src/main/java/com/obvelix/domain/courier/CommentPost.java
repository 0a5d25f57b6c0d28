/*
 * Submits the PostComment set by setComment through CommentRepository.postComment. The work starts
 * on the shared background executor, and the CommonBean result is delivered on the Android main
 * thread.
 */
package com.obvelix.domain.courier;

import com.obvelix.data.json.CommonBean;
import com.obvelix.data.json.post.PostComment;
import com.obvelix.data.repository.api.CommentRepository;
import com.obvelix.domain.scheduler.BackgroundExecutor;
import com.obvelix.domain.usecase.UseCase;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class CommentPost extends UseCase<CommonBean> {
    private PostComment comment;

    /**
     * Returns this so the comment can be set and the use case run in one chain.
     */
    public CommentPost setComment(PostComment comment) {
        this.comment = comment;
        return this;
    }

    @Override
    protected Observable<CommonBean> buildObservable() {
        return CommentRepository.postComment(comment)
                .subscribeOn(Schedulers.from(BackgroundExecutor.getInstance()))
                .observeOn(AndroidSchedulers.mainThread());
    }
}
