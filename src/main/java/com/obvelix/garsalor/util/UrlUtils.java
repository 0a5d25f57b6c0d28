package com.obvelix.garsalor.util;

/**
 * 地址工具: the image URL function of ImageUrlUtil under the name the comment screen uses.
 */
public final class UrlUtils {

    private UrlUtils() {
    }

    public static String toFullUrl(String path) {
        return ImageUrlUtil.getImageUrl(path);
    }
}
