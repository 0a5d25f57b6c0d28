/*
 * Activity that closes itself right after creation, showing no screen of its own.
 */
package com.obvelix.garsalor.wxapi;

import android.app.Activity;
import android.os.Bundle;

public class WBShareActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
