/*
 * Holds process-wide settings: server base addresses, local directory and file names, a debug flag
 * and timeouts. Both base addresses read the same system property, so when that property is set
 * they are equal.
 */
package com.obvelix.data.config;

import java.io.File;

/**
 * SERVER_URL is computed once, when the class initializes and USE_TEST_SERVER is still false, so
 * later changes to that flag don't alter it.
 */
public class ApiConfig {
    /**
     * 是否使用测试服务器；登录后置为 true，退出时置为 false，各界面以它判断是否已登录
     */
    public static boolean USE_TEST_SERVER = false;
    // 服务器地址可由系统属性 garsalor.server.url 指定（本机的替代服务器），默认为正式地址
    public static final String WEB_URL = System.getProperty("garsalor.server.url", "http://www.mall.example/");
    public static final String WECHAT_APP_ID = "YOUR_WECHAT_APP_ID"; // 微信APPID
    // 电商数据服务器
    public static final String DATA_URL = System.getProperty("garsalor.server.url", "http://data.mall.example:8000/");
    // 用户注册的协议
    public static final String REGISTER_AGREEMENT_URL = WEB_URL + "pHtml/pRegisterxieyi.html";


    public static final String CACHE_DIR = "cache"; // 缓存目录名
    public static final String USER_PHOTO_DIR = "userphoto";// 用户头像的存放文件夹
    public static final String PICTURES_DIR = "pictures";
    public static final String SHOP_PHOTO_DIR = "shopphoto";// 店铺图的存放文件夹
    public static final String APP_DIR = "mallapp";
    public static final String CAMERA_FILE_NAME = "camera.jpg"; // 照相拍摄的图片名
    // 是否使用debug模式
    public static boolean IS_DEBUG = false;
    // 请求的服务器地址URL
    public static final String SERVER_URL = USE_TEST_SERVER == true ? DATA_URL
            : WEB_URL;
    // 请求的连接超时时限
    public static int CONNECT_TIMEOUT = 10 * 1000;
    // 请求的读超时时限
    public static int READ_TIMEOUT = 10 * 1000;
    // 请求的写超时时限
    public static int WRITE_TIMEOUT = 10 * 1000;
    // 数据目录名
    public static String DATA_DIR_NAME = "DATA";
    /**
     * Ends with the platform separator, so a file name can be appended directly.
     */
    public static final String MEMBER_DIR = "member" + File.separator;// 会员目录
}
