/*
 * Presenter for an address screen that loads an address string by id and sets a default address
 * through two use cases, handing results to the caller's Rx Action1 callbacks. attachView must run
 * first, because every handler uses the stored view and its Activity for messages, dialogs and the
 * success-code string. A response succeeds only when its code equals R.string.code_suc. A network
 * failure opens a dialog whose click re-runs the same request with the same arguments.
 */
package com.obvelix.garsalor.presentation.presenters;

import android.app.Activity;
import android.content.DialogInterface;
import android.text.TextUtils;

import com.obvelix.data.json.CommonBean;
import com.obvelix.data.json.GetAddressStrBean;
import com.obvelix.data.json.post.SetDefaultAddress;
import com.obvelix.domain.address.GetAddressStrUseCase;
import com.obvelix.domain.address.SetDefaultAddressUseCase;
import com.obvelix.garsalor.R;
import com.obvelix.garsalor.presentation.address.AddressStrContract;
import com.obvelix.garsalor.presentation.view.BaseView;
import com.obvelix.garsalor.util2.NetErrorHelper;

import rx.functions.Action1;

public class AddressPresenterImpl implements AddressStrContract {
    private GetAddressStrUseCase addressListUseCase;
    private SetDefaultAddressUseCase setDefaultAddressUseCase;

    private BaseView view;
    /**
     * Set from the view in attachView and used to resolve strings and error messages, so it is
     * null until a view is attached.
     */
    private Activity activity;

    public AddressPresenterImpl(GetAddressStrUseCase addressListUseCase,
                                SetDefaultAddressUseCase setDefaultAddressUseCase) {
        this.addressListUseCase = addressListUseCase;
        this.setDefaultAddressUseCase = setDefaultAddressUseCase;
    }

    @Override
    public void loadAddressStr(final int addressId, final Action1<GetAddressStrBean> callBack) {
        // setAddressId returns the use case, so the id is set before execute starts the request;
        // both handlers keep the original callback so that a retry can reuse it.
        addressListUseCase.setAddressId(addressId)
                .execute(response -> onAddressesLoaded(callBack, response),
                        t -> {
                            onAddressLoadError(addressId, callBack, t);
                        });
    }

    private void onAddressesLoaded(Action1<GetAddressStrBean> callBack, GetAddressStrBean response) {
        // The callback runs only on the success code; an empty or different code shows the server
        // message instead, and the callback is never invoked.
        if (TextUtils.isEmpty(response.getCode()) ||
                !response.getCode().equals(activity.getString(R.string.code_suc))) {
            view.showMessage(response.getMessage());
        } else {
            callBack.call(response);
        }
    }

    private void onAddressLoadError(final int addressId, final Action1<GetAddressStrBean> callBack, Throwable t) {
        view.showDialog(NetErrorHelper.getErrorMessage(activity, (Exception) t),
                (dialog, which) -> {
                    // Each click re-issues the whole load with the same id and callback, so
                    // repeated failures keep opening new dialogs until one attempt succeeds.
                    retryLoadAddresses(addressId, callBack, dialog, which);
                });
    }

    private void retryLoadAddresses(int addressId, Action1<GetAddressStrBean> callBack, DialogInterface dialog, int which) {
        loadAddressStr(addressId, callBack);
    }

    @Override
    public void setDefaultAddress(final SetDefaultAddress set, final Action1<Boolean> callBack) {
        view.hideLoading();
        setDefaultAddressUseCase.setDefaultAddress(set)
                .execute(
                        response -> {
                            onDefaultAddressSet(callBack, response);
                        },
                        t -> {
                            onSetDefaultError(callBack, set, t);
                        });
    }

    private void onDefaultAddressSet(Action1<Boolean> callBack, CommonBean response) {
        view.onNetworkError();
        // An empty code and a non-success code both end in false; appending "" turns a null
        // message into the text null.
        if (TextUtils.isEmpty(response.getCode())) {
            view.showMessage(response.getMessage() + "");
            callBack.call(false);
        } else {
            if (response.getCode().equals(activity.getString(R.string.code_suc))) {
                view.showMessage(activity.getString(R.string.suc_setting));
                callBack.call(true);
            } else {
                view.showMessage(response.getMessage() + "");
                callBack.call(false);
            }
        }
    }

    private void onSetDefaultError(Action1<Boolean> callBack, SetDefaultAddress set, Throwable t) {
        view.onNetworkError();
        // The caller gets false before the dialog appears, so if a retry later succeeds the same
        // callback fires again with true.
        callBack.call(false);
        view.showDialog(NetErrorHelper.getErrorMessage(activity, (Exception) t), (dialog, which) -> {
            retrySetDefault(set, callBack, dialog, which);
        });
    }

    private void retrySetDefault(SetDefaultAddress set, Action1<Boolean> callBack, DialogInterface dialog, int which) {
        setDefaultAddress(set, callBack);
    }

    @Override
    public void attachView(BaseView view) {
        this.view = view;
        activity = view.getActivity();
        view.showLoading();
    }

    @Override
    public void detachView() {
        setDefaultAddressUseCase.cancel();
        addressListUseCase.cancel();
    }
}
