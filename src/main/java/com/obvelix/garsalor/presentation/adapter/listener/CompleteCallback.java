/*
 * Callback with one no-argument method, run when an action completes.
 */
package com.obvelix.garsalor.presentation.adapter.listener;

/**
 * Action completed
 */

public interface CompleteCallback {
    void onComplete();
}
