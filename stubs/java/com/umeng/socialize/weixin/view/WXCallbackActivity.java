/*
 * Stand-in for the UMeng social SDK (6.0 API): the base of the app's WeChat entry activity. The
 * stand-in hands no WeChat answers on, so the screen closes at once.
 */
package com.umeng.socialize.weixin.view;

import android.app.Activity;
import android.os.Bundle;

public class WXCallbackActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
