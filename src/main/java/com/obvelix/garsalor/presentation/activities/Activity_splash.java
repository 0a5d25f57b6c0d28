/*
 * Hands off to the main activity through Navigator as soon as it is created; it returns false from
 * shouldSubscribe and ignores bus events.
 */
package com.obvelix.garsalor.presentation.activities;

import android.os.Bundle;

import com.obvelix.garsalor.presentation.widget.Navigator;

public class Activity_splash extends Activity_base {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Navigator.INSTANCE.toMainActivity(this);
    }

    @Override
    protected boolean shouldSubscribe() {
        return false;
    }

    @Override
    protected void onBusEvent(Object evt) {

    }
}
