/*
 * Submits a PostComment through the CommentPost use case and reports back to a BaseView. On
 * success the CommonBean goes to the caller's Action1 when its code, as text, equals code_suc, and
 * otherwise its message is shown. A failure opens a dialog whose button resubmits the same comment
 * through submitComment.
 */
package com.obvelix.garsalor.presentation.presenters;

import android.content.DialogInterface;

import com.obvelix.data.json.CommonBean;
import com.obvelix.data.json.post.PostComment;
import com.obvelix.domain.courier.CommentPost;
import com.obvelix.garsalor.R;
import com.obvelix.garsalor.presentation.address.CommentContract;
import com.obvelix.garsalor.presentation.view.BaseView;
import com.obvelix.garsalor.util2.NetErrorHelper;

import rx.functions.Action1;

public class CommentPresenter implements CommentContract {
    private CommentPost commentUseCase;

    private BaseView view;

    public CommentPresenter(CommentPost commentUseCase) {
        this.commentUseCase = commentUseCase;
    }


    @Override
    public void submitComment(PostComment comment, Action1<CommonBean> action) {
        view.hideLoading();
        commentUseCase.setComment(comment).execute(o->handlePostResult(action, (CommonBean) o),
                o->handlePostError(comment, action, (Throwable) o));
    }

    private void handlePostResult(Action1 action, CommonBean result) {
        if (("" + result.getCode()).equals(view.getActivity().getString(R.string.code_suc))) {
            action.call(result);
        } else {
            // String.valueOf shows the text "null" when the message is null instead of passing
            // null on.
            view.showMessage(String.valueOf(result.getMessage()));
        }
        // Unlike the error path, onNetworkError runs here after the code check, so it follows
        // either the action or the message.
        view.onNetworkError();
    }

    void handlePostError(PostComment comment, Action1 action, Throwable r) {
        view.onNetworkError();
        view.showDialog(NetErrorHelper.getErrorMessage(view.getActivity(), (Exception)r),
                (o, a)-> retryPost(comment, action, o, a));
    }

    void retryPost(PostComment comment, Action1 action, DialogInterface dialogInterface, int a) {
        submitComment(comment, action);
    }

    @Override
    public void attachView(BaseView view) {
        this.view = view;
        view.showLoading();
    }

    @Override
    public void detachView() {
        commentUseCase.cancel();
    }
}
