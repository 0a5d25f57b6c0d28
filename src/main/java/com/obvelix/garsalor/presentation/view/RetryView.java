/*
 * BaseView plus a hook for retrying after a failure.
 */
package com.obvelix.garsalor.presentation.view;

public interface RetryView extends BaseView {
    void onRetry();
}
