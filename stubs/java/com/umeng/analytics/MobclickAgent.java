/*
 * Stand-in for the UMeng analytics SDK (served by no registry): counts nothing.
 */
package com.umeng.analytics;

public final class MobclickAgent {

    private MobclickAgent() {
    }

    /** Marks the signed-in user for the statistics. */
    public static void onProfileSignIn(String userId) {
    }
}
