/*
 * Loads one page of a post's comments through PostRepository.getCommentList. setQueryParams
 * supplies all four parameters together before the stream is built. The call runs on the
 * background executor, and results come back on the Android main thread.
 */
package com.obvelix.domain.courier;

import com.obvelix.data.json.CommentListBean;
import com.obvelix.data.repository.PostRepository;
import com.obvelix.domain.scheduler.BackgroundExecutor;
import com.obvelix.domain.usecase.UseCase;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class CommentListQuery extends UseCase<CommentListBean> {
    private int postId;
    private int page;
    private int pageSize;
    private int sort;

    /**
     * The values pass through unchecked, and any field left unset stays 0.
     */
    public CommentListQuery setQueryParams(int postId, int page, int pageSize, int sort) {
        this.postId = postId;
        this.page = page;
        this.pageSize = pageSize;
        this.sort = sort;
        return this;
    }

    @Override
    protected Observable<CommentListBean> buildObservable() {
        return PostRepository.getCommentList(postId, page, pageSize, sort)
                .subscribeOn(Schedulers.from(BackgroundExecutor.getInstance()))
                .observeOn(AndroidSchedulers.mainThread());
    }
}
