/*
 * Presenter contract for posting a comment; the server's CommonBean reply is handed to the
 * callback.
 */
package com.obvelix.garsalor.presentation.address;

import com.obvelix.data.json.CommonBean;
import com.obvelix.data.json.post.PostComment;
import com.obvelix.garsalor.presentation.view.BaseView;

import rx.functions.Action1;

public interface CommentContract extends BasePresenter<BaseView> {
    void submitComment(PostComment comment, Action1<CommonBean> callback);
}
