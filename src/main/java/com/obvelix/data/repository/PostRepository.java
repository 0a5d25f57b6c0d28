/*
 * Static facade over ApiClient.dataApi for the video mall screens; each method hands its arguments
 * to one endpoint and returns the Observable unchanged. getMainPagers is the one call whose reply
 * is a bare list rather than a CommonBean envelope, so it has no code or message to check. Many
 * names differ from their endpoints: countShare goes to shareVideo, getCollect to
 * getUserCollections and getCourier to getLogistics.
 */
package com.obvelix.data.repository;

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

import rx.Observable;

/**
 * Video mall requests: the home pages, malls and products, comments, collections, likes, play
 * and share counts, and the logistics trace (VideoApi, ApiClient.dataApi).
 */
public final class PostRepository {

    private PostRepository() {
    }

    public static Observable<List<MainPagerBean>> getMainPagers() {
        return ApiClient.dataApi.getVideoMalls();
    }

    public static Observable<ShopProductInfoBean> getShopProductInfo(int mallId) {
        return ApiClient.dataApi.getProductsByMall(mallId);
    }

    public static Observable<ProductInfoBean> getProductInfo(int productId) {
        return ApiClient.dataApi.getProductInfo(productId);
    }

    /**
     * The four ids go as separate parameters. startIndex sets where the returned list begins,
     * which lets a screen load comments in pages.
     */
    public static Observable<CommentListBean> getCommentList(int productId, int userBusinessId,
                                                             int videoMallsId, int startIndex) {
        return ApiClient.dataApi.getComments(productId, userBusinessId, videoMallsId, startIndex);
    }

    public static Observable<CollectBean> getCollect(int userId) {
        return ApiClient.dataApi.getUserCollections(userId);
    }

    public static Observable<CourierBean> getCourier(int logisticsId) {
        return ApiClient.dataApi.getLogistics(logisticsId);
    }

    /**
     * like, countPlay and countShare reply with code and message only. An updated like count has
     * to be read with a separate call such as postUserId.
     */
    public static Observable<CommonBean> like(Like like) {
        return ApiClient.dataApi.likeVideo(like);
    }

    /**
     * Whether the user has collected the mall.
     */
    public static Observable<CommonBean> postIdPair(int userId, int mallId) {
        return ApiClient.dataApi.getCollectionStatus(userId, mallId);
    }

    public static Observable<CommonBean> countPlay(PlayCount playCount) {
        return ApiClient.dataApi.countPlay(playCount);
    }

    public static Observable<CommonBean> countShare(ShareCount shareCount) {
        return ApiClient.dataApi.shareVideo(shareCount);
    }

    /**
     * The like count of one video.
     */
    public static Observable<CommonBean> postUserId(int videoId) {
        return ApiClient.dataApi.getLikeCount(videoId);
    }

    /**
     * Adds the mall to the user's collection.
     */
    public static Observable<CommonBean> collect(Collect collect) {
        // collect and countCollect take the same Collect body, so which method the caller calls
        // decides between adding and removing.
        return ApiClient.dataApi.addCollection(collect);
    }

    /**
     * Removes the mall from the user's collection.
     */
    public static Observable<CommonBean> countCollect(Collect collect) {
        return ApiClient.dataApi.removeCollection(collect);
    }
}
