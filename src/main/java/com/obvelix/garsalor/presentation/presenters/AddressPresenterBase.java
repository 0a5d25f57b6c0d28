/*
 * Drives three requests for a view: a courier lookup, a default address lookup and a bill note
 * confirmation. Each load method tells the view to hide loading, then runs its use case with a
 * success callback object and an error callback object that route back into this presenter's
 * package-private handlers. Success handlers compare the response code, as text, with the code_suc
 * string and either pass the bean on or show its message. Error handlers show a network error
 * dialog with a retry listener. attachView must run before any load, since every step uses view.
 */
package com.obvelix.garsalor.presentation.presenters;

import android.content.DialogInterface;

import com.obvelix.data.json.CommonBean;
import com.obvelix.data.json.CourierBean;
import com.obvelix.data.json.DefaultAddressBean;
import com.obvelix.domain.address.DefaultAddressUseCase;
import com.obvelix.domain.courier.CourierQuery;
import com.obvelix.domain.setting.BillNoteUseCase;
import com.obvelix.garsalor.R;
import com.obvelix.garsalor.presentation.address.CourierContract;
import com.obvelix.garsalor.presentation.view.BaseView;
import com.obvelix.garsalor.util2.NetErrorHelper;

import rx.functions.Action1;

/**
 * 请求快递、默认地址等信息的Presenter，
 * 返回码与code_suc一致时回调结果，否则显示返回的消息；
 * 网络错误时弹出可重试的对话框。
 */
public class AddressPresenterBase implements CourierContract {

    private CourierQuery courierQuery;
    private DefaultAddressUseCase defaultAddressUseCase;
    private BillNoteUseCase billNoteUseCase;
    private BaseView view;


    public AddressPresenterBase(CourierQuery courierQuery, DefaultAddressUseCase defaultAddressUseCase, BillNoteUseCase billNoteUseCase) {
        this.courierQuery = courierQuery;
        this.defaultAddressUseCase = defaultAddressUseCase;
        this.billNoteUseCase = billNoteUseCase;
    }

    @Override
    public void loadCourier(int courierId, Action1<CourierBean> onCourierLoaded) {
        // The id and the caller's callback also go to the error callback, so a failure can be
        // reported and retried with them.
        view.hideLoading();
        courierQuery.setCourierId(courierId).execute(CourierSuccessCallback.create(this, onCourierLoaded), CourierErrorCallback.create(this, courierId, onCourierLoaded));
    }

    @Override
    public void loadDefaultAddress(int addressId, Action1<DefaultAddressBean> onDefaultAddressLoaded) {
        view.hideLoading();
        defaultAddressUseCase.setAddressId(addressId).execute(CityCallback.create(this, onDefaultAddressLoaded), DistrictErrorCallback.create(this, addressId, onDefaultAddressLoaded));
    }

    /**
     * Shaped like a dialog click handler: the dialog and button arguments are ignored, and the
     * same address request is simply issued again.
     */
    void retryLoadDefaultAddress(int addressId, Action1<DefaultAddressBean> onDefaultAddressLoaded, DialogInterface d, int w) {
        loadDefaultAddress(addressId, onDefaultAddressLoaded);
    }

    void onDefaultAddressError(int addressId, Action1 onAddedAddressBack, Throwable e) {
        view.onNetworkError();
        view.showDialog(NetErrorHelper.getErrorMessage(view.getActivity(), (Exception) e), CommonBeanRetryListener.create(this, addressId, onAddedAddressBack));
    }

    void handleDefaultAddressResponse(Action1<DefaultAddressBean> onDefaultAddressLoaded, DefaultAddressBean bean) {
        view.onNetworkError();
        // Concatenating with an empty string turns the code into text before it is compared with
        // the resource string, so a code of 0 matches only if code_suc reads "0".
        if (("" + bean.getCode()).equals(view.getActivity().getString(R.string.code_suc))) {
            onDefaultAddressLoaded.call(bean);
        } else {
            // A null message is shown as the text "null", because of the string concatenation.
            view.showMessage("" + bean.getMessage());
        }
    }

    final void onCourierError(int courierId, Action1 onCourierLoaded, Throwable e) {
        view.onNetworkError();
        view.showDialog(NetErrorHelper.getErrorMessage(view.getActivity(), (Exception) e), DistrictRetryListener.create(this, courierId, onCourierLoaded));
    }

    /**
     * Reissues the courier request with the same id and callback; the dialog and button arguments
     * are unused.
     */
    final void retryLoadCourier(int courierId, Action1 onCourierLoaded, DialogInterface d, int w) {
        loadCourier(courierId, onCourierLoaded);
    }

    void handleCourierResponse(Action1 onCourierLoaded, CourierBean bean) {

        view.onNetworkError();
        if (("" + bean.getCode()).equals(view.getActivity().getString(R.string.code_suc))) {
            onCourierLoaded.call(bean);
        } else {
            view.showMessage("" + bean.getMessage());
        }

    }

    @Override
    public void confirmReceipt(String billNote, Action1<Boolean> onReceiptConfirmed) {
        view.hideLoading();
        billNoteUseCase.setBillNote(billNote).execute(SetDefaultResultCallback.create(this, onReceiptConfirmed), AddAddressErrorCallback.create(this, billNote, onReceiptConfirmed));
    }

    void onConfirmError(String billNote, Action1 onReceiptConfirmed, Throwable e) {
        view.onNetworkError();
        view.showDialog(NetErrorHelper.getErrorMessage(view.getActivity(), (Exception) e), AddAddressRetryListener.create(this, billNote, onReceiptConfirmed));
    }

    void retryConfirmReceipt(String billNote, Action1 onReceiptConfirmed, DialogInterface d, int w) {
        confirmReceipt(billNote, onReceiptConfirmed);
    }

    void handleConfirmResponse(Action1 onReceiptConfirmed, CommonBean bean) {

        view.onNetworkError();

        if (("" + bean.getCode()).equals(view.getActivity().getString(R.string.code_suc))) {
            onReceiptConfirmed.call(true);
        } else {
            // Unlike the two lookups, a non-success code also reaches the caller, as false, before
            // the message is shown.
            onReceiptConfirmed.call(false);
            view.showMessage("" + bean.getMessage());
        }

    }


    @Override
    public void attachView(BaseView v) {
        // Loading is shown on attach and hidden again when a load starts.
        view = v;
        view.showLoading();
    }

    @Override
    public void detachView() {
        // The courier, address and bill note requests are all cancelled on detach.
        courierQuery.cancel();
        defaultAddressUseCase.cancel();
        billNoteUseCase.cancel();
    }
}
