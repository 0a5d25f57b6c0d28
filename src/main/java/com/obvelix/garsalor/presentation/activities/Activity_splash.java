package com.obvelix.garsalor.presentation.activities;

import android.os.Bundle;

/**
 * Opts out of the event bus, so onBusEvent is left empty.
 */
public class Activity_splash extends Activity_base {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected boolean shouldSubscribe() {
        return false;
    }

    @Override
    protected void onBusEvent(Object evt) {

    }
}
