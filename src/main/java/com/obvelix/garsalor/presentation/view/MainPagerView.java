/*
 * View contract for the main pager: it shows a list of MainPagerBean and loads data, optionally by
 * tag, reporting through a boolean callback.
 */
package com.obvelix.garsalor.presentation.view;

import com.obvelix.data.json.MainPagerBean;

import java.util.List;

import rx.functions.Action1;

public interface MainPagerView extends BaseView {
    void showPagerData(List<MainPagerBean> data);

    void loadData(Action1<Boolean> callback);

    void loadDataWithTag(Action1<Boolean> callback, String tag);
}
