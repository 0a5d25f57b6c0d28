/*
 * Shows the local user's profile screen: nickname, head image, a header picture from a cached
 * main-page list, links to order, collection and address screens, and a count badge on four
 * order-status icons. onCreate binds the views and builds a BillPresenter, and onResume attaches
 * this activity to it as a BaseView. showLoading, never called within this class, fills the
 * header, wires the clicks and requests bills of statuses 1 to 4. The size of each result goes to
 * setBadgeCount, which keeps one CartBadgeView per icon.
 */
package com.obvelix.garsalor.presentation.activities;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.app.FragmentActivity;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.obvelix.data.config.ApiConfig;
import com.obvelix.data.json.MainPagerBean;
import com.obvelix.data.repository.LocalRepository;
import com.obvelix.data.repository.ResponseCache;
import com.obvelix.domain.setting.BillUseCase;
import com.obvelix.garsalor.R;
import com.obvelix.garsalor.presentation.UI_base;
import com.obvelix.garsalor.presentation.activities.account.UserInfoActivity;
import com.obvelix.garsalor.presentation.activities.tradeprocess.Activity_address_manager;
import com.obvelix.garsalor.presentation.activities.tradeprocess.Activity_my_collction;
import com.obvelix.garsalor.presentation.activities.tradeprocess.Activity_mybill;
import com.obvelix.garsalor.presentation.address.BillListContract;
import com.obvelix.garsalor.presentation.presenters.BillPresenter;
import com.obvelix.garsalor.presentation.view.BaseView;
import com.obvelix.garsalor.presentation.widget.CircleImageView;
import com.obvelix.garsalor.util.ImageUrlUtil;
import com.obvelix.garsalor.util.ViewUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import garsalor.myvideo.mediainfo.CartBadgeView;

public class Activity_person_center extends Activity_base implements BaseView {
	@Bind(R.id.iv_head)
	CircleImageView ivHead;
	@Bind(R.id.tv_nick_name)
	TextView tvNickName;
	@Bind(R.id.rl_bg)
	RelativeLayout rlBg;
	@Bind(R.id.tb_collapse)
	Toolbar tbCollapse;
	@Bind(R.id.collapsing_toolbar)
	CollapsingToolbarLayout collapsingToolbar;
	@Bind(R.id.appbar_layout)
	AppBarLayout appbarLayout;
	@Bind(R.id.iv_arrow)
	ImageView ivArrow;
	@Bind(R.id.rl_2mybill)
	RelativeLayout rl2mybill;
	@Bind(R.id.ll_unpay)
	LinearLayout llUnpay;
	@Bind(R.id.ll_unsend)
	LinearLayout llUnsend;
	@Bind(R.id.ll_unarrived)
	LinearLayout llUnarrived;
	@Bind(R.id.ll_uncomment)
	LinearLayout llUncomment;
	@Bind(R.id.rl_container)
	LinearLayout rlContainer;
	@Bind(R.id.rl_my_collection)
	RelativeLayout rlMyCollection;
	@Bind(R.id.rl_address_manage)
	RelativeLayout rlAddressManage;
	@Bind(R.id.nested_sv)
	NestedScrollView nestedSv;
	@Bind(R.id.coor_layout)
	CoordinatorLayout coorLayout;
	@Bind(R.id.iv_unpay)
	ImageView ivUnpay;
	@Bind(R.id.iv_unsend)
	ImageView ivUnsend;
	@Bind(R.id.iv_unarrived)
	ImageView ivUnarrived;
	@Bind(R.id.iv_uncomment)
	ImageView ivUncomment;
	/**
	 * Index into the cached main-page list used by getPicUrl; read from the intent in onCreate, 0
	 * when absent.
	 */
	private int position;
	private BillListContract presenter;
	/**
	 * One badge per order icon, made on the first update and reused afterwards.
	 */
	private final Map<ImageView, CartBadgeView> badges = new HashMap<>();

	/**
	 * The extra key "position" must match the one onCreate reads, or the header picture always
	 * comes from element 0.
	 */
	public static Intent newIntent(Context context, int position) {
		Intent intent = new Intent();
		intent.putExtra("position", position);
		intent.setClass(context, Activity_person_center.class);
		return intent;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// SDK_INT above 20 means API 21 or later, which gets a transparent colour; older versions
		// get colorPrimaryDark.
		if (Build.VERSION.SDK_INT > 20)
			UI_base.INSTANCE.setBaseStyle(this, getResources().getColor(R.color.transparent), false);
		else
			UI_base.INSTANCE.setBaseStyle(this, getResources().getColor(R.color.colorPrimaryDark), false);

		setContentView(R.layout.activity_person_center);
		// Binding must follow setContentView: the views are looked up in the inflated layout, and
		// tbCollapse used on the next line is null before this.
		ButterKnife.bind(this);
		setSupportActionBar(tbCollapse);
		// getSupportActionBar is non-null only because the toolbar was just set; the up arrow it
		// shows is handled in onOptionsItemSelected.
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		position = getIntent().getIntExtra("position", 0);
		presenter = new BillPresenter(new BillUseCase());
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		int id = item.getItemId();
		// The up arrow finishes the screen; the call still falls through to super, which receives
		// every item.
		if (id == android.R.id.home) {
			finish();
		}

		return super.onOptionsItemSelected(item);
	}

	@Override
	protected boolean useStatusBarColor() {
		return false;
	}

	@Override
	protected boolean shouldSubscribe() {
		return false;
	}

	@Override
	protected void onBusEvent(Object event) {

	}

	@Override
	protected void onResume() {
		super.onResume();
		// When ApiConfig.USE_TEST_SERVER is false the screen closes as soon as it resumes;
		// otherwise the activity attaches to the presenter again on every resume.
		if (ApiConfig.USE_TEST_SERVER) {
			presenter.attachView(this);
		} else {
			finish();
		}
	}

	@Override
	public void showLoading() {
		// The expanded title is made transparent so only tvNickName shows while the header is
		// open, and the nickname appears in white once the toolbar collapses.
		collapsingToolbar.setTitleEnabled(true);
		collapsingToolbar.setExpandedTitleGravity(Gravity.CENTER_HORIZONTAL);
		collapsingToolbar.setExpandedTitleColor(getResources().getColor(R.color.transparent));
		collapsingToolbar.setCollapsedTitleTextColor(getResources().getColor(R.color.text_white));
		collapsingToolbar.setTitle(LocalRepository.INSTANCE.getNickName());
		tvNickName.setText(LocalRepository.INSTANCE.getNickName());
		// The head image is decoded at 72 dp square, converted to pixels by ViewUtil.dipToPx,
		// before it fades into the circle view.
		Glide.with(this).load(ImageUrlUtil.getHeadImageUrl())
				.override(ViewUtil.dipToPx(this, 72), ViewUtil.dipToPx(this, 72)).crossFade().into(ivHead);

		// The header picture loads only once ResponseCache holds the main-page result; any
		// failure, such as a position past the list's end in getPicUrl, goes to ignoreError and
		// leaves the header as it is.
		if (ResponseCache.mainPagerResult != null) {
			ResponseCache.mainPagerResult.map(this::getPicUrl)
					.subscribe(this::loadHeadImage,
							Activity_person_center::ignoreError);
		}
		rlBg.setOnClickListener(this::onUserInfoClick);
		rl2mybill.setOnClickListener(this::onAllOrdersClick);
		llUnpay.setOnClickListener(this::onUnpayClick);
		llUnsend.setOnClickListener(this::onUnsendClick);
		llUnarrived.setOnClickListener(this::onUnarrivedClick);
		llUncomment.setOnClickListener(this::onUncommentClick);
		rlMyCollection.setOnClickListener(this::onMyCollectionClick);
		rlAddressManage.setOnClickListener(this::onAddressManageClick);
		//加载角标
		presenter.loadBills(ImageUrlUtil.getUserId(), 1, this::updateUnpayBadge);
		// Statuses 1 to 4 match the numbers the matching click handlers pass to Activity_mybill,
		// where onAllOrdersClick passes 0; each request reports to its own badge.
		presenter.loadBills(ImageUrlUtil.getUserId(), 2, this::updateUnsendBadge);
		presenter.loadBills(ImageUrlUtil.getUserId(), 3, this::updateUnarrivedBadge);
		presenter.loadBills(ImageUrlUtil.getUserId(), 4, this::updateUncommentBadge);
	}

	String getPicUrl(List mainPagerBeens) {
		return ((MainPagerBean) mainPagerBeens.get(position)).getPic();
	}

	private void loadHeadImage(String url) {
		Glide.with(this).load(ImageUrlUtil.getImageUrl(url)).asBitmap()
				.into(new PersonCenterPaletteTarget(this));
	}

	static void ignoreError(Throwable throwable) {}

	final void onUserInfoClick(View view) {
		startActivity(UserInfoActivity.createIntent(this));
	}

	final void onAllOrdersClick(View view) {
		startActivity(Activity_mybill.newIntent(this, 0));
	}

	final void onUnpayClick(View view) {
		startActivity(Activity_mybill.newIntent(this, 1));
	}

	void onUnsendClick(View view) {
		startActivity(Activity_mybill.newIntent(this, 2));
	}

	void onUnarrivedClick(View view) {
		startActivity(Activity_mybill.newIntent(this, 3));
	}

	void onUncommentClick(View view) {
		startActivity(Activity_mybill.newIntent(this, 4));
	}

	void onMyCollectionClick(View view) {
		startActivity(Activity_my_collction.newIntent(this));
	}

	void onAddressManageClick(View view) {
		startActivity(Activity_address_manager.createIntent(this));
	}


	//更新角标
	void updateUnpayBadge(List list) {
		setBadgeCount(list.size(), ivUnpay);
	}

	/**
	 * Like updateUnpayBadge above, each callback turns its status list into the badge count of one
	 * icon, so an empty list hides that badge.
	 */
	void updateUnsendBadge(List list) {
		setBadgeCount(list.size(), ivUnsend);
	}

	void updateUnarrivedBadge(List list) {
		setBadgeCount(list.size(), ivUnarrived);
	}

	void updateUncommentBadge(List list) {
		setBadgeCount(list.size(), ivUncomment);
	}


	/**
	 * The CartBadgeView of imageView is built on the first call and reused. Text size shrinks with
	 * the digit count: 7 gets 10, 15 gets 9, 120 gets 8, and 1000 or more falls back to 10.
	 */
	private void setBadgeCount(int count, ImageView imageView) {
		CartBadgeView badgeView = badges.get(imageView);
		if (badgeView == null) {
			badgeView = new CartBadgeView(this, imageView);
			badges.put(imageView, badgeView);
		}
		// Position and colour are reapplied on every positive count, so a badge first created by a
		// zero count still gets them when it first shows.
		if (count > 0) {
			badgeView.setBadgePosition(2);
			badgeView.setBadgeBackgroundColor(getResources().getColor(R.color.colorAccent));
			String num = String.valueOf(count);
			switch (num.length()) {
				case 1:
					badgeView.setTextSize(10);
					break;
				case 2:
					badgeView.setTextSize(9);
					break;
				case 3:
					badgeView.setTextSize(8);
					break;
				default:
					badgeView.setTextSize(10);
			}
			badgeView.setText(num);
			// show runs only when the badge is hidden, so a new count on a visible badge just
			// swaps the text.
			if (!badgeView.isShown())
				badgeView.show();
		} else {
			// A zero or negative count hides the badge and resets its text to "0"; the view stays
			// in the map for later updates.
			badgeView.hide();
			badgeView.setText("0");
		}
	}

	/**
	 * These BaseView callbacks do nothing, so presenter errors and messages leave the screen
	 * unchanged.
	 */
	@Override
	public void hideLoading() {
		//ignore
	}

	@Override
	public void showMessage(String message) {
		//ignore
	}

	@Override
	public void showDialog(String errorMessage, @Nullable DialogInterface.OnClickListener listener) {

	}

	@Override
	public void onNetworkError() {
		//ignore
	}

	@Override
	public FragmentActivity getActivity() {
		return this;
	}
}
