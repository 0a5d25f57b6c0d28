// Replacement for the shop's server, written for this app's callers: the in-memory state (seeded from
// shop-seed.json) and the reply records built from it.
package com.obvelix.shopserver;

import com.google.gson.Gson;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import static com.obvelix.shopserver.ShopServer.obj;

final class ShopState {

    static final String[] STATUS = {"全部", "待付款", "待发货", "待收货", "待评价", "已完成", "交易关闭"};
    private static String seedText;

    // ---- seeded ----
    List<Seller> sellers;
    List<Page> pages;
    List<Province> provinces;
    List<AppVersion> appVersions;
    List<Logistics> logistics;
    List<User> users;
    List<Address> addresses;
    List<Order> orders;
    List<Comment> comments;

    // ---- kept while running ----
    final transient List<CartLine> cart = new ArrayList<>();
    final transient List<Collection> collections = new ArrayList<>();
    final transient Set<String> likes = new HashSet<>();
    final transient Map<String, Integer> sessions = new HashMap<>();
    final transient Map<String, Integer> bindings = new HashMap<>();
    final transient Map<String, byte[]> uploads = new HashMap<>();
    transient Map<Integer, Mall> malls;
    transient Map<Integer, Product> products;
    transient int seq;
    transient long nextOrderCode;

    static final class Seller { int id; String companyAbbreviation; }
    static final class Page { String type; List<Shop> data; }
    static final class Shop { String shop; int sellerId; List<Mall> shopmall; }
    static final class Mall {
        int videosMallsId, videoId, videosMallsLikes, videosMallsCollections, sharesCount, playCount;
        String videosMallsName, description;
        boolean redEnvelope;
        List<Product> products;
        transient int sellerId;
    }
    static final class Product {
        int productId, inventory;
        String name, brand, description, info;
        double price, ninecoooPrice;
        List<Spec> specification;
        transient Mall mall;
    }
    static final class Spec { int id; String context; }
    static final class Province { int id; String provinceName; List<City> cities; }
    static final class City { int id; String cityName; List<District> districts; }
    static final class District { int id; String districtName; }
    static final class AppVersion { String appVersions, sysType, sysVersions, brand, explain, file; }
    static final class Logistics { int id; String logisticsCompany; List<Trace> data; }
    static final class Trace { String time, text; }
    static final class User {
        int id, sex, userTypeId = 1;
        String mobile, password, nickname, head, birthday;
        long birth, createDate;
    }
    static final class Address {
        int id, userId, provinceId, cityId, districtId, isDefaults;
        String address, consignee, consigneeMoblie;
    }
    static final class CartLine { int id, userId, productId, specificationId, videosMallsId, numbers; }
    static final class Collection { int id, userId, videosMallsId; long createDate; }
    static final class Order {
        long ordersCode, createDate, endDate;
        int userId, status, logisticsId;
        String consignee, consigneeMoblie, address;
        List<Line> lines;
    }
    static final class Line { int id, productId, specificationId, videosMallsId, productNumber, isProductComment; double price; }
    static final class Comment {
        int pcId, productId, specificationId, userId, pcStar;
        long pcOrdersCode, pcCreateDate;
        String pcComment;
    }

    /** A fresh state from shop-seed.json (read once, parsed on every call). */
    static ShopState seed() {
        if (seedText == null) {
            seedText = readSeed();
        }
        ShopState s = new Gson().fromJson(seedText, ShopState.class);
        s.index();
        return s;
    }

    private static String readSeed() {
        try (InputStream in = ShopState.class.getResourceAsStream("/shop-seed.json")) {
            if (in != null) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buf = new byte[8192];
                for (int n; (n = in.read(buf)) > 0; ) {
                    out.write(buf, 0, n);
                }
                return new String(out.toByteArray(), StandardCharsets.UTF_8);
            }
            return new String(Files.readAllBytes(Paths.get("stubs/server/resources/shop-seed.json")), StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw new IllegalStateException("shop-seed.json not found", e);
        }
    }

    private void index() {
        malls = new LinkedHashMap<>();
        products = new LinkedHashMap<>();
        long now = System.currentTimeMillis();
        for (Page page : pages) {
            for (Shop shop : page.data) {
                for (Mall m : shop.shopmall) {
                    m.sellerId = shop.sellerId;
                    malls.put(m.videosMallsId, m);
                    for (Product p : m.products) {
                        p.mall = m;
                        products.put(p.productId, p);
                    }
                }
            }
        }
        for (User u : users) {
            u.birth = parseBirth(u.birthday);
            u.createDate = now;
        }
        for (Order o : orders) {
            o.createDate = now - 3 * 86400000L;
            Address a = defaultAddress(o.userId);
            setAddress(o, a);
            for (Line l : o.lines) {
                Product p = products.get(l.productId);
                l.price = p.ninecoooPrice;
                l.videosMallsId = p.mall.videosMallsId;
            }
        }
        for (Comment c : comments) {
            c.pcCreateDate = now - 86400000L;
        }
        seq = 1000;
        nextOrderCode = 160000100L;
    }

    int nextId() {
        return ++seq;
    }

    static long parseBirth(String text) {
        if (text == null || text.trim().isEmpty()) {
            return 0;
        }
        try {
            return new SimpleDateFormat("yyyy-M-d", Locale.CHINA).parse(text.trim()).getTime();
        } catch (ParseException e) {
            return 0;
        }
    }

    static String formatTime(long ms) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(ms);
    }

    // ---- look-ups ----

    User user(int id) {
        for (User u : users) {
            if (u.id == id) return u;
        }
        return null;
    }

    User userByMobile(String mobile) {
        for (User u : users) {
            if (u.mobile.equals(mobile)) return u;
        }
        return null;
    }

    Seller seller(int id) {
        for (Seller s : sellers) {
            if (s.id == id) return s;
        }
        return null;
    }

    Mall mallByVideo(int videoId) {
        for (Mall m : malls.values()) {
            if (m.videoId == videoId) return m;
        }
        return null;
    }

    static Spec spec(Product p, int specId) {
        for (Spec s : p.specification) {
            if (s.id == specId) return s;
        }
        return null;
    }

    Address defaultAddress(int userId) {
        for (Address a : addresses) {
            if (a.userId == userId && a.isDefaults == 1) return a;
        }
        return null;
    }

    Order order(long code) {
        for (Order o : orders) {
            if (o.ordersCode == code) return o;
        }
        return null;
    }

    Collection collection(int userId, int mallId) {
        for (Collection c : collections) {
            if (c.userId == userId && c.videosMallsId == mallId) return c;
        }
        return null;
    }

    /** province + city + district + street, as the address lists show it. */
    String fullAddress(Address a) {
        StringBuilder sb = new StringBuilder();
        for (Province p : provinces) {
            if (p.id != a.provinceId) continue;
            sb.append(p.provinceName);
            for (City c : p.cities) {
                if (c.id != a.cityId) continue;
                sb.append(c.cityName);
                for (District d : c.districts) {
                    if (d.id == a.districtId) sb.append(d.districtName);
                }
            }
        }
        return sb.append(a.address).toString();
    }

    void setAddress(Order o, Address a) {
        if (a != null) {
            o.consignee = a.consignee;
            o.consigneeMoblie = a.consigneeMoblie;
            o.address = fullAddress(a);
        }
    }

    // ---- reply records ----

    static String pic(Product p, int n) {
        return "upload/product/" + p.productId + "_" + n + ".png";
    }

    static String logo(int sellerId, boolean big) {
        return "upload/logo/" + sellerId + (big ? "_big" : "") + ".png";
    }

    static String mallPic(Mall m) {
        return "upload/mall/" + m.videosMallsId + ".png";
    }

    /** A full address: the app hands it to the player as it comes (only image paths get the server prefix). */
    static String videoUrl(Mall m) {
        return ShopServer.base() + "upload/video/" + m.videoId + ".mp4";
    }

    Map<String, Object> userModel(User u) {
        return obj("id", u.id, "userKey", "u" + u.id, "mobile", u.mobile, "loginName", u.mobile, "email", "",
                "userTypeId", u.userTypeId, "nickname", u.nickname, "sex", u.sex, "birth", u.birth,
                "head", u.head == null ? "" : u.head, "createDate", u.createDate);
    }

    Map<String, Object> productBrief(Product p) {
        return obj("productId", p.productId, "name", p.name, "pic", pic(p, 1), "price", p.price,
                "ninecoooPrice", p.ninecoooPrice);
    }

    Map<String, Object> addressModel(Address a) {
        return obj("id", a.id, "userId", a.userId, "provinceId", a.provinceId, "cityId", a.cityId,
                "districtId", a.districtId, "consignee", a.consignee, "consigneeMoblie", a.consigneeMoblie,
                "address", fullAddress(a), "isDefaults", a.isDefaults);
    }

    /** The product as order lines carry it (productInformation). */
    Map<String, Object> productInformation(Product p, Spec s) {
        return obj("id", p.productId, "userId", p.mall.sellerId, "brand", p.brand, "productName", p.name,
                "description", p.description, "price", p.price, "ninecoooPrice", p.ninecoooPrice,
                "inventory", p.inventory, "specification", s == null ? "" : s.context, "baseThumb", pic(p, 1),
                "videoId", p.mall.videoId, "isdelete", 0);
    }

    double total(Order o) {
        double sum = 0;
        for (Line l : o.lines) {
            sum += l.price * l.productNumber;
        }
        return sum;
    }

    int sellerOf(Order o) {
        return products.get(o.lines.get(0).productId).mall.sellerId;
    }

    /** BillBean.ModelsEntity. */
    Map<String, Object> billModel(Order o) {
        int sellerId = sellerOf(o);
        Seller seller = seller(sellerId);
        User buyer = user(o.userId);
        List<Object> lines = new ArrayList<>();
        for (Line l : o.lines) {
            Product p = products.get(l.productId);
            Spec s = spec(p, l.specificationId);
            lines.add(obj("id", l.id, "specificationValue", s == null ? "" : s.context,
                    "productNumber", l.productNumber, "specificationId", l.specificationId,
                    "videosMallsId", l.videosMallsId, "ordersStatusValue", STATUS[o.status], "isChangeOrRefund", 0,
                    "productInformation", productInformation(p, s), "isProductComment", l.isProductComment,
                    "orderPrice", l.price * l.productNumber, "orderStatusId", o.status,
                    "ordersPrice", l.price * l.productNumber));
        }
        return obj("companLogo", logo(sellerId, false), "logisticsId", o.logisticsId, "userBusinessId", sellerId,
                "consignee", o.consignee, "ordersTotalPrice", total(o), "canBuy", o.status == 1,
                "ordersStatusValue", STATUS[o.status], "companyAbbreviation", seller.companyAbbreviation,
                "ordersCode", o.ordersCode, "buyerLoginName", buyer == null ? "" : buyer.mobile,
                "createDate", formatTime(o.createDate), "ordersStatusId", o.status, "orderList", lines);
    }

    /** BillDetailBean.ModelsEntity (also CheckOrderBean's). */
    Map<String, Object> detailModel(Order o) {
        User buyer = user(o.userId);
        List<Object> lines = new ArrayList<>();
        for (Line l : o.lines) {
            Product p = products.get(l.productId);
            Spec s = spec(p, l.specificationId);
            lines.add(obj("orderStatusId", o.status, "ordersPrice", l.price * l.productNumber,
                    "ordersStatusValue", STATUS[o.status], "productInformation", productInformation(p, s),
                    "productNumber", l.productNumber, "specificationId", l.specificationId,
                    "specificationValue", s == null ? "" : s.context, "videosMallsName", p.mall.videosMallsName));
        }
        return obj("address", o.address, "buyerLoginName", buyer == null ? "" : buyer.mobile,
                "consignee", o.consignee, "consigneeMoblie", o.consigneeMoblie, "createDate", o.createDate,
                "endDate", o.endDate, "logisticsId", o.logisticsId, "otherCode", "", "ordersCode", o.ordersCode,
                "otherCodeType", "", "tatolPrice", total(o), "orderList", lines);
    }
}
