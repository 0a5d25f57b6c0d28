package com.obvelix.garsalor.util;

import com.obvelix.data.config.ApiConfig;
import com.obvelix.data.repository.LocalRepository;

/**
 * 图片地址与当前用户信息: one function per meaning; the other names the screens use point at it.
 */
public final class ImageUrlUtil {

    private ImageUrlUtil() {
    }

    /**
     * 服务器相对路径 → 完整地址 (ApiConfig.SERVER_URL + path). Null, empty and already absolute
     * (http/https) values are returned unchanged.
     */
    public static String getImageUrl(String path) {
        if (path == null || path.isEmpty() || path.startsWith("http://") || path.startsWith("https://")) {
            return path;
        }
        return ApiConfig.SERVER_URL + path;
    }

    public static String getUrl(String path) {
        return getImageUrl(path);
    }

    public static String getFullImageUrl(String path) {
        return getImageUrl(path);
    }

    public static String getFullUrl(String path) {
        return getImageUrl(path);
    }

    public static String buildImageUrl(String path) {
        return getImageUrl(path);
    }

    public static String toImageUrl(String path) {
        return getImageUrl(path);
    }

    /**
     * 当前登录用户的id, as stored by LocalRepository at login; 0 before any login (the thumb on
     * Activity_detail sends a like without a login check).
     */
    public static int getUserId() {
        String userId = LocalRepository.INSTANCE.getUserId();
        return userId.isEmpty() ? 0 : Integer.parseInt(userId);
    }

    public static int getQueryParam() {
        return getUserId();
    }

    /**
     * 当前用户头像的完整地址.
     */
    public static String getHeadImageUrl() {
        return getImageUrl(LocalRepository.INSTANCE.getHeadIcon());
    }

    public static String getAvatarUrl() {
        return getHeadImageUrl();
    }

    public static String getHeadIconUrl() {
        return getHeadImageUrl();
    }

    public static String getUserHeadUrl() {
        return getHeadImageUrl();
    }
}
