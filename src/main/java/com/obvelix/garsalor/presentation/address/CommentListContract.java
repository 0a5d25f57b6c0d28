/*
 * Presenter contract that loads one page of a product's comments, given a sort id and a page size.
 */
package com.obvelix.garsalor.presentation.address;

import com.obvelix.data.json.CommentListBean;
import com.obvelix.garsalor.presentation.view.BaseView;

import rx.functions.Action1;

public interface CommentListContract extends BasePresenter<BaseView> {
    void loadComments(int productId, int sortId, int page, int size, Action1<CommentListBean> callback);
}
