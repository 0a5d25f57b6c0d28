/*
 * Declares the same methods as ContentView, directly on BaseView: phone and code checks, page
 * states and paging hooks.
 */
package com.obvelix.garsalor.presentation.view;

public interface DetailView extends BaseView {
    boolean checkPhone(String phone);

    boolean checkCode(String code);

    void showContent();

    void showError();

    void showEmpty();

    void onLoadMore();

    void onRefresh();
}
