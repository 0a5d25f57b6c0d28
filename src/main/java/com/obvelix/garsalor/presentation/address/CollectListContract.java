package com.obvelix.garsalor.presentation.address;

import com.obvelix.data.json.CollectBean;
import com.obvelix.data.json.post.Collect;
import com.obvelix.garsalor.presentation.view.BaseView;

import rx.functions.Action1;

public interface CollectListContract extends BasePresenter<BaseView> {
    /**
     * Collects are listed per type value, and removeCollect reports a Boolean result.
     */
    void loadCollects(int type, Action1<CollectBean> callback);

    void removeCollect(Collect mediaCollect, Action1<Boolean> callback);
}
