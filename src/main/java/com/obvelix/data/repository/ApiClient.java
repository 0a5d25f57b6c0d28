/*
 * Builds the Retrofit service proxies the app calls. The four public static fields are created
 * when the class is first loaded, each through the RETROFIT enum singleton with the same
 * SERVER_URL, an RxJava call adapter and a Gson converter. They share one OkHttpClient carrying
 * the cookie interceptors, so cookies saved from any service's response go out on every later
 * request.
 */
package com.obvelix.data.repository;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import com.obvelix.data.config.AddressApi;
import com.obvelix.data.config.ApiConfig;
import com.obvelix.data.config.OrderApi;
import com.obvelix.data.config.UserApi;
import com.obvelix.data.config.VideoApi;

public class ApiClient {

    public static final UserApi userApi = RetrofitHolder.RETROFIT
            .createService(ApiConfig.SERVER_URL, UserApi.class);

    public static final VideoApi dataApi = RetrofitHolder.RETROFIT.
            createService(ApiConfig.SERVER_URL,VideoApi.class);
    public static final AddressApi orderApi = RetrofitHolder.RETROFIT.
            createService(ApiConfig.SERVER_URL,AddressApi.class);

    public static final OrderApi commonApi = RetrofitHolder.RETROFIT.createService(ApiConfig.SERVER_URL, OrderApi.class);



    /**
     * Enum singleton holding the shared OkHttpClient; each createService call builds a new
     * Retrofit but reuses that one client.
     */
    private enum RetrofitHolder {

        RETROFIT;
        OkHttpClient httpClient;

        public <T> T createService(String url, Class<T> clazz) {
            return new Retrofit.Builder()
                    .baseUrl(url)
                    .client(getHttpClient())
                    .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                    .addConverterFactory(GsonConverterFactory.create())
                    .build().create(clazz);
        }

        public OkHttpClient getHttpClient() {
            if (httpClient == null) {
                // CookieSaveInterceptor is added first, so it runs outermost: it receives the
                // response after CookieAddInterceptor has attached the stored cookies and the
                // server has replied. The connect timeout is read as milliseconds.
                httpClient = new OkHttpClient.Builder()
                        .addInterceptor(new CookieSaveInterceptor()).addInterceptor(new CookieAddInterceptor()).connectTimeout(ApiConfig.CONNECT_TIMEOUT, TimeUnit.MILLISECONDS).build();
            }
            return httpClient;
        }

    }

}
