/*
 * Lists the products of an order so the user can pick one to comment on. The caller builds the
 * intent with createIntent, which stores the order list under a string key. onCreate reads that
 * list back, and initViews then hands it to the adapter. The screen subscribes to bus events and
 * closes on one specific Integer code.
 */
package com.obvelix.garsalor.presentation.activities.tradeprocess;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.obvelix.data.json.BillBean;
import com.obvelix.garsalor.R;
import com.obvelix.garsalor.presentation.activities.Activity_base;
import com.obvelix.garsalor.presentation.adapter.CommentProuctAdapter;
import com.obvelix.garsalor.util.ViewUtil;

import java.util.ArrayList;

public class Activity_choose_comment_product extends Activity_base {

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

    /**
     * Read from the launching intent in onCreate, and null if the activity was started without the
     * extra.
     */
    private ArrayList<BillBean.ModelsEntity.OrderListEntity> orderList;

    public static Intent createIntent(Context context, ArrayList<BillBean.ModelsEntity.OrderListEntity> orderListEntity) {

        Intent i = new Intent();
        // This key must match the one read in onCreate.
        i.putParcelableArrayListExtra("orderListEntity", orderListEntity);
        i.setClass(context, Activity_choose_comment_product.class);
        return i;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.comment_product_choose);

        // Binding must come before initViews, which uses ivBack, tvToolbarTitle and rv.
        ButterKnife.bind(this);

        orderList = getIntent().getParcelableArrayListExtra("orderListEntity");

        initViews();
    }

    final void onBackClicked(View view) {

        finish();
    }

    private void initViews() {
        ivBack.setOnClickListener(this::onBackClicked);
        tvToolbarTitle.setText(getString(R.string.product_comment));

        // rv is already bound at this point even though its field is declared below, because
        // ButterKnife.bind ran earlier in onCreate.
        ViewUtil.setupRecyclerView(rv, new LinearLayoutManager(this));

        CommentProuctAdapter commentProuctAdapter = new CommentProuctAdapter(orderList);

        rv.setAdapter(commentProuctAdapter);

    }

    @Bind(R.id.rv)
    RecyclerView rv;

    @Override
    protected boolean shouldSubscribe() {
        return true;
    }

    /**
     * Events of any other type, and Integers with any other value, are ignored.
     */
    @Override
    protected void onBusEvent(Object data) {

        if (data instanceof Integer) {
            // Event code 69913 closes this screen
            if ((Integer) data == 69913) {
                finish();
            }
        }

    }


}
