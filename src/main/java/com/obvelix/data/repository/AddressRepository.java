/*
 * Static facade over ApiClient.orderApi for area lists, the buyer's addresses and the version
 * check; each call returns the endpoint's Observable untouched. The area lists chain by id: a
 * province id from getProvince feeds getCity, and a city id from that list feeds getDistrict.
 */
package com.obvelix.data.repository;

import com.obvelix.data.json.CityBean;
import com.obvelix.data.json.CommonBean;
import com.obvelix.data.json.DefaultAddressBean;
import com.obvelix.data.json.DistrictBean;
import com.obvelix.data.json.GetAddressStrBean;
import com.obvelix.data.json.ProvinceBean;
import com.obvelix.data.json.UpdateBean;
import com.obvelix.data.json.post.AddAddress;
import com.obvelix.data.json.post.SetDefaultAddress;
import com.obvelix.data.json.post.Update;

import rx.Observable;

/**
 * Address requests: the area lists, the buyer's addresses, and the app version check, which
 * lives on the same service (AddressApi, ApiClient.orderApi).
 */
public final class AddressRepository {

    private AddressRepository() {
    }

    public static Observable<ProvinceBean> getProvince() {
        return ApiClient.orderApi.getProvinces();
    }

    public static Observable<CityBean> getCity(int provinceId) {
        return ApiClient.orderApi.getCitiesByProvince(provinceId);
    }

    public static Observable<DistrictBean> getDistrict(int cityId) {
        return ApiClient.orderApi.getDistrictsByCity(cityId);
    }

    public static Observable<CommonBean> addAddress(AddAddress addAddress) {
        return ApiClient.orderApi.addAddress(addAddress);
    }

    /**
     * Adding an address and setting the default reply with code and message only, so a caller that
     * needs the new state fetches getAddressStr or getDefaultAddress again.
     */
    public static Observable<CommonBean> setDefaultAddress(SetDefaultAddress defaultAddress) {
        return ApiClient.orderApi.setDefaultAddress(defaultAddress);
    }

    public static Observable<GetAddressStrBean> getAddressStr(int userId) {
        return ApiClient.orderApi.getAllBuyerAddresses(userId);
    }

    public static Observable<DefaultAddressBean> getDefaultAddress(int userId) {
        return ApiClient.orderApi.getDefaultBuyerAddress(userId);
    }

    /**
     * appVersions in the reply arrives as text and must be parsed before it is compared with an
     * installed version code.
     */
    public static Observable<UpdateBean> update(Update update) {
        return ApiClient.orderApi.checkAppUpdate(update);
    }
}
