// Replacement for the shop's server, written for this app's callers: the VideoApi endpoints (home pages,
// video malls and their products, likes, plays, shares, collections, comments, logistics traces).
package com.obvelix.shopserver;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static com.obvelix.shopserver.ShopServer.Call;
import static com.obvelix.shopserver.ShopServer.fail;
import static com.obvelix.shopserver.ShopServer.num;
import static com.obvelix.shopserver.ShopServer.obj;
import static com.obvelix.shopserver.ShopServer.ok;
import static com.obvelix.shopserver.ShopServer.on;
import static com.obvelix.shopserver.UserHandlers.BAD_REQUEST;
import static com.obvelix.shopserver.UserHandlers.NOT_LOGGED_IN;

final class VideoHandlers {

    static final String DONE_ALREADY = "300";
    static final String NOT_COLLECTED = "197";
    static final String COLLECTED = "106";
    private static final int COMMENT_PAGE = 20;

    private VideoHandlers() {
    }

    static void register() {
        String mallsApi = "garsalor/rest/app/showVideosMalls/";
        on("GET", mallsApi + "findVideosMalls", VideoHandlers::pages);
        on("GET", mallsApi + "findProductByVideosMallsId/videosMallsId/{}", VideoHandlers::mallProducts);
        on("GET", mallsApi + "findProductInfoByProductId/productId/{}", VideoHandlers::productInfo);
        on("GET", "garsalor/rest/userCollection/findUserCollection/userId/{}/videosMallsId/{}", VideoHandlers::collectionStatus);
        on("GET", "garsalor/rest/userCollection/findUserCollection/userId/{}", VideoHandlers::collections);
        on("PUT", "garsalor/rest/userCollection/createCollection", VideoHandlers::addCollection);
        on("PUT", "garsalor/rest/userCollection/deleteUserCollection", VideoHandlers::removeCollection);
        on("GET", "garsalor/rest/jcProductComment/findJcProductComment/productId/{}/userBusinessId/{}/videosMallsId/{}/startIndex/{}",
                VideoHandlers::comments);
        on("POST", "garsalor/rest/videoLike/createVideoLike", VideoHandlers::like);
        on("GET", "garsalor/rest/videoLike/countVideoLike/videoId/{}", VideoHandlers::likeCount);
        on("POST", "garsalor/rest/playCount/createPlayCount", VideoHandlers::play);
        on("POST", "garsalor/rest/videoMallsShare/createVideoMallsShare", VideoHandlers::share);
        on("GET", "garsalor/rest/app/LogisticsForApp/findLogisticsById/logisticsId/{}", VideoHandlers::logistics);
    }

    private static ShopState state() {
        return ShopServer.state;
    }

    /** The home list: a bare array, one page per category. */
    static Object pages(Call c) {
        List<Object> pages = new ArrayList<>();
        int n = 0;
        for (ShopState.Page page : state().pages) {
            List<Object> shops = new ArrayList<>();
            for (ShopState.Shop shop : page.data) {
                List<Object> malls = new ArrayList<>();
                for (ShopState.Mall m : shop.shopmall) {
                    malls.add(obj("videosMallsId", m.videosMallsId, "videosMallsName", m.videosMallsName,
                            "path", ShopState.mallPic(m), "description", m.description, "url", ShopState.videoUrl(m),
                            "videosMallsLikes", m.videosMallsLikes, "videosMallsCollections", m.videosMallsCollections,
                            "sharesCount", m.sharesCount, "redEnvelope", m.redEnvelope,
                            "product", state().productBrief(m.products.get(0))));
                }
                shops.add(obj("shop", shop.shop, "shopmall", malls));
            }
            pages.add(obj("type", page.type, "pic", "upload/page/" + (++n) + ".png", "data", shops));
        }
        return pages;
    }

    static Object mallProducts(Call c) {
        ShopState.Mall m = state().malls.get(c.intArg(0));
        if (m == null) {
            return fail(BAD_REQUEST, "该视频商城不存在");
        }
        ShopState.User u = c.user();
        boolean collected = u != null && state().collection(u.id, m.videosMallsId) != null;
        List<Object> products = new ArrayList<>();
        for (ShopState.Product p : m.products) {
            products.add(state().productBrief(p));
        }
        return ok(obj("videosMallsInfo", obj("videosMallsId", m.videosMallsId, "videosMallsName", m.videosMallsName,
                "description", m.description, "path", ShopState.mallPic(m), "sharesCount", m.sharesCount,
                "videosMallsCollections", m.videosMallsCollections, "videosMallsLikes", m.videosMallsLikes,
                "isCollections", collected ? 1 : 0),
                "videoInfo", obj("videoId", m.videoId, "url", ShopState.videoUrl(m)),
                "listProduct", products));
    }

    static Object productInfo(Call c) {
        ShopState.Product p = state().products.get(c.intArg(0));
        if (p == null) {
            return fail(BAD_REQUEST, "该商品不存在");
        }
        int sellerId = p.mall.sellerId;
        List<Object> pics = new ArrayList<>();
        for (int i = 1; i <= 3; i++) {
            pics.add(obj("id", p.productId * 10 + i, "path", ShopState.pic(p, i), "productId", p.productId,
                    "sort", i, "isdelete", 0));
        }
        List<Object> specs = new ArrayList<>();
        for (ShopState.Spec s : p.specification) {
            specs.add(obj("id", s.id, "context", s.context, "productId", p.productId, "createDate", 0L));
        }
        int count = 0;
        double stars = 0;
        for (ShopState.Comment cm : state().comments) {
            if (cm.productId == p.productId) {
                count++;
                stars += cm.pcStar;
            }
        }
        return ok(obj("userBusinessId", sellerId, "commentCounts", count, "star", count == 0 ? 0 : stars / count,
                "info", p.info, "price", p.price, "description", p.description, "inventory", p.inventory,
                "name", p.name, "brand", p.brand,
                "companyLogo", obj("bigLogo", ShopState.logo(sellerId, true), "smallLogo", ShopState.logo(sellerId, false)),
                "ninecoooPrice", p.ninecoooPrice, "pics", pics, "specification", specs));
    }

    /** "197" = not yet collected (the app then adds), "106" = collected (the app then removes). */
    static Object collectionStatus(Call c) {
        if (state().malls.get(c.intArg(1)) == null) {
            return fail(BAD_REQUEST, "该视频商城不存在");
        }
        return state().collection(c.intArg(0), c.intArg(1)) == null
                ? fail(NOT_COLLECTED, "尚未收藏") : fail(COLLECTED, "已收藏");
    }

    static Object collections(Call c) {
        List<Object> list = new ArrayList<>();
        for (ShopState.Collection col : state().collections) {
            if (col.userId == c.intArg(0)) {
                list.add(obj("id", col.id, "userId", col.userId, "videosMallsId", col.videosMallsId,
                        "createDate", col.createDate, "isDelete", 0));
            }
        }
        return ok(list);
    }

    static Object addCollection(Call c) {
        JsonObject b = c.json();
        ShopState.Mall m = state().malls.get(num(b, "videosMallsId"));
        ShopState.User u = state().user(num(b, "userId"));
        if (u == null) return fail(NOT_LOGGED_IN, "请先登录");
        if (m == null) return fail(BAD_REQUEST, "该视频商城不存在");
        if (state().collection(u.id, m.videosMallsId) != null) return fail(DONE_ALREADY, "您已经收藏过了");
        ShopState.Collection col = new ShopState.Collection();
        col.id = state().nextId();
        col.userId = u.id;
        col.videosMallsId = m.videosMallsId;
        col.createDate = System.currentTimeMillis();
        state().collections.add(col);
        m.videosMallsCollections++;
        return ok(null, "收藏成功");
    }

    static Object removeCollection(Call c) {
        JsonObject b = c.json();
        ShopState.Collection col = state().collection(num(b, "userId"), num(b, "videosMallsId"));
        if (col == null) {
            return fail(DONE_ALREADY, "您还没有收藏");
        }
        state().collections.remove(col);
        state().malls.get(col.videosMallsId).videosMallsCollections--;
        return ok(null, "已取消收藏");
    }

    /** Comments of one product, newest first, a page from startIndex. */
    static Object comments(Call c) {
        List<ShopState.Comment> all = new ArrayList<>();
        for (ShopState.Comment cm : state().comments) {
            if (cm.productId == c.intArg(0)) all.add(0, cm);
        }
        List<Object> page = new ArrayList<>();
        for (int i = Math.max(0, c.intArg(3)); i < all.size() && page.size() < COMMENT_PAGE; i++) {
            ShopState.Comment cm = all.get(i);
            ShopState.Product p = state().products.get(cm.productId);
            ShopState.Spec s = ShopState.spec(p, cm.specificationId);
            ShopState.User u = state().user(cm.userId);
            page.add(obj("pcId", cm.pcId, "pcParentId", 0, "pcOrdersCode", cm.pcOrdersCode, "pcComment", cm.pcComment,
                    "pcStar", cm.pcStar, "pcIsDelete", 0, "pcCreateDate", cm.pcCreateDate, "pProductName", p.name,
                    "specificationContext", s == null ? "" : s.context,
                    "uNickname", u == null ? "" : u.nickname, "uHead", u == null ? "" : u.head));
        }
        return ok(obj("JcProductComment", page));
    }

    static Object like(Call c) {
        JsonObject b = c.json();
        ShopState.Mall m = state().mallByVideo(num(b, "videoId"));
        ShopState.User u = state().user(num(b, "userId"));
        if (u == null) return fail(NOT_LOGGED_IN, "请先登录");
        if (m == null) return fail(BAD_REQUEST, "该视频不存在");
        if (!state().likes.add(m.videoId + ":" + u.id)) return fail(DONE_ALREADY, "您已经赞过了");
        m.videosMallsLikes++;
        return ok(null, "点赞成功");
    }

    static Object likeCount(Call c) {
        ShopState.Mall m = state().mallByVideo(c.intArg(0));
        return m == null ? fail(BAD_REQUEST, "该视频不存在") : ok(m.videosMallsLikes, String.valueOf(m.videosMallsLikes));
    }

    static Object play(Call c) {
        ShopState.Mall m = state().mallByVideo(num(c.json(), "videoId"));
        if (m == null) return fail(BAD_REQUEST, "该视频不存在");
        m.playCount++;
        return ok(m.playCount);
    }

    static Object share(Call c) {
        ShopState.Mall m = state().malls.get(num(c.json(), "videoMallsId"));
        if (m == null) return fail(BAD_REQUEST, "该视频商城不存在");
        m.sharesCount++;
        return ok(m.sharesCount, "分享成功");
    }

    static Object logistics(Call c) {
        for (ShopState.Logistics l : state().logistics) {
            if (l.id == c.intArg(0)) {
                Map<String, Object> model = obj("logisticsCompany", l.logisticsCompany, "data", l.data);
                return ok(model);
            }
        }
        return fail(BAD_REQUEST, "暂无物流信息");
    }
}
