/*
 * Declares video mall endpoints as a Retrofit interface: mall and product listings, comments,
 * collections, likes, play and share counters, and a logistics lookup. Each method returns an rx
 * Observable. getVideoMalls alone parses its result into a List of beans, and the counters and
 * collection toggles share CommonBean as their result.
 */
package com.obvelix.data.config;

import com.obvelix.data.json.CollectBean;
import com.obvelix.data.json.CommentListBean;
import com.obvelix.data.json.CommonBean;
import com.obvelix.data.json.CourierBean;
import com.obvelix.data.json.MainPagerBean;
import com.obvelix.data.json.ProductInfoBean;
import com.obvelix.data.json.ShopProductInfoBean;
import com.obvelix.data.json.post.Collect;
import com.obvelix.data.json.post.Like;
import com.obvelix.data.json.post.PlayCount;
import com.obvelix.data.json.post.ShareCount;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;

import rx.Observable;

public interface VideoApi {
    @GET("garsalor/rest/app/showVideosMalls/findVideosMalls")
    Observable<List<MainPagerBean>> getVideoMalls();

    @GET("garsalor/rest/app/showVideosMalls/findProductByVideosMallsId/videosMallsId/{id}")
    Observable<ShopProductInfoBean> getProductsByMall(@Path("id") int id);

    /**
     * The argument named productId fills the videoMallsId segment. This path is
     * getUserCollections' path with that segment added.
     */
    @GET("garsalor/rest/userCollection/findUserCollection/userId/{userId}/videosMallsId/{videoMallsId}")
    Observable<CommonBean> getCollectionStatus(@Path("userId") int userId,
                                               @Path("videoMallsId") int productId);

    /**
     * The four path values fill the segments in the path's order, and startIndex chooses where the
     * page of comments begins.
     */
    @GET("garsalor/rest/jcProductComment/findJcProductComment/productId/{productId}/userBusinessId/{userBusinessId}/videosMallsId/{videoMallId}/startIndex/{startIndex}")
    Observable<CommentListBean> getComments(@Path("productId") int productId,
                                            @Path("userBusinessId") int userBusinessId,
                                            @Path("videoMallId") int videoMallId,
                                            @Path("startIndex") int startIndex);

    /**
     * Adding and removing a collection both PUT the same Collect body type and differ only by
     * path.
     */
    @PUT("garsalor/rest/userCollection/createCollection")
    Observable<CommonBean> addCollection(@Body Collect collect);

    @POST("garsalor/rest/videoLike/createVideoLike")
    Observable<CommonBean> likeVideo(@Body Like like);

    @POST("garsalor/rest/playCount/createPlayCount")
    Observable<CommonBean> countPlay(@Body PlayCount playCount);

    @POST("garsalor/rest/videoMallsShare/createVideoMallsShare")
    Observable<CommonBean> shareVideo(@Body ShareCount shareCount);

    /**
     * Takes a product id, while getProductsByMall takes a mall id.
     */
    @GET("garsalor/rest/app/showVideosMalls/findProductInfoByProductId/productId/{id}")
    Observable<ProductInfoBean> getProductInfo(@Path("id") int productId);

    @PUT("garsalor/rest/userCollection/deleteUserCollection")
    Observable<CommonBean> removeCollection(@Body Collect collect);


    @GET("garsalor/rest/videoLike/countVideoLike/videoId/{id}")
    Observable<CommonBean> getLikeCount(@Path("id") int videmosMallsId);

    @GET("garsalor/rest/userCollection/findUserCollection/userId/{id}")
    Observable<CollectBean> getUserCollections(@Path("id") int id);

    @GET("garsalor/rest/app/LogisticsForApp/findLogisticsById/logisticsId/{id}")
    Observable<CourierBean> getLogistics(@Path("id") int id);
}
