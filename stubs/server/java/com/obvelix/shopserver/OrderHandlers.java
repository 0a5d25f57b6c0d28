// Replacement for the shop's server, written for this app's callers: the OrderApi endpoints (cart lines,
// orders from cart or buy-now, order lists and detail, payment orders, receipt, comments), plus the
// payment notice at the notifyUrl the payment orders carry and the seller's shipping step.
package com.obvelix.shopserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import static com.obvelix.shopserver.ShopServer.Call;
import static com.obvelix.shopserver.ShopServer.blank;
import static com.obvelix.shopserver.ShopServer.fail;
import static com.obvelix.shopserver.ShopServer.num;
import static com.obvelix.shopserver.ShopServer.obj;
import static com.obvelix.shopserver.ShopServer.ok;
import static com.obvelix.shopserver.ShopServer.on;
import static com.obvelix.shopserver.ShopServer.str;
import static com.obvelix.shopserver.UserHandlers.BAD_REQUEST;
import static com.obvelix.shopserver.UserHandlers.NOT_LOGGED_IN;

final class OrderHandlers {

    static final String REFUSED = "300";
    static final String EMPTY_CART = "406";

    private OrderHandlers() {
    }

    static void register() {
        on("GET", "garsalor/rest/orders/findOrdersById/id/{}", OrderHandlers::orderById);
        on("GET", "garsalor/rest/orders/findOrdersByBuyerIdAndOrdersStatusId/{}/{}", OrderHandlers::buyerOrders);
        on("POST", "garsalor/rest/shoppingCart/createShoppingCart", OrderHandlers::addToCart);
        on("PUT", "garsalor/rest/shoppingCart/findShoppingCartContainsProductInformationByXGroupByBusiness",
                OrderHandlers::cart);
        on("PUT", "garsalor/rest/shoppingCart/updateShoppingCart", OrderHandlers::updateCart);
        on("GET", "garsalor/rest/shoppingCart/deleteShoppingCarts/{}", OrderHandlers::deleteCarts);
        on("POST", "garsalor/rest/jcProductComment/createJcProductComment", OrderHandlers::comment);
        on("GET", "garsalor/rest/orders/appDoPayByOrdersCode/{}", c -> pay(c, false));
        on("POST", "garsalor/rest/orders/appCreateOrders", c -> createOrders(c, false));
        on("GET", "garsalor/app/appDoPayByOrdersCode/{}", c -> pay(c, true));
        on("POST", "garsalor/app/appCreateOrders.action", c -> createOrders(c, true));
        on("GET", "garsalor/rest/orders/findOrderDetailedInformation/{}/{}", OrderHandlers::detail);
        on("GET", "garsalor/rest/orders/confirmReceipt/{}", OrderHandlers::confirmReceipt);
        on("POST", "garsalor/rest/orders/notify/{}", OrderHandlers::paid);
        on("POST", "garsalor/rest/orders/ship/{}", OrderHandlers::shipped);
    }

    private static ShopState state() {
        return ShopServer.state;
    }

    private static ShopState.Order order(String code) {
        return code.matches("\\d+") ? state().order(Long.parseLong(code)) : null;
    }

    static Object orderById(Call c) {
        ShopState.Order o = order(c.arg(0));
        return o == null ? fail(BAD_REQUEST, "订单不存在") : ok(state().detailModel(o));
    }

    /** Status 0 = all, 1..6 = that status; newest first. */
    static Object buyerOrders(Call c) {
        int status = c.intArg(1);
        List<Object> list = new ArrayList<>();
        for (ShopState.Order o : state().orders) {
            if (o.userId == c.intArg(0) && (status == 0 || o.status == status)) {
                list.add(0, state().billModel(o));
            }
        }
        return ok(list);
    }

    /** Null when product, specification and quantity can be had, else the refusal. */
    private static Object check(ShopState.Product p, int specId, int numbers) {
        if (p == null) return fail(BAD_REQUEST, "该商品不存在");
        if (ShopState.spec(p, specId) == null) return fail(BAD_REQUEST, "请选择商品规格");
        if (numbers < 1) return fail(BAD_REQUEST, "商品数量至少为1");
        if (numbers > p.inventory) return fail(REFUSED, "库存不足");
        return null;
    }

    /** The buyer comes from the session; the body names only the seller. */
    static Object addToCart(Call c) {
        ShopState.User u = c.user();
        if (u == null) {
            return fail(NOT_LOGGED_IN, "请先登录");
        }
        JsonObject b = c.json();
        ShopState.Product p = state().products.get(num(b, "productId"));
        ShopState.CartLine line = null;
        for (ShopState.CartLine l : state().cart) {
            if (l.userId == u.id && l.productId == num(b, "productId") && l.specificationId == num(b, "specificationId")) {
                line = l;
            }
        }
        Object refused = check(p, num(b, "specificationId"), num(b, "numbers") + (line == null ? 0 : line.numbers));
        if (refused != null) {
            return refused;
        }
        if (line == null) {
            line = new ShopState.CartLine();
            line.id = state().nextId();
            line.userId = u.id;
            line.productId = p.productId;
            line.specificationId = num(b, "specificationId");
            line.videosMallsId = p.mall.videosMallsId;
            state().cart.add(line);
        }
        line.numbers += num(b, "numbers");
        return ok(line.id, "已加入购物车");
    }

    /** The cart grouped by seller. */
    static Object cart(Call c) {
        int userId = num(c.json(), "userId");
        if (userId == 0 && c.user() != null) {
            userId = c.user().id;
        }
        Map<Integer, List<Object>> bySeller = new LinkedHashMap<>();
        for (ShopState.CartLine l : state().cart) {
            if (l.userId != userId) continue;
            ShopState.Product p = state().products.get(l.productId);
            int sellerId = p.mall.sellerId;
            bySeller.computeIfAbsent(sellerId, k -> new ArrayList<>()).add(obj("shoppingCartId", l.id,
                    "productId", p.productId, "productName", p.name, "pic", ShopState.pic(p, 1),
                    "ninecoooPrice", p.ninecoooPrice, "numbers", l.numbers, "inventory", p.inventory,
                    "specificationId", l.specificationId,
                    "specificationValue", ShopState.spec(p, l.specificationId).context,
                    "userBusinessId", sellerId, "videosMallsId", l.videosMallsId));
        }
        List<Object> groups = new ArrayList<>();
        for (Map.Entry<Integer, List<Object>> e : bySeller.entrySet()) {
            groups.add(obj("userBusinessId", e.getKey(),
                    "companyAbbreviation", state().seller(e.getKey()).companyAbbreviation,
                    "logo", ShopState.logo(e.getKey(), false), "logoBig", ShopState.logo(e.getKey(), true),
                    "listShoppingCart", e.getValue()));
        }
        return ok(groups);
    }

    private static ShopState.CartLine cartLine(int id) {
        for (ShopState.CartLine l : state().cart) {
            if (l.id == id) return l;
        }
        return null;
    }

    static Object updateCart(Call c) {
        JsonObject b = c.json();
        ShopState.CartLine l = cartLine(num(b, "id"));
        if (l == null) {
            return fail(BAD_REQUEST, "购物车中没有这件商品");
        }
        Object refused = check(state().products.get(l.productId), l.specificationId, num(b, "numbers"));
        if (refused != null) {
            return refused;
        }
        l.numbers = num(b, "numbers");
        return ok(null, "修改成功");
    }

    /** ids like "4_7_". */
    static Object deleteCarts(Call c) {
        ShopState.User u = c.user();
        int removed = 0;
        for (String id : c.arg(0).split("_")) {
            ShopState.CartLine l = id.matches("\\d+") ? cartLine(Integer.parseInt(id)) : null;
            if (l != null && (u == null || l.userId == u.id)) {
                state().cart.remove(l);
                removed++;
            }
        }
        return removed == 0 ? fail(BAD_REQUEST, "购物车中没有这些商品") : ok(removed, "删除成功");
    }

    /** One order (one ordersCode) for the whole batch; new orders wait for payment (status 1). */
    static Object createOrders(Call c, boolean wechat) {
        JsonArray items = c.array();
        if (items.size() == 0) {
            return fail(EMPTY_CART, "购物车是空的，请先选择商品");
        }
        JsonObject first = items.get(0).getAsJsonObject();
        int userId = num(first, blank(str(first, "userBuyerId")) ? "userId" : "userBuyerId");
        ShopState.User u = userId == 0 ? c.user() : state().user(userId);
        if (u == null) {
            return fail(NOT_LOGGED_IN, "请先登录");
        }
        ShopState.Address address = state().defaultAddress(u.id);
        if (address == null) {
            return fail(REFUSED, "请先添加收货地址");
        }
        for (JsonElement e : items) {
            JsonObject item = e.getAsJsonObject();
            Object refused = check(state().products.get(num(item, "productId")), num(item, "specificationId"),
                    num(item, "productNumber"));
            if (refused != null) {
                return refused;
            }
        }
        ShopState.Order o = new ShopState.Order();
        o.ordersCode = state().nextOrderCode++;
        o.userId = u.id;
        o.status = 1;
        o.createDate = System.currentTimeMillis();
        o.lines = new ArrayList<>();
        state().setAddress(o, address);
        for (JsonElement e : items) {
            JsonObject item = e.getAsJsonObject();
            ShopState.Product p = state().products.get(num(item, "productId"));
            ShopState.Line l = new ShopState.Line();
            l.id = state().nextId();
            l.productId = p.productId;
            l.specificationId = num(item, "specificationId");
            l.videosMallsId = num(item, "videosMallsId") == 0 ? p.mall.videosMallsId : num(item, "videosMallsId");
            l.productNumber = num(item, "productNumber");
            l.price = p.ninecoooPrice;
            p.inventory -= l.productNumber;
            o.lines.add(l);
        }
        state().orders.add(o);
        return ok(payment(c, o, wechat), "订单创建成功");
    }

    static Object pay(Call c, boolean wechat) {
        ShopState.Order o = order(c.arg(0));
        if (o == null) {
            return fail(BAD_REQUEST, "订单不存在");
        }
        if (o.status != 1) {
            return fail(REFUSED, "该订单不是待付款状态");
        }
        return ok(payment(c, o, wechat));
    }

    /** CreateBillBean / CreateWechatBillBean models. */
    private static Map<String, Object> payment(Call c, ShopState.Order o, boolean wechat) {
        double price = Math.round(state().total(o) * 100) / 100.0;
        if (!wechat) {
            return obj("ordersCode", o.ordersCode, "ordersPrice", price,
                    "notifyUrl", ShopServer.base() + "garsalor/rest/orders/notify/" + o.ordersCode);
        }
        String prepayId = "wx" + o.ordersCode + Long.toHexString(System.nanoTime());
        String nonce = UUID.randomUUID().toString().replace("-", "");
        String time = String.valueOf(System.currentTimeMillis() / 1000);
        String sign = ShopServer.md5(("noncestr=" + nonce + "&package=Sign=WXPay&partnerid=1900000109&prepayid="
                + prepayId + "&timestamp=" + time).getBytes()).toUpperCase();
        return obj("ordersCode", o.ordersCode, "ordersPrice", price, "partnerId", "1900000109",
                "prepayId", prepayId, "packages", "Sign=WXPay", "nonceStr", nonce, "timeStamp", time, "sign", sign);
    }

    static Object detail(Call c) {
        ShopState.Order o = order(c.arg(1));
        if (o == null || state().sellerOf(o) != c.intArg(0)) {
            return fail(BAD_REQUEST, "订单不存在");
        }
        return ok(state().detailModel(o));
    }

    /** Shipped (3) to received (4). */
    static Object confirmReceipt(Call c) {
        ShopState.Order o = order(c.arg(0));
        if (o == null) {
            return fail(BAD_REQUEST, "订单不存在");
        }
        if (o.status != 3) {
            return fail(REFUSED, "该订单不是待收货状态");
        }
        o.status = 4;
        return ok(null, "已确认收货");
    }

    /** Comments one order line; once every line has one the order is finished (5). */
    static Object comment(Call c) {
        JsonObject b = c.json();
        for (ShopState.Order o : state().orders) {
            for (ShopState.Line l : o.lines) {
                if (l.id != num(b, "pcOrdersId")) continue;
                if (o.status != 4) return fail(REFUSED, "确认收货后才能评价");
                if (l.isProductComment == 1) return fail(REFUSED, "这件商品已经评价过了");
                if (blank(str(b, "pcComment"))) return fail(BAD_REQUEST, "请填写评价内容");
                ShopState.Comment cm = new ShopState.Comment();
                cm.pcId = state().nextId();
                cm.productId = l.productId;
                cm.specificationId = l.specificationId;
                cm.userId = o.userId;
                cm.pcStar = Math.max(1, Math.min(5, num(b, "pcStar")));
                cm.pcComment = str(b, "pcComment");
                cm.pcOrdersCode = o.ordersCode;
                cm.pcCreateDate = System.currentTimeMillis();
                state().comments.add(cm);
                l.isProductComment = 1;
                boolean all = true;
                for (ShopState.Line other : o.lines) {
                    all &= other.isProductComment == 1;
                }
                if (all) {
                    o.status = 5;
                    o.endDate = cm.pcCreateDate;
                }
                return ok(null, "评价成功");
            }
        }
        return fail(BAD_REQUEST, "订单中没有这件商品");
    }

    /** The payment notice at notifyUrl: unpaid (1) to paid (2). */
    static Object paid(Call c) {
        ShopState.Order o = order(c.arg(0));
        if (o == null || o.status != 1) {
            return fail(REFUSED, "该订单不是待付款状态");
        }
        o.status = 2;
        return ok(null, "success");
    }

    /** The seller ships a paid order: paid (2) to shipped (3). */
    static Object shipped(Call c) {
        ShopState.Order o = order(c.arg(0));
        if (o == null || o.status != 2) {
            return fail(REFUSED, "该订单不是待发货状态");
        }
        o.status = 3;
        return ok(null, "已发货");
    }
}
