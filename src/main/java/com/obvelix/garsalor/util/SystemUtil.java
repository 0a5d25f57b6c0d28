/*
 * Collects device and app helpers: free external storage, network availability, time zone offset,
 * app directories under external storage, a JSON device identifier, date conversion and
 * formatting, and the app's version name and code. The directory getters share one pattern: check
 * isSdCardMounted, build a path from getSdCardPath plus a "jiuku" folder, and create each missing
 * level parent first. No method keeps state between calls, and several return null, an empty
 * string or zero instead of throwing when a lookup fails.
 */
package com.obvelix.garsalor.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;
import android.os.Environment;
import android.os.StatFs;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.obvelix.data.config.ApiConfig;
import com.obvelix.garsalor.R;

import java.io.File;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import org.json.JSONObject;

/**
 *          任务描述：系统相关的工具类
 */
public class SystemUtil {

    /**
     * 获取Android剩余的存储空间
     *
     * @return 剩余的存储空间（字节）
     */
    public static long getAvailableStorage() {
        StatFs statFs = new StatFs(Environment.getExternalStorageDirectory().getPath());
        long blockSize = statFs.getBlockSize();
        long blocks = statFs.getAvailableBlocks();
        // Both counts are stored as long first, so the product is computed in long and does not
        // overflow on large storage.
        return blockSize * blocks;
    }

    /**
     * 检测网络是否可用
     *
     * @param context
     * @return
     */
    public static boolean isNetworkConnected(Context context) {
        ConnectivityManager connectivity = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivity.getActiveNetworkInfo();
        return networkInfo != null && networkInfo.isConnectedOrConnecting();
    }

    /**
     * 获取系统当前时间对应的时区偏移
     *
     * @return
     */
    public static String getTimeZoneOffset() {
        TimeZone mTimeZone = Calendar.getInstance().getTimeZone();
        // Integer division by one hour truncates: a raw offset of +8 h gives "8", -5 h gives "-5"
        // with the sign from toString, and +5:30 gives "5"; daylight saving is not part of the raw
        // offset.
        String strOffset = Integer.toString(mTimeZone.getRawOffset() / (60 * 60 * 1000));
        // Only positive values get a plus sign, so +8 h returns "+8" and a zero offset returns
        // "0".
        return mTimeZone.getRawOffset() / (60 * 60 * 1000) > 0 ? "+" + strOffset : strOffset;

    }

    /**
     * 获取商户图片目录
     */
    public static String getShopPhotoDir() {

        String sShopPhotoDir = null;
        if (isSdCardMounted()) {
            String sSdCardPath = getSdCardPath();

            // mkdir creates a single level, so the parent folder is made before the subfolder; the
            // result ends with a separator and is null when storage is not mounted.
            sShopPhotoDir = sSdCardPath + File.separator + "jiuku";
            File photoDir = new File(sShopPhotoDir);
            if (!photoDir.exists()) {
                photoDir.mkdir();
            }
            sShopPhotoDir = sShopPhotoDir + File.separator + "shopphoto" + File.separator;
            photoDir = new File(sShopPhotoDir);
            if (!photoDir.exists()) {
                photoDir.mkdir();
            }
        }
        return sShopPhotoDir;
    }

    /**
     * 判断sd卡是否已经安装
     *
     * @return:boolean
     */
    public static boolean isSdCardMounted() {
        return Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);
    }

    /**
     * 获得重要设备信息
     */
    public static String getDeviceInfo(Context context) {
        try {
            JSONObject json = new JSONObject();
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            String device_id = tm.getDeviceId();
            WifiManager wifi = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
            String mac = wifi.getConnectionInfo().getMacAddress();
            json.put("mac", mac);
            // device_id falls back to the Wi-Fi MAC address and then to ANDROID_ID whenever the
            // value so far is null or empty; the MAC is stored under "mac" in every case.
            if (TextUtils.isEmpty(device_id)) {
                device_id = mac;
            }
            if (TextUtils.isEmpty(device_id)) {
                device_id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
            }
            json.put("device_id", device_id);
            return json.toString();
        } catch (Exception e) {
            // Any failure, such as a refused permission or a null service, returns null rather
            // than partial JSON.
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 获取内部存储器根路径
     *
     * @return : String    sd card的路径。
     */
    public static String getSdCardPath() {
        String sPath = "";
        if (isSdCardMounted()) {
            sPath = Environment.getExternalStorageDirectory().toString();
        }
        return sPath;
    }

    /**
     * 指定日期转换特定格式的时间戳
     *
     * @return
     */
    public static long dateToMillis(int year, int month, int day) {
        long time = 0;
        // Pads month and day to two digits so the string fits yyyyMMdd, e.g. month 3 and day 7
        // become "03" and "07"; month is 1-based here.
        String mm = month > 9 ? "" + month : "0" + month;
        String dd = day > 9 ? "" + day : "0" + day;
        String dates = year + mm + dd;
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMdd");
        //将字符串dates转换为Date对象
        try {
            // Parses as midnight in the default time zone; SimpleDateFormat is lenient by default,
            // so day 32 rolls into the next month, and a parse failure leaves time at 0.
            Date date = simpleDateFormat.parse(dates);
            time = date.getTime();
        } catch (ParseException e) {
        }
        return time;
    }

    /**
     * 通过传递时间戳和日期格式获取指定的日期格式
     *
     * @param type       格式类型 ,若值=0，即“yyyy-MM-dd”
     *                   若值=1，即“yyyy年MM月dd日”
     *                   若值=2，即“yyyy年MM月dd日 HH:mm:ss”
     *                   若值=3，即“HH:mm:ss”
     *                   否则为format值
     * @param date       日期的时间戳
     * @param formatDate 日期格式（这里自定义）例如:yyyy-MM-dd HH:mm:ss
     * @return 对应的日期
     */
    public static String formatDate(int type, long date, String formatDate) {
        // Types 0 to 3 replace the passed pattern; any other type uses formatDate as given, so it
        // must then be a valid pattern.
        switch (type) {
            case 0:
                formatDate = "yyyy-MM-dd";
                break;
            case 1:
                formatDate = "yyyy年MM月dd日";
                break;
            case 2:
                formatDate = "yyyy年MM月dd日 HH:mm:ss";
                break;
            case 3:
                formatDate = "HH:mm:ss";
                break;
        }
        // Formats in the device's default time zone; Locale.CHINA only affects locale-dependent
        // fields of the pattern.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(formatDate, Locale.CHINA);
        return simpleDateFormat.format(new Date(date));
    }

    /**
     * 获取用户头像目录[即路径为：/SDCARD/jiuku/userphoto/]，目录不存在时创建
     *
     * @return 用户头像目录的路径，sd卡未安装时为空字符串
     */
    public static String getUserPhotoDir() {
        // Unlike the shop, pictures and cache getters, this returns an empty string rather than
        // null when storage is not mounted.
        String sUserPhotoDir = "";
        if (isSdCardMounted()) {
            String sJiukuDir = getSdCardPath() + File.separator + "jiuku";
            File photoDir = new File(sJiukuDir);
            if (!photoDir.exists()) {
                photoDir.mkdir();
            }
            sUserPhotoDir = sJiukuDir + File.separator + "userphoto" + File.separator;
            photoDir = new File(sUserPhotoDir);
            if (!photoDir.exists()) {
                photoDir.mkdir();
            }
        }

        return sUserPhotoDir;
    }

    /**
     * 获取图片目录
     */
    public static String getPicturesDir() {

        String sPicturesDir = null;
        if (isSdCardMounted()) {
            String sSdCardPath = getSdCardPath();
            sPicturesDir = sSdCardPath + File.separator + "jiuku";
            File photoDir = new File(sPicturesDir);
            if (!photoDir.exists()) {
                photoDir.mkdir();
            }
            sPicturesDir = sPicturesDir + File.separator + "pictures" + File.separator;
            photoDir = new File(sPicturesDir);
            if (!photoDir.exists()) {
                photoDir.mkdir();
            }
        }
        return sPicturesDir;
    }

    /**
     * 获取缓存目录
     */
    public static String getCacheDir() {

        String sPicturesDir = null;
        if (isSdCardMounted()) {
            String sSdCardPath = getSdCardPath();
            sPicturesDir = sSdCardPath + File.separator + "jiuku";
            File photoDir = new File(sPicturesDir);
            if (!photoDir.exists()) {
                photoDir.mkdir();
            }
            sPicturesDir = sPicturesDir + File.separator + "pictures" + File.separator;
            photoDir = new File(sPicturesDir);
            if (!photoDir.exists()) {
                photoDir.mkdir();
            }
            // Builds pictures/ + MEMBER_DIR + "cache", creating each level in turn; "cache" is
            // appended directly to whatever MEMBER_DIR ends with, and the returned path has no
            // trailing separator, unlike its sibling getters.
            sPicturesDir = sPicturesDir + ApiConfig.MEMBER_DIR;
            photoDir = new File(sPicturesDir);
            if (!photoDir.exists()) {
                photoDir.mkdir();
            }
            //设置缓存目录
            sPicturesDir = sPicturesDir + "cache";
            photoDir = new File(sPicturesDir);
            if (!photoDir.exists()) {
                photoDir.mkdir();
            }
        }
        return sPicturesDir;
    }

    /**
     * 获取当前版本信息
     *
     * @param context
     * @return 返回当前应用版本号
     */
    public static String getVersionInfo(Context context) {
        String versionName = "";
        try {
            String pkName = context.getPackageName();
            versionName = context.getPackageManager().getPackageInfo(pkName, 0).versionName;
        } catch (Exception e) {
            Logger.debug("VersionInfo", "Exception:" + e);
        }
        String appName = context.getString(R.string.app_name);
        // Wraps the app name and version in dashes; if the package lookup fails the version part
        // is empty, giving "-<app name>V-".
        return "-" + appName + "V" + versionName + "-";
    }

    /**
     * 获取当前版本号
     *
     * @param context
     * @return 返回当前应用版本号
     */
    public static String getVersionCode(Context context) {
        String result = "";
        try {
            String pkName = context.getPackageName();
            // versionCode is an int turned into a string; a failed lookup returns an empty string.
            String versionName = context.getPackageManager().getPackageInfo(pkName, 0).versionCode + "";
            result = versionName;
        } catch (Exception e) {
            Logger.debug("VersionInfo", "Exception:" + e);
        }
        return result;
    }

}
