/*
 * Stand-in for the UMeng social SDK (6.0 API): the image of a share; the stand-in sends nothing,
 * so it keeps nothing.
 */
package com.umeng.socialize.media;

import android.content.Context;

public class UMImage {

    public UMImage(Context context, byte[] image) {
    }
}
