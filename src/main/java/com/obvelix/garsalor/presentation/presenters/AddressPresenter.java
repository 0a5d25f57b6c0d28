/*
 * Sends add-address and set-default requests and loads province, city and district lists through
 * five use cases. Each request starts with a success action and an error action built from this
 * presenter, which reach the private handlers through the static deliver methods. The handlers
 * compare the response code with the code_suc string to choose between the caller's callback and a
 * message. Failed add and set-default requests show a dialog whose listener re-runs the same
 * request. attachView must run before any request, since every handler reads view and activity;
 * detachView cancels all five use cases.
 */
package com.obvelix.garsalor.presentation.presenters;

import android.app.Activity;
import android.content.DialogInterface;
import android.text.TextUtils;

import com.obvelix.data.json.CityBean;
import com.obvelix.data.json.CommonBean;
import com.obvelix.data.json.DistrictBean;
import com.obvelix.data.json.ProvinceBean;
import com.obvelix.data.json.post.AddAddress;
import com.obvelix.data.json.post.SetDefaultAddress;
import com.obvelix.domain.address.AddAddressUseCase;
import com.obvelix.domain.address.CityUseCase;
import com.obvelix.domain.address.DistrictUseCase;
import com.obvelix.domain.address.ProvinceUseCase;
import com.obvelix.domain.address.SetDefaultAddressUseCase;
import com.obvelix.garsalor.R;
import com.obvelix.garsalor.presentation.address.AddressContract;
import com.obvelix.garsalor.presentation.view.BaseView;
import com.obvelix.garsalor.util2.NetErrorHelper;

import rx.functions.Action1;

public class AddressPresenter implements AddressContract {

    /**
     * Set only by attachView; until then every request method and handler would throw
     * NullPointerException on it.
     */
    private BaseView view;
    private AddAddressUseCase addAddressUseCase;
    private SetDefaultAddressUseCase setDefaultAddressUseCase;
    private ProvinceUseCase provinceListUseCase;
    private CityUseCase cityListUseCase;
    private DistrictUseCase districtListUseCase;
    /**
     * Taken from the view in attachView and used for the code_suc string, the message strings and
     * the network error text.
     */
    private Activity activity;

    /**
     * Only stores the use cases; view and activity stay null until attachView.
     */
    public AddressPresenter(
            AddAddressUseCase addAddressUseCase,
            SetDefaultAddressUseCase setDefaultAddressUseCase,
            ProvinceUseCase provinceListUseCase,
            CityUseCase cityListUseCase,
            DistrictUseCase districtListUseCase) {
        this.addAddressUseCase = addAddressUseCase;
        this.setDefaultAddressUseCase = setDefaultAddressUseCase;
        this.provinceListUseCase = provinceListUseCase;
        this.cityListUseCase = cityListUseCase;
        this.districtListUseCase = districtListUseCase;
    }

    @Override
    public void addAddress(final AddAddress addressParams, final Action1<Boolean> callback) {
        view.hideLoading();
        // The request is configured with the parameters before execute. The error action also
        // keeps addressParams and callback, so the retry dialog can resend the same address to the
        // same caller.
        addAddressUseCase.setAddAddress(addressParams).execute(ViewCommonResultAction.create(
                this, callback), AddAddressErrorAction.create(this, addressParams, callback));
    }

    private void onAddAddressResult(Action1<Boolean> callback, CommonBean addAddressResult) {
        view.onNetworkError();
        // A null or empty code counts as failure, because TextUtils.isEmpty is checked before
        // equals. For example, code "" goes to the else branch and shows the server message.
        if (!TextUtils.isEmpty(addAddressResult.getCode()) && addAddressResult.getCode()
                .equals(activity.getString(R.string.code_suc))) {
            // The callback is only ever called with true, and only on a success code. On failure
            // it is not called at all, so callers cannot wait for a false.
            callback.call(true);
            view.showMessage(activity.getString(R.string.suc_add_address));
        } else {
            // Concatenating with "" turns a null message into the text "null" instead of throwing.
            view.showMessage(addAddressResult.getMessage() + "");
        }
    }

    private void onAddAddressError(AddAddress addressParams, Action1<Boolean> callback,
                                   Throwable err) {
        view.onNetworkError();
        // The dialog listener captures the same parameters and callback, so choosing it repeats
        // the whole addAddress call.
        view.showDialog(NetErrorHelper.getErrorMessage(activity, (Exception) err),
                AddAddressRetryClickListener.create(this, addressParams, callback));
    }

    final void retryAddAddress(final AddAddress addressParams, final Action1<Boolean> callback,
                               DialogInterface dialogInterface, int i) {
        // The dialog and button index are ignored. Each click simply re-runs addAddress with the
        // original arguments and callback.
        addAddress(addressParams, callback);
    }

    @Override
    public void setDefaultAddress(SetDefaultAddress defaultAddressParams) {
        view.hideLoading();
        // Same pattern as addAddress, but without a caller callback: the outcome is reported only
        // through view messages.
        setDefaultAddressUseCase.setDefaultAddress(defaultAddressParams).execute(
                AreaSaveSuccessAction.create(this), AreaSaveErrorAction.create(
                        this, defaultAddressParams));
    }

    private void onSetDefaultResult(CommonBean defaultAddressBean) {
        view.onNetworkError();
        if (!TextUtils.isEmpty(defaultAddressBean.getCode()) && defaultAddressBean.getCode()
                .equals(activity.getString(R.string.code_suc))) {
            view.showMessage(activity.getString(R.string.suc_setting));
        } else {
            view.showMessage(defaultAddressBean.getMessage() + "");
        }
    }

    private void onSetDefaultError(SetDefaultAddress defaultAddressParams, Throwable err) {
        view.onNetworkError();
        // The retry listener keeps defaultAddressParams, so a click resubmits the same
        // default-address request.
        view.showDialog(NetErrorHelper.getErrorMessage(activity, (Exception) err),
                DefaultAddressClickListener.create(this, defaultAddressParams));
    }

    private void retrySetDefaultAddress(
            SetDefaultAddress defaultAddressParams,
            DialogInterface dialogInterface, int i) {
        // The dialog arguments are unused; the retry repeats setDefaultAddress unchanged.
        setDefaultAddress(defaultAddressParams);
    }

    @Override
    public void loadProvinces(final Action1<ProvinceBean> callback) {
        // Unlike addAddress and setDefaultAddress, the list loads make no loading-indicator call
        // on the view.
        provinceListUseCase.execute(ProvinceLoadedAction.create(this, callback),
                ThrowableForwarder.create(this));
    }

    private void onProvincesLoaded(Action1<ProvinceBean> callback, ProvinceBean provinceBean) {
        // A missing or non-success code shows a generic warning and never reaches the caller's
        // callback, so the picker is not filled.
        if (!TextUtils.isEmpty(provinceBean.getCode()) && provinceBean.getCode()
                .equals(activity.getString(R.string.code_suc))) {
            callback.call(provinceBean);
        } else {
            view.showMessage(activity.getString(R.string.warn_get_address_fail));
        }
    }

    /**
     * The throwable is not inspected and no retry dialog is offered, so the user only sees the
     * fixed warning.
     */
    final void onProvincesError(Throwable err) {
        view.showMessage(activity.getString(R.string.warn_get_address_fail));
    }

    @Override
    public void loadCities(final int selectedProvinceId,
                           final Action1<CityBean> callback) {
        // The selected province id is passed through setCityId to configure the city request.
        cityListUseCase.setCityId(selectedProvinceId).execute(CityLoadedAction.create(this, callback),
                CityErrorAction.create(this));
    }

    private void onCitiesLoaded(Action1<CityBean> callback, CityBean cityBean) {
        if (!TextUtils.isEmpty(cityBean.getCode()) && cityBean.getCode()
                .equals(activity.getString(R.string.code_suc))) {
            callback.call(cityBean);
        } else {
            view.showMessage(activity.getString(R.string.warn_get_address_fail));
        }
    }

    final void onCitiesError(Throwable err) {
        view.showMessage(activity.getString(R.string.warn_get_address_fail));
    }

    @Override
    public void loadDistricts(final int cityId, final Action1<DistrictBean>
            callback) {
        // Districts are requested by city id. Failures go to onDistrictsError through
        // deliverDistrictsError.
        districtListUseCase.setCityId(cityId).execute(
                DistrictLoadedAction.create(this, callback), ThrowableForwarder.create(this));
    }

    private void onDistrictsLoaded(Action1<DistrictBean> callback,
                                   DistrictBean districtBean) {
        if (!TextUtils.isEmpty(districtBean.getCode()) && districtBean.getCode()
                .equals(activity.getString(R.string.code_suc))) {
            callback.call(districtBean);
        } else {
            view.showMessage(activity.getString(R.string.warn_get_address_fail));
        }
    }

    private void onDistrictsError(Throwable err) {
        view.showMessage(activity.getString(R.string.warn_get_address_fail));
    }

    @Override
    public void attachView(BaseView view) {
        this.view = view;
        // The activity is read once here, so handlers keep using this activity until attachView is
        // called again.
        activity = view.getActivity();
        view.showLoading();
    }

    @Override
    public void detachView() {
        // Only the requests are cancelled; view and activity stay referenced after detach.
        addAddressUseCase.cancel();
        setDefaultAddressUseCase.cancel();
        cityListUseCase.cancel();
        districtListUseCase.cancel();
        provinceListUseCase.cancel();
    }

    // Entry points used by the callback classes of this package to reach the private handlers.

    static void deliverSetDefaultResult(AddressPresenter presenter, CommonBean bean) {
        presenter.onSetDefaultResult(bean);
    }

    static void deliverAddAddressError(AddressPresenter presenter, AddAddress addressParams,
                                       Action1 callback, Throwable err) {
        presenter.onAddAddressError(addressParams, callback, err);
    }

    static void deliverSetDefaultRetry(AddressPresenter presenter,
                                       SetDefaultAddress defaultAddressParams,
                                       DialogInterface dialogInterface, int i) {
        presenter.retrySetDefaultAddress(defaultAddressParams, dialogInterface, i);
    }

    static void deliverSetDefaultError(AddressPresenter presenter,
                                       SetDefaultAddress defaultAddressParams, Throwable err) {
        presenter.onSetDefaultError(defaultAddressParams, err);
    }

    /**
     * The callback arrives as a raw Action1 and is passed on unchecked, so the caller must supply
     * one that accepts CityBean or the later call fails with ClassCastException.
     */
    static void deliverCities(AddressPresenter presenter, Action1 callback, CityBean cityBean) {
        presenter.onCitiesLoaded(callback, cityBean);
    }

    static void deliverAddAddressResult(AddressPresenter presenter, Action1 callback,
                                        CommonBean addAddressResult) {
        presenter.onAddAddressResult(callback, addAddressResult);
    }

    static void deliverDistricts(AddressPresenter presenter, Action1 callback,
                                 DistrictBean districtBean) {
        presenter.onDistrictsLoaded(callback, districtBean);
    }

    static void deliverProvinces(AddressPresenter presenter, Action1 callback,
                                 ProvinceBean provinceBean) {
        presenter.onProvincesLoaded(callback, provinceBean);
    }

    static void deliverDistrictsError(AddressPresenter presenter, Throwable err) {
        presenter.onDistrictsError(err);
    }
}
