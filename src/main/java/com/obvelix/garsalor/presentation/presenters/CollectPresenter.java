/*
 * Presenter behind the collect list. It loads collects through CollectQuery and removes one
 * through a CountPost created in its own field initializer rather than injected. Each request is
 * wired with small success and error actions that call back into the package-private handlers
 * here. A result counts as success only when its code is non-empty and equals the code_suc string;
 * otherwise the server message is shown. attachView must run first, because it sets the view and
 * activity that every handler uses; detachView cancels all three use cases.
 */
package com.obvelix.garsalor.presentation.presenters;

import android.app.Activity;
import android.content.DialogInterface;
import android.text.TextUtils;

import com.obvelix.data.json.CollectBean;
import com.obvelix.data.json.CommonBean;
import com.obvelix.data.json.post.Collect;
import com.obvelix.domain.courier.CollectPost;
import com.obvelix.domain.courier.CollectQuery;
import com.obvelix.domain.courier.CountPost;
import com.obvelix.garsalor.R;
import com.obvelix.garsalor.presentation.address.CollectListContract;
import com.obvelix.garsalor.presentation.view.BaseView;
import com.obvelix.garsalor.util2.NetErrorHelper;

import rx.functions.Action1;

public class CollectPresenter implements CollectListContract {
    private Activity activity;
    private CollectQuery collectUseCase;
    private CollectPost collectPostUseCase;
    // 从收藏列表删除走取消收藏的接口（CountPost.setCollect），CollectPost 是添加收藏
    private final CountPost removeCollectUseCase = new CountPost();
    private BaseView view;

    public CollectPresenter(CollectQuery collectUseCase, CollectPost collectPostUseCase) {
        this.collectUseCase = collectUseCase;
        this.collectPostUseCase = collectPostUseCase;
    }

    @Override
    public void loadCollects(int pageSize, Action1<CollectBean> action1) {
        this.view.hideLoading();
        // The error action keeps pageSize and action1 so handleCollectError can pass them to the
        // dialog listener. The argument named pageSize is what setCollectId receives.
        this.collectUseCase.setCollectId(pageSize).execute(CollectSuccessAction.create(this, action1), CollectErrorAction.create(this, pageSize, action1));
    }

    void handleCollectResult(Action1<CollectBean> action1, CollectBean collectBean) {
        this.view.onNetworkError();
        // A null or empty code fails the isEmpty test, and a code that differs from code_suc fails
        // the equals test; both only show the server message. Only an exact match reaches action1.
        if (TextUtils.isEmpty(collectBean.getCode()) || !collectBean.getCode().equals(this.activity.getString(R.string.code_suc))) {
            this.view.showMessage(collectBean.getMessage());
        } else {
            action1.call(collectBean);
        }
    }

    void handleCollectError(int pageSize, Action1<CollectBean> action1, Throwable throwable) {
        this.view.onNetworkError();
        this.view.showDialog(NetErrorHelper.getErrorMessage(this.activity, (Exception) throwable), DialogClickListener.newListener(this, pageSize, action1));
    }

    /**
     * The dialog and button arguments are ignored; the retry just repeats loadCollects with the
     * original pageSize and callback.
     */
    void retryCollect(int pageSize, Action1<CollectBean> action1, DialogInterface dialogInterface, int i) {
        loadCollects(pageSize, action1);
    }

    @Override
    public void removeCollect(Collect collect, Action1<Boolean> action1) {
        this.removeCollectUseCase.setCollect(collect).execute(CommonSuccessAction.create(this, action1), CommonErrorAction.create(this, action1, collect));
    }

    void handleCommonResult(Action1<Boolean> action1, CommonBean commonBean) {
        this.view.onNetworkError();
        if (TextUtils.isEmpty(commonBean.getCode()) || !commonBean.getCode().equals(this.activity.getString(R.string.code_suc))) {
            action1.call(Boolean.valueOf(false));
            this.view.showMessage(commonBean.getMessage());
            return;
        }
        action1.call(Boolean.valueOf(true));
    }

    void handleCommonError(Action1<Boolean> action1, Collect collect, Throwable throwable) {
        this.view.onNetworkError();
        // action1 receives false at once. If the user retries through CollectRetryDialogListener,
        // removeCollect runs again with the same callback, which may then receive true, so a
        // callback can be called more than once per removal.
        action1.call(Boolean.valueOf(false));
        this.view.showDialog(NetErrorHelper.getErrorMessage(this.activity, (Exception) throwable), CollectRetryDialogListener.create(this, collect, action1));
    }

    void retryCommon(Collect collect, Action1<Boolean> action1, DialogInterface dialogInterface, int i) {
        removeCollect(collect, action1);
    }

    @Override
    public void attachView(BaseView view) {
        this.view = view;
        this.activity = view.getActivity();
        view.showLoading();
    }

    @Override
    public void detachView() {
        this.collectUseCase.cancel();
        this.collectPostUseCase.cancel();
        this.removeCollectUseCase.cancel();
    }
}
