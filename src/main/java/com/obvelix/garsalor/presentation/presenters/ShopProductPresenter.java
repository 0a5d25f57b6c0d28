/*
 * Loads shop product info through one query use case and hands each result to a callback supplied
 * with that call. Success goes through ProductLoadedAction to the callback. Failure goes to
 * onProductLoadFailed, which shows an error dialog whose button, through ProductRetryClick, runs
 * loadShopProduct again with the same shop id and callback. attachView must come first, because
 * the handlers use view and activity.
 */
package com.obvelix.garsalor.presentation.presenters;

import android.app.Activity;
import android.content.DialogInterface;

import com.obvelix.data.json.ShopProductInfoBean;
import com.obvelix.domain.courier.ShopProductInfoQuery;
import com.obvelix.garsalor.presentation.address.ShopContract;
import com.obvelix.garsalor.presentation.view.RetryView;
import com.obvelix.garsalor.util2.NetErrorHelper;

import rx.functions.Action1;

public class ShopProductPresenter implements ShopContract {
    private ShopProductInfoQuery productCase;

    private RetryView view;
    private Activity activity;

    public ShopProductPresenter(ShopProductInfoQuery productCase) {
        this.productCase = productCase;
    }

    @Override
    public void loadShopProduct(int shopId, Action1<ShopProductInfoBean> action) {
        view.hideLoading();
        // The same shop id is captured in the error callback, so a retry repeats this exact
        // request.
        productCase
                .setShopProductId(shopId)
                .execute(ProductLoadedAction.create(this, action),
                         ProductLoadErrorAction.create(this, shopId, action));
    }

    private void onProductLoaded(Action1 action, ShopProductInfoBean bean) {
        view.onNetworkError();
        action.call(bean);
    }

    final void onProductLoadFailed(int shopId, Action1 action, Throwable throwable) {
        // Each failure shows a new dialog with a fresh retry listener, so retries have no count
        // limit. For example, shop 7 failing twice produces two dialogs, and each reloads shop 7.
        view.showDialog(NetErrorHelper.getErrorMessage(activity, (Exception) throwable),
                        ProductRetryClick.create(this, shopId, action));
        view.onNetworkError();
        view.onRetry();
    }

    final void retryLoad(int shopId, Action1 action, DialogInterface dialog, int which) {
        loadShopProduct(shopId, action);
    }

    @Override
    public void attachView(RetryView view) {
        this.view = view;
        this.activity = view.getActivity();
        view.showLoading();
    }

    @Override
    public void detachView() {
        // Only the product query is cancelled; the view reference is kept.
        productCase.cancel();
    }

    // Entry point for the callback class, which cannot reach the private member.
    static void deliverProductLoaded(ShopProductPresenter presenter, Action1 action, ShopProductInfoBean bean) {
        presenter.onProductLoaded(action, bean);
    }
}
