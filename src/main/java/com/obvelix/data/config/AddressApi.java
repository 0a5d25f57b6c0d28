/*
 * Declares address, region and app-version HTTP endpoints as a Retrofit interface. Each method
 * returns an rx Observable of a response bean, which needs an RxJava call adapter on the Retrofit
 * instance, and the relative paths resolve against that instance's base URL. Path arguments fill
 * the braced segments, and @Body objects are serialized as the request body.
 */
package com.obvelix.data.config;

import com.obvelix.data.json.CityBean;
import com.obvelix.data.json.CommonBean;
import com.obvelix.data.json.DefaultAddressBean;
import com.obvelix.data.json.DistrictBean;
import com.obvelix.data.json.GetAddressBean;
import com.obvelix.data.json.GetAddressStrBean;
import com.obvelix.data.json.ProvinceBean;
import com.obvelix.data.json.SingleAddressBean;
import com.obvelix.data.json.SingleProvinceBean;
import com.obvelix.data.json.UpdateBean;
import com.obvelix.data.json.post.AddAddress;
import com.obvelix.data.json.post.SetDefaultAddress;
import com.obvelix.data.json.post.Update;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;

import rx.Observable;

public interface AddressApi {
    @GET("garsalor/rest/province/findAllProvince")
    Observable<ProvinceBean> getProvinces();

    @GET("garsalor/rest/buyerAddress/findBuyerAddressByUserId/userId/{id}")
    Observable<GetAddressBean> getBuyerAddresses(@Path("id") int id);

    @POST("garsalor/rest/buyerAddress/createBuyerAddress")
    Observable<CommonBean> addAddress(@Body AddAddress addAddress);

    @POST("garsalor/rest/buyerAddress/setDefaultAddress")
    Observable<CommonBean> setDefaultAddress(@Body SetDefaultAddress defaultAddress);

    /**
     * Sends the Update body with PUT, although the call only looks up versions.
     */
    @PUT("garsalor/rest/appVersions/findAppVersions")
    Observable<UpdateBean> checkAppUpdate(@Body Update update);

    /**
     * Differs from getBuyerAddresses only by its path and its result bean.
     */
    @GET("garsalor/rest/buyerAddress/findAllBuyerAddressByUserId/userId/{userId}")
    Observable<GetAddressStrBean> getAllBuyerAddresses(@Path("userId") int userId);

    @GET("garsalor/rest/buyerAddress/findBuyerAddressById/id/{id}")
    Observable<SingleAddressBean> getBuyerAddressById(@Path("id") int id);

    @GET("garsalor/rest/buyerAddress/findDefaultBuyerAddressByUserId/userId/{userId}")
    Observable<DefaultAddressBean> getDefaultBuyerAddress(@Path("userId") int userId);

    @GET("garsalor/rest/province/findProvinceById/id/{id}")
    Observable<SingleProvinceBean> getProvinceById(@Path("id") int id);

    /**
     * Takes a province id, and getDistrictsByCity below takes a city id, giving a province, city,
     * district chain of lookups.
     */
    @GET("garsalor/rest/city/findCityByProvinceId/provinceId/{id}")
    Observable<CityBean> getCitiesByProvince(@Path("id") int id);

    @GET("garsalor/rest/district/findDistrictByCityId/cityId/{id}")
    Observable<DistrictBean> getDistrictsByCity(@Path("id") int id);
}
