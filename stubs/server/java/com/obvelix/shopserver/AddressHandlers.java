// Replacement for the shop's server, written for this app's callers: the AddressApi endpoints (province/
// city/district tree, buyer addresses with one default, the app update check).
package com.obvelix.shopserver;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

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

final class AddressHandlers {

    static final String NONE = "300";

    private AddressHandlers() {
    }

    static void register() {
        on("GET", "garsalor/rest/province/findAllProvince", AddressHandlers::provinces);
        on("GET", "garsalor/rest/province/findProvinceById/id/{}", AddressHandlers::province);
        on("GET", "garsalor/rest/city/findCityByProvinceId/provinceId/{}", AddressHandlers::cities);
        on("GET", "garsalor/rest/district/findDistrictByCityId/cityId/{}", AddressHandlers::districts);
        on("POST", "garsalor/rest/buyerAddress/createBuyerAddress", AddressHandlers::create);
        on("POST", "garsalor/rest/buyerAddress/setDefaultAddress", AddressHandlers::setDefault);
        on("GET", "garsalor/rest/buyerAddress/findBuyerAddressByUserId/userId/{}", AddressHandlers::addresses);
        on("GET", "garsalor/rest/buyerAddress/findAllBuyerAddressByUserId/userId/{}", AddressHandlers::addresses);
        on("GET", "garsalor/rest/buyerAddress/findBuyerAddressById/id/{}", AddressHandlers::address);
        on("GET", "garsalor/rest/buyerAddress/findDefaultBuyerAddressByUserId/userId/{}", AddressHandlers::defaultAddress);
        on("PUT", "garsalor/rest/appVersions/findAppVersions", AddressHandlers::appVersion);
    }

    private static ShopState state() {
        return ShopServer.state;
    }

    private static Object provinceModel(ShopState.Province p) {
        return obj("id", p.id, "provinceName", p.provinceName, "countryId", 1, "level", 1);
    }

    static Object provinces(Call c) {
        List<Object> list = new ArrayList<>();
        for (ShopState.Province p : state().provinces) {
            list.add(provinceModel(p));
        }
        return ok(list);
    }

    static Object province(Call c) {
        for (ShopState.Province p : state().provinces) {
            if (p.id == c.intArg(0)) return ok(provinceModel(p));
        }
        return fail(BAD_REQUEST, "该省份不存在");
    }

    static Object cities(Call c) {
        for (ShopState.Province p : state().provinces) {
            if (p.id != c.intArg(0)) continue;
            List<Object> list = new ArrayList<>();
            for (ShopState.City city : p.cities) {
                list.add(obj("id", city.id, "cityName", city.cityName));
            }
            return ok(list);
        }
        return fail(BAD_REQUEST, "该省份不存在");
    }

    static Object districts(Call c) {
        for (ShopState.Province p : state().provinces) {
            for (ShopState.City city : p.cities) {
                if (city.id != c.intArg(0)) continue;
                List<Object> list = new ArrayList<>();
                for (ShopState.District d : city.districts) {
                    list.add(obj("id", d.id, "districtName", d.districtName));
                }
                return ok(list);
            }
        }
        return fail(BAD_REQUEST, "该城市不存在");
    }

    private static boolean inTree(int provinceId, int cityId, int districtId) {
        for (ShopState.Province p : state().provinces) {
            for (ShopState.City city : p.cities) {
                for (ShopState.District d : city.districts) {
                    if (p.id == provinceId && city.id == cityId && d.id == districtId) return true;
                }
            }
        }
        return false;
    }

    /** The first address of a user becomes the default. */
    static Object create(Call c) {
        JsonObject b = c.json();
        if (state().user(num(b, "userId")) == null) {
            return fail(NOT_LOGGED_IN, "请先登录");
        }
        if (!inTree(num(b, "provinceId"), num(b, "cityId"), num(b, "districtId"))) {
            return fail(BAD_REQUEST, "请选择正确的省市区");
        }
        if (blank(str(b, "consignee")) || blank(str(b, "consigneeMoblie")) || blank(str(b, "address"))) {
            return fail(BAD_REQUEST, "收货人、电话和详细地址不能为空");
        }
        ShopState.Address a = new ShopState.Address();
        a.id = state().nextId();
        a.userId = num(b, "userId");
        a.provinceId = num(b, "provinceId");
        a.cityId = num(b, "cityId");
        a.districtId = num(b, "districtId");
        a.address = str(b, "address");
        a.consignee = str(b, "consignee");
        a.consigneeMoblie = str(b, "consigneeMoblie");
        a.isDefaults = state().defaultAddress(a.userId) == null ? 1 : 0;
        state().addresses.add(a);
        return ok(state().addressModel(a), "地址添加成功");
    }

    static Object setDefault(Call c) {
        JsonObject b = c.json();
        int userId = num(b, "userId");
        ShopState.Address chosen = null;
        for (ShopState.Address a : state().addresses) {
            if (a.userId == userId && a.id == num(b, "id")) chosen = a;
        }
        if (chosen == null) {
            return fail(BAD_REQUEST, "该地址不存在");
        }
        for (ShopState.Address a : state().addresses) {
            if (a.userId == userId) a.isDefaults = a == chosen ? 1 : 0;
        }
        return ok(null, "已设为默认地址");
    }

    /** A user's addresses, the default first (checkout takes index 0). */
    static Object addresses(Call c) {
        List<Object> list = new ArrayList<>();
        for (ShopState.Address a : state().addresses) {
            if (a.userId != c.intArg(0)) continue;
            if (a.isDefaults == 1) {
                list.add(0, state().addressModel(a));
            } else {
                list.add(state().addressModel(a));
            }
        }
        return ok(list);
    }

    static Object address(Call c) {
        for (ShopState.Address a : state().addresses) {
            if (a.id == c.intArg(0)) return ok(state().addressModel(a));
        }
        return fail(BAD_REQUEST, "该地址不存在");
    }

    static Object defaultAddress(Call c) {
        ShopState.Address a = state().defaultAddress(c.intArg(0));
        return a == null ? fail(NONE, "您还没有设置默认收货地址") : ok(state().addressModel(a));
    }

    /** The newest version for this system and device model. */
    static Object appVersion(Call c) {
        JsonObject b = c.json();
        ShopState.AppVersion best = null;
        for (ShopState.AppVersion v : state().appVersions) {
            boolean fits = v.sysType.equalsIgnoreCase(String.valueOf(str(b, "sysType")))
                    && (v.brand.equals("all") || v.brand.equals(str(b, "brand")));
            if (fits && (best == null || Integer.parseInt(v.appVersions) > Integer.parseInt(best.appVersions))) {
                best = v;
            }
        }
        if (best == null) {
            return fail(NONE, "暂无版本信息");
        }
        return ok(obj("appVersions", best.appVersions, "sysType", best.sysType, "sysVersions", best.sysVersions,
                "brand", best.brand, "md5", ShopServer.md5(ShopServer.apk(best)),
                "path", "apk/download/filename//" + best.file, "explain", best.explain));
    }
}
