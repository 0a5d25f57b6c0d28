/*
 * Presenter contract for a ConfirmView page: init, open a URL with share text, handle activity
 * results, refresh and release.
 */
package com.obvelix.garsalor.presentation.address;

import android.content.Intent;

import com.obvelix.garsalor.presentation.view.ConfirmView;

public interface PageContract extends BasePresenter<ConfirmView> {
    void init();

    void openPage(String url, String shareTexe);

    void handleResult(int requestCode, int resultCode, Intent data);

    void refresh();

    void release();
}
