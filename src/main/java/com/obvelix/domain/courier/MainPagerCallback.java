/*
 * A stateless singleton callback that passes each main pager list it receives to
 * MainPagerQuery.cacheMainPagers. It keeps no state of its own, so one shared instance can serve
 * every query.
 */
package com.obvelix.domain.courier;

import com.obvelix.data.json.MainPagerBean;

import java.util.List;

import rx.functions.Action1;

final class MainPagerCallback implements Action1<List<MainPagerBean>> {
    private static final MainPagerCallback instance = new MainPagerCallback();

    private MainPagerCallback() {
    }

    public static Action1<List<MainPagerBean>> getInstance() {
        return instance;
    }

    @Override
    public void call(List<MainPagerBean> mainPagerBeen) {
        MainPagerQuery.cacheMainPagers(mainPagerBeen);
    }
}
