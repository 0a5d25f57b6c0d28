/*
 * A fragment that shows one tab's list of bills for the current user, with a pull-to-refresh and
 * an empty-state image and text. newInstance stores the tab index in the arguments, and onCreate
 * reads it back. onCreateView binds the views and builds the presenter, and onResume attaches this
 * view to it. Loading starts in showLoading, which is also reached from pull-to-refresh through
 * reload. It asks the presenter for bills by user id and tab index and hands the result to
 * showBills. showBills switches between the list and the placeholder, and a tapped row opens
 * Activity_single_bill.
 */
package com.obvelix.garsalor.presentation.activities;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.obvelix.data.json.BillBean;
import com.obvelix.domain.setting.BillUseCase;
import com.obvelix.garsalor.R;
import com.obvelix.garsalor.presentation.activities.tradeprocess.Activity_single_bill;
import com.obvelix.garsalor.presentation.address.BillListContract;
import com.obvelix.garsalor.presentation.presenters.BillPresenter;
import com.obvelix.garsalor.presentation.adapter.MyBillAdapter;
import com.obvelix.garsalor.presentation.view.BaseView;
import com.obvelix.garsalor.util.ImageUrlUtil;
import com.obvelix.garsalor.util.ViewUtil;

import java.util.List;

public class Fragment_bill_center_list extends SubscribingFragment implements BaseView {


    @Bind(R.id.rv) RecyclerView rv;
    @Bind(R.id.refresh) SwipeRefreshLayout refresh;
    @Bind(R.id.tv_bill_no_info) TextView tvBillNoInfo;
    @Bind(R.id.iv_bill_no_info) ImageView ivBillNoInfo;


    /**
     * Tab index taken from the arguments and forwarded with the user id to loadBills.
     */
    private int position;
    private BillListContract presenter;
    private MyBillAdapter adapter;


    public static Fragment_bill_center_list newInstance(int postion) {
        Fragment_bill_center_list fragment = new Fragment_bill_center_list();
        Bundle args = new Bundle();
        // Stored under the "position" key that onCreate reads back, so the value survives when the
        // system recreates the fragment from its arguments.
        args.putInt("position", postion);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        // Without arguments, position keeps its default of 0.
        if (bundle != null) {
            position = bundle.getInt("position");
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
        @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.my_bill_list, container, false);
        ButterKnife.bind(this, rootView);
        // A new presenter is built with each view, and onResume and onDestroyView use it. Both
        // therefore rely on onCreateView having run first.
        presenter = new BillPresenter(new BillUseCase());
        ViewUtil.setupRecyclerView(rv, new LinearLayoutManager(getContext()));
        // A pull-to-refresh goes through reload to showLoading and requests the bills again.
        refresh.setOnRefreshListener(this::reload);
        refresh.setColorSchemeResources(R.color.colorAccent);
        return rootView;
    }

    void reload() {
        showLoading();
    }

    @Override public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
        presenter.detachView();
    }

    @Override public void onResume() {
        super.onResume();
        // The view is attached on every resume, but the only detach is in onDestroyView.
        presenter.attachView(this);
    }

    @Override protected boolean isSubscriptionEnabled() {
        return true;
    }

    @Override protected void onEvent(Object event) {
    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showLoading() {
        presenter.loadBills(ImageUrlUtil.getUserId(), position,
            this::showBills);
    }

    void showBills(List billsSize) {
        // With 0 bills, the list is hidden and the placeholder image and text are shown. With 3
        // bills, the list is shown and filled from a new adapter.
        if (billsSize.size() == 0) {
            rv.setVisibility(View.GONE);
            ivBillNoInfo.setVisibility(View.VISIBLE);
            tvBillNoInfo.setVisibility(View.VISIBLE);
        } else {
            rv.setVisibility(View.VISIBLE);
            ivBillNoInfo.setVisibility(View.GONE);
            tvBillNoInfo.setVisibility(View.GONE);
            // Each load replaces the previous adapter, so the click listener is registered again
            // on the new one.
            adapter = new MyBillAdapter(billsSize, getContext());
            rv.setAdapter(adapter);
            // The lambda captures the loaded list, so itemPosition indexes the same list the
            // adapter shows.
            adapter.setItemClickListener(
                (view, itemPosition, holder) -> onBillClick(billsSize, view, itemPosition, (MyBillAdapter.ViewHolder) holder));
        }
    }

    void onBillClick(List bills, View view, int position,
        MyBillAdapter.ViewHolder holder) {
        // Each element is cast to BillBean.ModelsEntity. A list of any other type would fail here
        // with a ClassCastException.
        startActivity(
            Activity_single_bill.newIntent(getContext(), (BillBean.ModelsEntity) bills.get(position)));
    }

    @Override
    public void showMessage(String message) {
        // The message text is ignored, and the same empty-state placeholder as for a zero-length
        // list is shown.
        rv.setVisibility(View.GONE);
        ivBillNoInfo.setVisibility(View.VISIBLE);
        tvBillNoInfo.setVisibility(View.VISIBLE);
    }

    @Override
    public void showDialog(String message, @Nullable DialogInterface.OnClickListener onClickListener) {

    }

    @Override
    public void onNetworkError() {
        // This only stops the pull-to-refresh spinner. The list and placeholder keep their current
        // visibility.
        if (refresh.isRefreshing()) {
            refresh.setRefreshing(false);
        }
    }
}
