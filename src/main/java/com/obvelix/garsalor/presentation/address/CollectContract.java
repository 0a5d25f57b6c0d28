package com.obvelix.garsalor.presentation.address;

import com.obvelix.data.json.post.Collect;
import com.obvelix.garsalor.presentation.view.BaseView;

import rx.functions.Action1;

public interface CollectContract extends BasePresenter<BaseView> {
    /**
     * clearCollects and removeCollect take no callback. checkCollect and isCollected both answer
     * with a Boolean.
     */
    void clearCollects(int userId);

    /**
     * Reports one play of the video (PlayCount); like clearCollects it takes no callback.
     */
    void countPlay(int videoId);

    void removeCollect(int userId, int type);

    void checkCollect(final int userId, int type, Action1<Boolean> callback);

    void addCollect(Collect collect, Action1<Boolean> callback);

    void isCollected(final int userId, int type, Action1<Boolean> callback);
}
