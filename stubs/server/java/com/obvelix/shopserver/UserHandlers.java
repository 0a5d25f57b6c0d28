// Replacement for the shop's server, written for this app's callers: the UserApi endpoints (accounts,
// SMS codes, sessions, profile, avatar upload, third-party login).
package com.obvelix.shopserver;

import com.google.gson.JsonObject;

import java.util.Random;

import static com.obvelix.shopserver.ShopServer.Call;
import static com.obvelix.shopserver.ShopServer.blank;
import static com.obvelix.shopserver.ShopServer.fail;
import static com.obvelix.shopserver.ShopServer.num;
import static com.obvelix.shopserver.ShopServer.obj;
import static com.obvelix.shopserver.ShopServer.ok;
import static com.obvelix.shopserver.ShopServer.on;
import static com.obvelix.shopserver.ShopServer.str;

final class UserHandlers {

    static final String NOT_LOGGED_IN = "401";
    static final String UNKNOWN_MOBILE = "402";
    static final String WRONG_PASSWORD = "403";
    static final String MOBILE_TAKEN = "404";
    static final String NOT_BOUND = "405";
    static final String BAD_REQUEST = "400";
    private static final Random RANDOM = new Random();

    private UserHandlers() {
    }

    static void register() {
        on("POST", "garsalor/rest/user/loginUser", UserHandlers::login);
        on("POST", "garsalor/rest/user/userLoginOut", UserHandlers::logout);
        on("PUT", "garsalor/rest/user/updateUser", UserHandlers::updateUser);
        on("PUT", "garsalor/rest/user/modifyPasswordByMobile", UserHandlers::resetPassword);
        on("POST", "garsalor/rest/user/findUserByX", UserHandlers::checkMobile);
        on("POST", "garsalor/rest/user/createUser", UserHandlers::createUser);
        on("POST", "garsalor/rest/userOtherInfo/loginUserOtherInfo", UserHandlers::preAuth);
        on("POST", "garsalor/rest/userOtherInfo/relationUserOtherInfo", UserHandlers::relate);
        on("GET", "garsalor/rest/user/sendSms/mobile/{}", UserHandlers::sendSms);
        on("POST", "garsalor/rest/user/uploadUserHead", UserHandlers::uploadHead);
    }

    private static ShopState state() {
        return ShopServer.state;
    }

    static Object login(Call c) {
        JsonObject b = c.json();
        ShopState.User u = state().userByMobile(str(b, "mobile"));
        if (u == null) {
            return fail(UNKNOWN_MOBILE, "该手机号尚未注册");
        }
        if (!u.password.equals(str(b, "password"))) {
            return fail(WRONG_PASSWORD, "密码错误");
        }
        c.startSession(u);
        return ok(state().userModel(u), "登录成功");
    }

    static Object logout(Call c) {
        String id = c.sessionId();
        if (id == null || state().sessions.remove(id) == null) {
            return fail(NOT_LOGGED_IN, "您还没有登录");
        }
        c.endSession = true;
        return ok(null, "退出成功");
    }

    static Object updateUser(Call c) {
        JsonObject b = c.json();
        ShopState.User u = blank(str(b, "id")) ? c.user() : state().user(num(b, "id"));
        if (u == null) {
            return fail(NOT_LOGGED_IN, "用户不存在，请重新登录");
        }
        if (!blank(str(b, "nickname"))) u.nickname = str(b, "nickname");
        if (!blank(str(b, "sex"))) u.sex = num(b, "sex");
        if (!blank(str(b, "birth"))) {
            u.birthday = str(b, "birth");
            u.birth = ShopState.parseBirth(u.birthday);
        }
        if (str(b, "head") != null) u.head = str(b, "head");
        return ok(state().userModel(u), "修改成功");
    }

    static Object resetPassword(Call c) {
        JsonObject b = c.json();
        ShopState.User u = state().userByMobile(str(b, "mobile"));
        if (u == null) {
            return fail(UNKNOWN_MOBILE, "该手机号尚未注册");
        }
        if (blank(str(b, "password"))) {
            return fail(BAD_REQUEST, "新密码不能为空");
        }
        u.password = str(b, "password");
        return ok(null, "密码修改成功");
    }

    /** code_suc means the mobile is free to register. */
    static Object checkMobile(Call c) {
        String mobile = str(c.json(), "mobile");
        if (blank(mobile)) {
            return fail(BAD_REQUEST, "请输入手机号");
        }
        if (state().userByMobile(mobile) != null) {
            return fail(MOBILE_TAKEN, "该手机号已注册");
        }
        return ok(null, "该手机号可以注册");
    }

    static Object createUser(Call c) {
        JsonObject b = c.json();
        String mobile = str(b, "mobile");
        if (blank(mobile) || blank(str(b, "password"))) {
            return fail(BAD_REQUEST, "手机号和密码不能为空");
        }
        if (state().userByMobile(mobile) != null) {
            return fail(MOBILE_TAKEN, "该手机号已注册");
        }
        ShopState.User u = newUser(mobile, str(b, "password"));
        if (!blank(str(b, "userTypeId"))) u.userTypeId = num(b, "userTypeId");
        return ok(state().userModel(u), "注册成功");
    }

    private static ShopState.User newUser(String mobile, String password) {
        ShopState.User u = new ShopState.User();
        u.id = state().nextId();
        u.mobile = mobile;
        u.password = password;
        u.nickname = "用户" + mobile.substring(Math.max(0, mobile.length() - 4));
        u.head = "";
        u.createDate = System.currentTimeMillis();
        state().users.add(u);
        return u;
    }

    private static String bindingKey(JsonObject b) {
        String id = blank(str(b, "uid")) ? str(b, "openid") : str(b, "uid");
        return blank(str(b, "loginType")) || blank(id) ? null : str(b, "loginType").toLowerCase() + ":" + id;
    }

    /** code_suc (and a session) when the platform account is bound to a user. */
    static Object preAuth(Call c) {
        String key = bindingKey(c.json());
        Integer userId = key == null ? null : state().bindings.get(key);
        ShopState.User u = userId == null ? null : state().user(userId);
        if (u == null) {
            return fail(NOT_BOUND, "该账号尚未绑定手机号");
        }
        c.startSession(u);
        return ok(state().userModel(u), "登录成功");
    }

    /** Binds the platform account to the mobile/password account (made here if it does not exist yet). */
    static Object relate(Call c) {
        JsonObject b = c.json();
        String key = bindingKey(b);
        String mobile = str(b, "mobile");
        if (key == null || blank(mobile) || blank(str(b, "password"))) {
            return fail(BAD_REQUEST, "绑定信息不完整");
        }
        ShopState.User u = state().userByMobile(mobile);
        if (u != null && !u.password.equals(str(b, "password"))) {
            return fail(WRONG_PASSWORD, "密码错误");
        }
        if (u == null) {
            u = newUser(mobile, str(b, "password"));
            if (!blank(str(b, "nickname"))) u.nickname = str(b, "nickname");
            if (!blank(str(b, "head"))) u.head = str(b, "head");
        }
        state().bindings.put(key, u.id);
        c.startSession(u);
        return ok(state().userModel(u), "绑定成功");
    }

    /** The code goes back in message: the app compares it with what the user types. */
    static Object sendSms(Call c) {
        String mobile = c.arg(0);
        if (!mobile.matches("1\\d{10}")) {
            return fail(BAD_REQUEST, "手机号格式不正确");
        }
        String code = String.format("%06d", RANDOM.nextInt(1000000));
        return obj("code", ShopServer.SUC, "message", code);
    }

    static Object uploadHead(Call c) {
        ShopState.User u = c.user();
        if (u == null) {
            return fail(NOT_LOGGED_IN, "请先登录");
        }
        byte[] image = ShopServer.multipart(c, "userHead");
        if (image == null || image.length == 0) {
            return fail(BAD_REQUEST, "没有收到头像图片");
        }
        String path = "upload/head/" + u.id + "_" + state().nextId() + ".jpg";
        state().uploads.put(path, image);
        return ok(path, "上传成功");
    }
}
