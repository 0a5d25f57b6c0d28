/*
 * Presenter contract for DetailView search: by keywords, narrowed by brand and category ids, and
 * deleting history.
 */
package com.obvelix.garsalor.presentation.address;

import com.obvelix.garsalor.presentation.view.DetailView;

public interface SearchContract extends BasePresenter<DetailView> {
    /** load search **/
    void search(String keywords);

    void searchWithFilter(String keywords, String defBrandId, String defCateId);

    void deleteHistory(String keywords);
}
