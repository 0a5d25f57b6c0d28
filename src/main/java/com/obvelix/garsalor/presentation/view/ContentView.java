/*
 * View contract adding phone and code checks, content, error and empty states, and load-more and
 * refresh hooks.
 */
package com.obvelix.garsalor.presentation.view;

public interface ContentView extends BaseView {
    boolean checkPhone(String phone);

    boolean checkCode(String code);

    void showContent();

    void showError();

    void showEmpty();

    void onLoadMore();

    void onRefresh();
}
