package com.obvelix.data.repository.api;

import com.obvelix.data.json.CommonBean;
import com.obvelix.data.json.post.PostComment;
import com.obvelix.data.repository.ApiClient;

import rx.Observable;

/**
 * Posts a product comment for one order line (OrderApi).
 */
public final class CommentRepository {

    private CommentRepository() {
    }

    public static Observable<CommonBean> postComment(PostComment postComment) {
        return ApiClient.commonApi.postComment(postComment);
    }
}
