/*
 * Shows a bill screen as five titled tabs over a ViewPager, opening on the tab passed in the
 * launching intent. newIntent stores that index under position, and onCreate reads it back with
 * TAB_ALL as the default. initViews then builds the pager adapter, selects the page and links the
 * tabs to it.
 */
package com.obvelix.garsalor.presentation.activities.tradeprocess;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.obvelix.garsalor.R;
import com.obvelix.garsalor.presentation.activities.Activity_base;

public class Activity_mybill extends Activity_base {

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
    @Bind(R.id.tabs)
    TabLayout tabs;
    @Bind(R.id.viewpager)
    ViewPager viewpager;
    @Bind(R.id.rl_main)
    RelativeLayout rlMain;

    /**
     * Tab indexes for newIntent's position argument; they match the order of the five titles in
     * initViews.
     */
    public static final int TAB_ALL = 0;
    public static final int TAB_UNPAID = 1;
    public static final int TAB_UNSHIPPED = 2;
    public static final int TAB_UNRECEIVED = 3;
    public static final int TAB_UNREVIEWED = 4;

    private int initialPosition;

    /**
     * Callers pass one of the TAB_ constants; onCreate reads the same position key.
     */
    public static Intent newIntent(Context context, int position) {
        Intent intent = new Intent();
        intent.putExtra("position", position);
        intent.setClass(context, Activity_mybill.class);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.my_bill_center_main);
        // Read before initViews, which needs it; a missing extra opens the first tab.
        initialPosition = getIntent().getIntExtra("position", TAB_ALL);
        ButterKnife.bind(this);
        initViews();
    }

    @Override
    protected boolean shouldSubscribe() {
        return false;
    }

    @Override
    protected void onBusEvent(Object event) {

    }

    /**
     * Leaves the screen directly, the same as the toolbar back arrow in onBackClick.
     */
    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    private void initViews() {
        // Five titles, one per TAB_ index from 0 to 4, giving one page for each constant.
        String[] titles = new String[]{"全部", "待付款", "待发货", "待收货", "待评价"};
        viewpager.setAdapter(new MyBillPagerAdapter(this, getSupportFragmentManager(), titles));
        viewpager.setCurrentItem(initialPosition); // 设置当前页面（需在setAdapter之后调用）
        // Runs after the current item is set, so the tabs are built from the pager's adapter and
        // follow its selected page.
        tabs.setupWithViewPager(viewpager);

        tvToolbarTitle.setText(getString(R.string.my_bill_title));
        ivBack.setOnClickListener(this::onBackClick);
    }

    final void onBackClick(View v) {
        finish();
    }
}
