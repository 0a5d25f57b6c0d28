/*
 * Loads one page of comments through CommentListQuery. attachView stores the view, and
 * loadComments sets id, page, size and sort before executing with a success action and an error
 * action. Success results go to onCommentsLoaded, which checks the response code before calling
 * the caller's callback. Failures reach onCommentsError through deliverCommentsError and are shown
 * as a dialog. detachView cancels the query.
 */
package com.obvelix.garsalor.presentation.presenters;

import android.text.TextUtils;

import com.obvelix.data.json.CommentListBean;
import com.obvelix.domain.courier.CommentListQuery;
import com.obvelix.garsalor.R;
import com.obvelix.garsalor.presentation.view.BaseView;
import com.obvelix.garsalor.presentation.address.CommentListContract;
import com.obvelix.garsalor.util2.NetErrorHelper;

import rx.functions.Action1;

/**
 * <p/>
 * 评论列表
 */

public class CommentListPresenter implements CommentListContract {
    private BaseView view;
    private CommentListQuery commentListUseCase;

    public CommentListPresenter(CommentListQuery commentList) {
        commentListUseCase = commentList;
    }

    @Override
    public void attachView(BaseView view) {
        this.view = view;
        view.showLoading();
    }

    @Override
    public void detachView() {
        // Only the query is cancelled; the view reference is kept.
        commentListUseCase.cancel();
    }

    @Override
    public void loadComments(int id, int page, int size, int sort,
                             final Action1<CommentListBean> callback) {
        view.hideLoading();
        // The query parameters are set on the use case before each execute, so each call carries
        // its own page and sort.
        commentListUseCase.setQueryParams(id, page, size, sort).execute(
                CommentListCallback.create(this, callback),
                CommentErrorCallback.create(this));
    }


    final void onCommentsLoaded(Action1<CommentListBean> callback, CommentListBean list) {
        view.onNetworkError();
        // A null or empty code fails the check before equals, and the callback only runs on the
        // code_suc value.
        if (!TextUtils.isEmpty(list.getCode()) && list.getCode()
                .equals(view.getActivity().getApplicationContext().getString(R.string.code_suc))) {
            callback.call(list);
        } else {
            view.showMessage(list.getMessage() + "");
        }
    }

    private void onCommentsError(Throwable err) {
        view.onNetworkError();
        // The dialog gets a null listener, so unlike the address presenter no retry is attached to
        // a failed load.
        view.showDialog(NetErrorHelper.getErrorMessage(
                view.getActivity().getApplicationContext(), (Exception) err), null);
    }

    // Entry point used by the error callback class to reach the private handler.
    static void deliverCommentsError(CommentListPresenter presenter, Throwable err) {
        presenter.onCommentsError(err);
    }
}
