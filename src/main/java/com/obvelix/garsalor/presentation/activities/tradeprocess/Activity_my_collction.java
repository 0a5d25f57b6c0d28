/*
 * Shows the collected shop malls in a list, with an edit mode for selecting and deleting entries.
 * A CollectPresenter created in onCreate loads the collection. showCollection then either shows an
 * empty notice or matches collected mall ids against the malls of the cached main-pager result to
 * build row models. bindAdapter wires the adapter, the select-all box, the edit toggle and the
 * delete button around one shared model list and the adapter's position-keyed checkedStates map. A
 * confirmed delete calls the presenter once per checked row, and each successful removal reloads
 * the collection.
 */
package com.obvelix.garsalor.presentation.activities.tradeprocess;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.v4.app.FragmentActivity;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.obvelix.data.json.CollectBean;
import com.obvelix.data.json.MainPagerBean;
import com.obvelix.data.json.post.Collect;
import com.obvelix.data.repository.LocalRepository;
import com.obvelix.data.repository.ResponseCache;
import com.obvelix.domain.courier.CollectPost;
import com.obvelix.domain.courier.CollectQuery;
import com.obvelix.garsalor.R;
import com.obvelix.garsalor.presentation.activities.Activity_base;
import com.obvelix.garsalor.presentation.activities.Activity_detail;
import com.obvelix.garsalor.presentation.activities.Activity_small;
import com.obvelix.garsalor.presentation.adapter.MyClectionAdapter;
import com.obvelix.garsalor.presentation.adapter.viewmodel.ProductSpecModel;
import com.obvelix.garsalor.presentation.address.CollectListContract;
import com.obvelix.garsalor.presentation.presenters.CollectPresenter;
import com.obvelix.garsalor.presentation.view.BaseView;
import com.obvelix.garsalor.util.ImageUrlUtil;
import com.obvelix.garsalor.util.ViewUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import rx.Observable;
import rx.functions.Action1;

public class Activity_my_collction extends Activity_base implements BaseView {

    @Bind(R.id.iv_back)
    ImageView ivBack;
    @Bind(R.id.iv_toolbar_action)
    ImageView ivToolbarAction;
    @Bind(R.id.tv_toolbar_title)
    TextView tvToolbarTitle;
    @Bind(R.id.tv_toolbar_action)
    TextView tvToolbarAction;
    @Bind(R.id.rl_actionbar)
    RelativeLayout rlActionbar;
    @Bind(R.id.rl_my_actionbar)
    AppBarLayout rlMyActionbar;
    @Bind(R.id.cb_choose_all)
    CheckBox cbChooseAll;
    @Bind(R.id.btn_delete)
    AppCompatButton btnDelete;
    @Bind(R.id.ll_two_btn_layout)
    LinearLayout llTwoBtnLayout;
    @Bind(R.id.rv)
    RecyclerView rv;
    @Bind(R.id.refresh)
    SwipeRefreshLayout refresh;
    @Bind(R.id.tv_to_shop_mall)
    TextView tvToShopMall;
    @Bind(R.id.rl_empty_collection_notice)
    RelativeLayout rlEmptyCollectionNotice;
    /**
     * Created in onCreate and detached in onDestroy; every load and delete goes through it.
     */
    private CollectListContract presenter;

    /**
     * Carries no extras; the screen takes what it shows from the presenter and from ResponseCache.
     */
    public static Intent newIntent(Context context) {
        Intent i = new Intent();
        i.setClass(context, Activity_my_collction.class);
        return i;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.my_collction);
        ButterKnife.bind(this);
        // The presenter must exist before attachView. Loading starts from showLoading rather than
        // here, so onCreate itself requests nothing.
        presenter = new CollectPresenter(new CollectQuery(), new CollectPost());
        presenter.attachView(this);
    }

    @Override
    protected boolean shouldSubscribe() {
        return false;
    }

    @Override
    protected void onBusEvent(Object busEvent) {
    }

    @Override
    public FragmentActivity getActivity() {
        return this;
    }


    @Override
    public void showMessage(String message) {

    }

    @Override
    public void showDialog(String message, DialogInterface.OnClickListener okClick) {

    }

    /**
     * Holds the screen's one-time setup plus the first load. The bottom button bar starts hidden,
     * and the toolbar action reads the edit label, which toggleEditMode later compares against.
     * Pull-to-refresh is routed to reloadCollection.
     */
    @Override
    public void showLoading() {
        llTwoBtnLayout.setVisibility(View.GONE);
        tvToolbarTitle.setText(getString(R.string.my_collection));
        tvToolbarAction.setText(getString(R.string.edit));
        tvToolbarAction.setVisibility(View.VISIBLE);
        refresh.setColorSchemeResources(R.color.colorAccent, R.color.orange);
        refresh.setOnRefreshListener(this::reloadCollection);
        ivBack.setOnClickListener(this::onBackClick);
        loadCollection();
    }


    /**
     * Sends the same request as loadCollection but skips it when presenter is null; both hand
     * results to onCollectLoaded.
     */
    final void reloadCollection() {
        if (presenter != null) {
            presenter.loadCollects(ImageUrlUtil.getQueryParam(), onCollectLoaded);
        }
    }

    final void onBackClick(View v) {
        finish();
    }

    private void loadCollection() {
        presenter.loadCollects(ImageUrlUtil.getQueryParam(), onCollectLoaded);
    }

    /**
     * One shared callback for initial loads, pull-to-refresh and post-delete reloads, so every
     * result is rendered by showCollection.
     */
    Action1<CollectBean> onCollectLoaded = this::showCollection;

    /**
     * An empty model list shows the notice with a link to the mall screen and resets the delete
     * label to plain text without a count. Otherwise the list is rebuilt only when
     * ResponseCache.mainPagerResult is non-null, because row details come from that cached pager
     * data rather than from collectBean.
     */
    final void showCollection(CollectBean collectBean) {
        if (collectBean.getModels().size() <= 0) {
            tvToShopMall.setOnClickListener(this::onShopMallClick);
            rlEmptyCollectionNotice.setVisibility(View.VISIBLE);
            btnDelete.setText(getString(R.string.delete));
            cbChooseAll.setChecked(false);
            rv.setVisibility(View.GONE);
        } else {
            rv.setVisibility(View.VISIBLE);
            rlEmptyCollectionNotice.setVisibility(View.GONE);
            // If the box was checked, this fires the select-all listener left by the previous
            // bindAdapter, clearing the old adapter's states before a new adapter replaces it.
            cbChooseAll.setChecked(false);
            if (ResponseCache.mainPagerResult != null) {
                // Errors from the cached observable go to onError, which ignores them, so a
                // failure leaves whatever list was shown before.
                ResponseCache.mainPagerResult.subscribe(result -> bindAdapter(collectBean, result), Activity_my_collction::onError);
            }
        }
    }

    final void onShopMallClick(View v) {
        startActivity(Activity_small.newIntent(this));
    }

    /**
     * Each call builds a fresh adapter with an empty checkedStates map and replaces every
     * listener, so selections from an earlier load don't carry over. The lambdas capture this
     * viewModels list and this adapter.
     */
    final void bindAdapter(CollectBean collectBean, List<MainPagerBean> result) {
        final List<ProductSpecModel> viewModels = buildViewModels(result, collectBean);
        rlEmptyCollectionNotice.setVisibility(View.GONE);
        tvToShopMall.setOnClickListener(null);
        final MyClectionAdapter adapter = new MyClectionAdapter(viewModels, this, new HashMap<Integer, Boolean>());
        final RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        ViewUtil.setupRecyclerView(rv, layoutManager, adapter);//设置recyclerview
        cbChooseAll.setOnCheckedChangeListener((buttonView, isChecked) -> selectAll(viewModels, adapter, buttonView, isChecked));
        tvToolbarAction.setOnClickListener(v -> toggleEditMode(adapter, v));
        adapter.setOnSelectionChangedListener(() -> updateDeleteCount(adapter));
        btnDelete.setOnClickListener(v -> showDeleteConfirm(adapter, viewModels, v));
        adapter.setOnItemClickListener(this::openDetail);
    }

    /**
     * checkedStates is keyed by row position, 0 to size-1. For example, checking with three rows
     * stores {0:true, 1:true, 2:true}, and the button reads the delete label followed by (3).
     * Unchecking writes false for every row rather than removing keys, so countSelected then gives
     * 0.
     */
    final void selectAll(List<ProductSpecModel> viewModels, MyClectionAdapter adapter, CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            for (int i = 0; i < viewModels.size(); i++) {
                adapter.checkedStates.put(i, true);
            }
        } else {
            for (int i = 0; i < viewModels.size(); i++) {
                adapter.checkedStates.put(i, false);
            }
        }
        btnDelete.setText(getText(R.string.delete) + "(" + countSelected(adapter.checkedStates) + ")");
        adapter.notifyDataSetChanged();
    }

    /**
     * The mode is read from the toolbar text itself. If it shows the finish label, edit mode ends
     * and the bottom bar hides; otherwise edit mode starts, the bar appears and the delete count
     * is refreshed from the current states.
     */
    final void toggleEditMode(MyClectionAdapter adapter, View v) {
        if (tvToolbarAction.getText().equals(getText(R.string.finish))) {
            tvToolbarAction.setText(getText(R.string.edit));
            llTwoBtnLayout.setVisibility(View.GONE);
            adapter.setEditMode(false);
        } else {
            tvToolbarAction.setText(getString(R.string.finish));
            llTwoBtnLayout.setVisibility(View.VISIBLE);
            btnDelete.setText(getText(R.string.delete) + "(" + countSelected(adapter.checkedStates) + ")");
            adapter.setEditMode(true);
        }
    }

    final void updateDeleteCount(MyClectionAdapter adapter) {
        btnDelete.setText(getText(R.string.delete) + "(" + countSelected(adapter.checkedStates) + ")");
    }

    /**
     * Nothing is removed until the positive button is pressed; the cancel button just closes the
     * dialog.
     */
    final void showDeleteConfirm(MyClectionAdapter adapter, List<ProductSpecModel> viewModels, View v) {
        new AlertDialog.Builder(this).setMessage(getString(R.string.sure_delete)).setPositiveButton(getString(R.string.delete), (dialog, which) -> deleteSelected(adapter, viewModels, dialog, which)).setNegativeButton(getString(R.string.cancel), null).show();
    }

    /**
     * Walks every entry of checkedStates, including false ones, which deleteItem skips.
     */
    final void deleteSelected(MyClectionAdapter adapter, final List<ProductSpecModel> viewModels, DialogInterface dialog, int which) {
        Observable.from(adapter.checkedStates.entrySet()).subscribe(item -> deleteItem(viewModels, item));
    }

    /**
     * The key is a row position into viewModels, and that row's getCount() is sent as the spec id
     * together with the parsed user id. Integer.parseInt throws NumberFormatException if getUserId
     * is not a decimal number. Each checked row makes its own removeCollect call, so deleting
     * three rows can reload the list up to three times.
     */
    final void deleteItem(List<ProductSpecModel> viewModels, Map.Entry<Integer, Boolean> item) {
        boolean isChecked = item.getValue();
        int position = item.getKey();
        if (isChecked) {
            int productSpecId = viewModels.get(position).getCount();
            int userId = Integer.parseInt(LocalRepository.INSTANCE.getUserId());
            presenter.removeCollect(new Collect(productSpecId, userId), this::onDeleteFinished);
        }
    }

    /**
     * A false result leaves the list as it is. A true one reloads from the presenter, which leads
     * to a new adapter and a cleared selection.
     */
    final void onDeleteFinished(Boolean deleted) {
        if (deleted) {
            loadCollection();
        }
    }

    /**
     * Wraps the clicked row position in a one-element list for Activity_detail.
     */
    final void openDetail(int position) {
        ArrayList<Integer> integers = new ArrayList<>();
        integers.add(position);
        startActivity(Activity_detail.createIntent(this, 0, integers));
    }

    static void onError(Throwable throwable) {

    }

    /**
     * Flattens the pager result into data entries and then shop malls, in order, and keeps those
     * whose id appears among the collected models. With no scheduler, Observable.from and
     * concatMap emit during subscribe, so the list is complete when returned. Row order follows
     * the pager, not the collection.
     */
    private List<ProductSpecModel> buildViewModels(List<MainPagerBean> result, CollectBean collectBean) {
        List<ProductSpecModel> viewModels = new ArrayList<>();
        Observable.from(result)
                .concatMap(Activity_my_collction::getDataItems)
                .concatMap(Activity_my_collction::getShopmallItems)
                .subscribe(shopmallEntity -> addMatchingMall(collectBean, viewModels, shopmallEntity));
        return viewModels;
    }

    static Observable<MainPagerBean.DataEntity> getDataItems(MainPagerBean mainPagerBean) {
        return Observable.from(mainPagerBean.getData());
    }

    static Observable<MainPagerBean.DataEntity.ShopmallEntity> getShopmallItems(MainPagerBean.DataEntity dataEntity) {
        return Observable.from(dataEntity.getShopmall());
    }

    /**
     * Loops over all collected models for this mall. containsMall stops a mall that is collected
     * twice, or that appears in several pager entries, from being added more than once. A null
     * product picture becomes an empty string, so the picture list always has one element.
     */
    final void addMatchingMall(CollectBean collectBean, List<ProductSpecModel> viewModels, MainPagerBean.DataEntity.ShopmallEntity shopmallEntity) {
        int shopmallId = shopmallEntity.getVideosMallsId();
        for (CollectBean.ModelsEntity model : collectBean.getModels()) {
            if (model.getVideosMallsId() == shopmallId) {
                if (!containsMall(shopmallId, viewModels)) {
                    final String videosUrl = shopmallEntity.getUrl();
                    final String videosImgUrl = shopmallEntity.getPath();
                    final String videosName = shopmallEntity.getVideosMallsName();
                    final String videosPt = shopmallEntity.getProduct().getPic() == null ? "" : shopmallEntity.getProduct().getPic();
                    viewModels.add(new ProductSpecModel(
                            videosImgUrl, videosUrl, videosName, shopmallId, Arrays.asList(videosPt)
                    ));
                }
            }
        }
    }

    /**
     * Linear scan comparing against each model's getCount(); an empty list gives false.
     */
    private boolean containsMall(int shopmallId, List<ProductSpecModel> list) {
        Boolean isHas = false;
        if (list.size() > 0) {
            for (ProductSpecModel model : list) {
                if (shopmallId == model.getCount()) {
                    isHas = true;
                    break;
                }
            }
        }
        return isHas;
    }

    /**
     * Counts only true values, so false entries left by selectAll or the adapter don't add to the
     * count. An empty map gives 0.
     */
    private int countSelected(Map<Integer, Boolean> map) {
        int count = 0;
        Set<Map.Entry<Integer, Boolean>> entries = map.entrySet();
        for (Map.Entry<Integer, Boolean> item : entries) {
            if (item.getValue()) {
                count++;
            }
        }
        return count;
    }

    @Override
    public void hideLoading() {

    }

    /**
     * Every load and delete result passes here first, empty or failed ones included, so the
     * refresh spinner stops whatever the answer.
     */
    @Override
    public void onNetworkError() {
        // The check leaves the spinner alone when no pull-to-refresh is in progress.
        if (refresh.isRefreshing()) {
            refresh.setRefreshing(false);
        }
    }

    /**
     * Detaches this view from the presenter created in onCreate, pairing the attachView call
     * there.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.detachView();
    }
}
