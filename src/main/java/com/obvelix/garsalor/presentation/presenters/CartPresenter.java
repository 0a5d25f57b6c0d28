/*
 * Drives three cart requests for a BaseView: deleting a bill by tracking id, updating a cart and
 * loading a cart, each through its own use case. Each public request calls view.hideLoading(),
 * sets its argument on the use case and executes it with a success and an error callback. Success
 * callbacks pass the bean to the caller's Action1 only when its code, as text, equals the code_suc
 * resource; otherwise the bean's message is shown. Error callbacks open a dialog whose button
 * reruns the same public method with the same arguments. attachView must run before any request,
 * because view is only set there.
 */
package com.obvelix.garsalor.presentation.presenters;

import android.content.DialogInterface;

import com.obvelix.data.json.CartBean;
import com.obvelix.data.json.CommonBean;
import com.obvelix.data.json.post.GetCart;
import com.obvelix.data.json.post.UpdateCart;
import com.obvelix.domain.setting.CancelBillUseCase;
import com.obvelix.domain.setting.CartUseCase;
import com.obvelix.domain.setting.UpdateCartUseCase;
import com.obvelix.garsalor.R;
import com.obvelix.garsalor.presentation.address.CartContract;
import com.obvelix.garsalor.presentation.view.BaseView;
import com.obvelix.garsalor.util2.NetErrorHelper;

import rx.functions.Action1;

public class CartPresenter implements CartContract {
    /**
     * Despite its name, this use case serves deleteCart, taking the tracking id as its bill
     * number.
     */
    private CancelBillUseCase queryUseCase;

    private UpdateCartUseCase updateUseCase;

    private CartUseCase getCartUseCase;

    private BaseView view;

    public CartPresenter(CancelBillUseCase queryUseCase, UpdateCartUseCase updateUseCase, CartUseCase getCartUseCase) {
        this.queryUseCase = queryUseCase;
        this.updateUseCase = updateUseCase;
        this.getCartUseCase = getCartUseCase;
    }

    @Override
    public void deleteCart(String trackingId, Action1<CommonBean> action) {
        view.hideLoading();
        // The callbacks receive untyped objects and cast them to CommonBean or Throwable; the id
        // is set again on every call, so a retry sends the same one.
        queryUseCase.setBillNo(trackingId).execute(o -> handleCommonResult(action, (CommonBean) o),
                o -> handleQueryError(trackingId, action, (Throwable) o));
    }
    void handleCommonResult(Action1 action, CommonBean result) {
        view.onNetworkError();
        // The empty-string prefix turns any code type into text, and a null code becomes "null"
        // and goes to showMessage; e.g. a numeric code 0 is compared as "0" against the code_suc
        // string.
        if (("" + result.getCode()).equals(view.getActivity().getString(R.string.code_suc))) {
            action.call(result);
        } else {
            view.showMessage(result.getMessage());
        }
    }

    private void handleQueryError(String trackingId, Action1 action, Throwable r) {
        view.onNetworkError();
        // The dialog listener ignores its DialogInterface and button arguments and simply repeats
        // the request.
        view.showDialog(NetErrorHelper.getErrorMessage(view.getActivity(), (Exception)r), (o, a)-> retryQuery(trackingId, action, o, a));
    }

    private void retryQuery(String trackingId, Action1 action, DialogInterface o, int a) {
        // Goes back through deleteCart, so hideLoading runs again; each further failure opens a
        // new dialog.
        deleteCart(trackingId, action);
    }

    @Override
    public void updateCart(UpdateCart updateCart, Action1<CommonBean> action) {
        view.hideLoading();
        updateUseCase.setCartUpdate(updateCart).execute(o-> handleUpdateResult(action, (CommonBean) o),
                o->handleUpdateError(updateCart, action, (Throwable) o));
    }

    private void handleUpdateResult(Action1 action, CommonBean result) {
        view.onNetworkError();
        if (("" + result.getCode()).equals(view.getActivity().getString(R.string.code_suc))) {
            action.call(result);
        } else {
            view.showMessage(result.getMessage());
        }
    }

    private void handleUpdateError(UpdateCart updateCart, Action1 action, Throwable r) {
        view.onNetworkError();
        view.showDialog(NetErrorHelper.getErrorMessage(view.getActivity(), (Exception)r), (dialog, i)->retryUpdate(updateCart, action, dialog, i));
    }

    private void retryUpdate(UpdateCart updateCart, Action1 action, DialogInterface dialog, int i) {
        updateCart(updateCart, action);
    }

    @Override
    public void loadCart(GetCart getCart, Action1<CartBean> action) {
        view.hideLoading();
        getCartUseCase.setCartRequest(getCart).execute(o->handleCartResult(action, (CartBean) o),
                o->handleGetCartError(getCart, action, (Throwable) o));
    }

    private void handleCartResult(Action1 action, CartBean cartBean) {
        view.onNetworkError();
        if (("" + cartBean.getCode()).equals(view.getActivity().getString(R.string.code_suc))) {
            action.call(cartBean);
        } else {
            view.showMessage(cartBean.getMessage());
        }
    }

    private void handleGetCartError(GetCart getCart, Action1 action, Throwable r) {
        view.onNetworkError();
        view.showDialog(NetErrorHelper.getErrorMessage(view.getActivity(), (Exception)r), (dialog, i)-> retryGetCart(getCart, action, dialog, i));
    }

    private void retryGetCart(GetCart getCart, Action1 action, DialogInterface dialog, int i) {
        loadCart(getCart, action);
    }

    @Override
    public void attachView(BaseView view) {
        this.view = view;
        // Every handler reads this field, so a request made before this call would dereference a
        // null view.
        view.showLoading();
    }

    @Override
    public void detachView() {
        // Cancels all three use cases; the stored view is kept.
        queryUseCase.cancel();
        updateUseCase.cancel();
        getCartUseCase.cancel();
    }
}
