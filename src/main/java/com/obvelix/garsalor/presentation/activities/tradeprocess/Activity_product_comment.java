/*
 * Lets the user rate and comment on a product from an order. newIntent packs the order id, icon
 * path, product name and spec into extras, and onCreate reads them back under the same keys.
 * onCreate then binds views and attaches a CommentPresenter. The toolbar, product header and
 * button listeners are only set up when showLoading runs. Pressing post checks that the text is
 * long enough, then sends the order id, star rating and HTML text. When the post succeeds, the
 * screen shows a snackbar and closes.
 */
package com.obvelix.garsalor.presentation.activities.tradeprocess;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.Snackbar;
import android.support.v4.app.FragmentActivity;
import android.support.v7.app.AlertDialog;
import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.obvelix.data.json.CommonBean;
import com.obvelix.data.json.post.PostComment;
import com.obvelix.domain.courier.CommentPost;
import com.obvelix.garsalor.R;
import com.obvelix.garsalor.presentation.UI_base;
import com.obvelix.garsalor.presentation.address.CommentContract;
import com.obvelix.garsalor.presentation.activities.Activity_base;
import com.obvelix.garsalor.presentation.presenters.CommentPresenter;
import com.obvelix.garsalor.presentation.view.BaseView;
import com.obvelix.garsalor.presentation.widget.ratingbar.ProperRatingBar;
import com.obvelix.garsalor.util.ImageUrlUtil;
import com.rengwuxian.materialedittext.MaterialEditText;

public class Activity_product_comment extends Activity_base implements BaseView {
    @Bind(R.id.iv_back)
    ImageView ivBack;
    @Bind(R.id.tv_toolbar_title)
    TextView tvToolbarTitle;
    @Bind(R.id.iv_toolbar_action)
    ImageView ivToolbarAction;
    @Bind(R.id.tv_toolbar_action)
    TextView tvToolbarAction;
    @Bind(R.id.rl_actionbar)
    RelativeLayout rlActionbar;
    @Bind(R.id.rl_my_actionbar)
    AppBarLayout rlMyActionbar;
    @Bind(R.id.iv_product_icon)
    ImageView ivProductIcon;
    @Bind(R.id.tv_product_name)
    TextView tvProductName;
    @Bind(R.id.tv_product_special)
    TextView tvProductSpecial;
    @Bind(R.id.ll_middle)
    LinearLayout llMiddle;
    @Bind(R.id.rl_my_product_detail)
    RelativeLayout rlMyProductDetail;
    @Bind(R.id.tv_store_name)
    TextView tvStoreName;
    @Bind(R.id.ratingBar)
    ProperRatingBar ratingBar;
    @Bind(R.id.rl_rating_star)
    RelativeLayout rlRatingStar;
    @Bind(R.id.btn_post_comment)
    Button btnPostComment;
    @Bind(R.id.et_product_comment)
    MaterialEditText etProductComment;
    /**
     * Filled from the intent in onCreate; orderId is 0 when the extra is absent.
     */
    private int orderId;
    private String iconPath;
    private String productName;
    private String special;

    private CommentContract presenter;

    /**
     * The extra keys used here must match the ones onCreate reads, or the screen shows default
     * values.
     */
    public static Intent newIntent(Context context, int orderId, String iconPath, String productName, String special) {
        Intent intent = new Intent();
        intent.setClass(context, Activity_product_comment.class);
        intent.putExtra("orderId", orderId);
        intent.putExtra("iconPath", iconPath);
        intent.putExtra("productName", productName);
        intent.putExtra("special", special);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.product_comment);
        ButterKnife.bind(this);
        orderId = getIntent().getIntExtra("orderId", 0);
        // String concatenation makes these three fields non-null whatever the intent holds.
        iconPath = "" + getIntent().getStringExtra("iconPath");
        productName = "" + getIntent().getStringExtra("productName");
        special = "" + getIntent().getStringExtra("special");

        // A fresh CommentPost goes to each presenter; attachView must follow, and onDestroy
        // detaches it.
        presenter = new CommentPresenter(new CommentPost());
        presenter.attachView(this);
    }

    @Override
    protected boolean shouldSubscribe() {
        return false;
    }

    @Override
    protected void onBusEvent(Object event) {

    }

    void onBackPressedClick(View view) {
        finish();
    }

    @Override
    public void showLoading() {
        // The back button, title, product header and post listener are wired here rather than in
        // onCreate, so none of them work until showLoading has been called.
        ivBack.setOnClickListener(this::onBackPressedClick);
        tvToolbarTitle.setText(getString(R.string.product_comment));


        // The stored path is turned into a full URL by ImageUrlUtil before Glide loads it into the
        // icon view.
        Glide.with(this).load(ImageUrlUtil.getImageUrl(iconPath)).crossFade().into(ivProductIcon);
        tvProductName.setText(productName);
        tvProductSpecial.setText(special);
        btnPostComment.setOnClickListener(this::onPostCommentClick);
    }

    final void onPostCommentClick(View view) {

        // Applied on every tap, before validation, so it also covers taps rejected as too short.
        UI_base.INSTANCE.noFastClick(btnPostComment);
        // The minimum of 10 is checked on the typed characters; the HTML produced by toHtml is what
        // gets posted.
        String content = Html.toHtml(etProductComment.getText());
        // For example, "Nice item" is 9 characters and gets the error, while "Nice item!" is 10
        // and is submitted.
        if (etProductComment.getText().length() >= 10) {
            // The rating is read from the bar at tap time, and onCommentPosted is passed as the
            // success callback.
            presenter.submitComment(new PostComment(orderId, ratingBar.getRating(), content),
                    this::onCommentPosted);
        } else {
            etProductComment.setError(getString(R.string.comment_too_short));
        }

    }

    final void onCommentPosted(CommonBean commonBean) {

        // The snackbar's confirm action calls onCloseClick, so the user can close the screen
        // before the delayed finish runs.
        UI_base.INSTANCE.showSnack(ivBack,
                getString(R.string.my_bill_comment_suc),
                getString(R.string.sure), this::onCloseClick,
                0);

        // Close the screen shortly after the success message
        tvProductSpecial.postDelayed(this::onFinishRequested,
                1000L);
    }

    /**
     * One of two exits after a successful post; whichever of this and onFinishRequested runs first
     * closes the activity.
     */
    void onCloseClick(View view) {
        finish();
    }

    void onFinishRequested() {
        finish();
    }

    /**
     * Gives the presenter the host activity through the BaseView interface.
     */
    @Override
    public FragmentActivity getActivity() {
        return this;
    }

    @Override
    public void showMessage(String message) {
        // Short snackbars are anchored on the back button view.
        UI_base.INSTANCE.showSnack(ivBack, message, Snackbar.LENGTH_SHORT);
    }

    @Override
    public void hideLoading() {
        loadingDialog.show();
    }

    @Override
    public void onNetworkError() {
        loadingDialog.hide();
    }

    @Override
    public void showDialog(String message, @Nullable DialogInterface.OnClickListener actionListener) {
        // The negative button, labelled retry, runs the caller's listener, which may be null; the
        // positive button, labelled cancel, only dismisses.
        new AlertDialog.Builder(this)
                .setMessage(message)
                .setNegativeButton(getString(R.string.retry), actionListener)
                .setPositiveButton(getString(R.string.cancel), null)
                .show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaching here stops the presenter from holding or calling into this destroyed activity.
        presenter.detachView();
    }
}
