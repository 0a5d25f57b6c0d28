/*
 * Shows the header of a product detail page for one model entity. newInstance packs the entity
 * into the arguments under "entity", onCreate reads it back into modelEntity, and onCreateView
 * inflates and binds the layout. onViewCreated then builds the picture pager and fills the title,
 * prices, rating, chosen spec and company logo. Tapping the model row checks inventory and either
 * sends the entity on RxBus or asks the user to log in. Integer bus events switch the drag notice
 * text.
 */
package com.obvelix.garsalor.presentation.activities;

import android.graphics.Paint;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.obvelix.data.config.ApiConfig;
import com.obvelix.data.json.ProductInfoBean;
import com.obvelix.garsalor.R;
import com.obvelix.garsalor.presentation.UI_base;
import com.obvelix.garsalor.presentation.activities.account.LoginActivity;
import com.obvelix.garsalor.presentation.adapter.ProductPicAdapter;
import com.obvelix.garsalor.presentation.adapter.listener.PagerScaleLayoutListener;
import com.obvelix.garsalor.presentation.adapter.listener.PagerScaleScrollListener;
import com.obvelix.garsalor.presentation.widget.ratingbar.ProperRatingBar;
import com.obvelix.garsalor.presentation.widget.recyclerviewpager.RecyclerViewPager;
import com.obvelix.garsalor.rxbus.RxBus;
import com.obvelix.garsalor.util.ImageUrlUtil;
import com.obvelix.garsalor.util.T;
import com.obvelix.garsalor.util.ViewUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 商品详情页向
 */

public class Fragment_product_head extends SubscribingFragment {
  @Bind(R.id.tv_product_title) TextView tvProductTitle;
  @Bind(R.id.tv_product_sub_title) TextView tvProductSubTitle;
  @Bind(R.id.viewpager) RecyclerViewPager viewpager;
  @Bind(R.id.tv_product_introduce) TextView tvProductIntroduce;
  @Bind(R.id.tv_price) TextView tvPrice;
  @Bind(R.id.tv_old_price) TextView tvOldPrice;
  @Bind(R.id.ll_price) LinearLayout llPrice;
  @Bind(R.id.ratingBar) ProperRatingBar ratingBar;
  @Bind(R.id.iv_chosen_model_icon) ImageView ivChosenModelIcon;
  @Bind(R.id.tv_chosen) TextView tvChosen;
  @Bind(R.id.tv_model_chosen) TextView tvModelChosen;
  @Bind(R.id.rl_model_choose) RelativeLayout rlModelChoose;
  @Bind(R.id.iv_business_banner) ImageView ivBusinessBanner;
  @Bind(R.id.ll_drag2load) LinearLayout llDrag2load;
  @Bind(R.id.tv_notice) TextView tvNotice;
  /**
   * Set only in onCreate from the arguments, and read by every view-filling and click method. The
   * fragment must therefore be created through newInstance; otherwise this stays null and
   * onViewCreated fails on first use.
   */
  private ProductInfoBean.ModelsEntity modelEntity;
  /**
   * Integer bus payloads compared in onEvent: 18 selects the drag2see_more text and 17 the
   * drag2see_less text. Any other Integer leaves the notice unchanged.
   */
  public static final int STATE_MORE = 18;
  public static final int STATE_LESS = 17;

  public static Fragment_product_head newInstance(final ProductInfoBean.ModelsEntity entity) {
    final Fragment_product_head fragment_product_head = new Fragment_product_head();
    final Bundle args = new Bundle();
    args.putParcelable("entity", entity);
    fragment_product_head.setArguments(args);
    return fragment_product_head;
  }

  @Override public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    Bundle args = getArguments();
    // Without arguments modelEntity stays null.
    if (getArguments() != null) {
      modelEntity = args.getParcelable("entity");
    }
  }

  @Nullable @Override public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    // Inflated with a null parent, so the root's XML layout params are not resolved against the
    // container. The binder's findRequiredView calls search this view.
    final View layout = inflater.inflate(R.layout.product_dtail_head, null);
    ButterKnife.bind(this, layout);

    return layout;
  }

  @Override public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);

    // Runs here rather than in onCreate because the bound views exist only after onCreateView
    // returns.
    setupViewPager();
    fillViews();
  }

  @Override public void onResume() {
    super.onResume();
  }

  @Override public void onDestroyView() {
    super.onDestroyView();
    // Clears the bound fields; see the binder's unbind.
    ButterKnife.unbind(this);
  }

  //////////////////////////////////////
  ////////Core///////
  /////////////////////////////////////
  private void fillViews() {
    tvProductTitle.setText(modelEntity.getBrand());
    tvProductSubTitle.setText(modelEntity.getName());
    tvProductIntroduce.setText(modelEntity.getDescription());
    // The price text is the yuan string followed directly by the value, for example "¥" + 99 gives
    // "¥99" if the resource is "¥".
    tvPrice.setText(getText(R.string.yuan).toString() + modelEntity.getNinecoooPrice());
    // OR-ing in STRIKE_THRU_TEXT_FLAG keeps the existing paint flags, such as anti-aliasing, while
    // crossing out the old price.
    tvOldPrice.setPaintFlags(tvOldPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
    tvOldPrice.setText(getText(R.string.yuan).toString() + modelEntity.getPrice());
    // Only the first specification is shown. An empty specification list throws
    // IndexOutOfBoundsException at get(0).
    tvModelChosen.setText(modelEntity.getName()
        + "\t"
        + modelEntity.getSpecification().get(0).getContext());
    rlModelChoose.setOnClickListener(this::onModelChooseClick);
    // thumbnail(0.1f) first shows the same image decoded at a tenth of its size, then crossFade
    // fades in the full logo.
    Glide.with(this)
        .load(ImageUrlUtil.getImageUrl(modelEntity.getCompanyLogo().getBigLogo()))
        .crossFade()
        .thumbnail(0.1f)
        .into(ivBusinessBanner);

    // The star value is truncated before the check, so 3.8 shows 3, and anything below 1 (for
    // example 0.7) truncates to 0 and shows 5.
    ratingBar.setRating(
        ((int) modelEntity.getStar()) == 0 ? 5 : ((int) modelEntity.getStar()));
  }

  final void onModelChooseClick(View view) {
    UI_base.INSTANCE.noFastClick(rlModelChoose);

    // Only a positive inventory reaches submitModel. Zero or a negative count shows the
    // product_no_inventory string instead.
    if (modelEntity.getInventory() > 0) {
      submitModel();
    } else {
      T.INSTANCE.shortMiddle(getContext().getApplicationContext(),
          getString(R.string.product_no_inventory));
    }
  }

  private void setupViewPager() {
    List<String> mPics = new ArrayList<>();
    // Copies only each picture's path, in order, for the adapter.
    for (ProductInfoBean.ModelsEntity.PicsEntity pic : modelEntity.getPics()) {
      mPics.add(pic.getPath());
    }
    LinearLayoutManager manager =
        new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
    viewpager.setLayoutManager(manager);
    viewpager.setHasFixedSize(true);
    // Height is screen width × 600 / 720, multiplied first so integer division does not round
    // early; a 1080 px wide screen gives 900 px. The width is MATCH_PARENT.
    viewpager.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
        ViewUtil.getScreenWidth(getActivity()) * 600 / 720));
    ProductPicAdapter mAdapter = new ProductPicAdapter(mPics, getContext());
    viewpager.setAdapter(mAdapter);
    // The pager receives both a scroll listener and a layout-change listener, so both listeners
    // see scrolling and re-layout.
    viewpager.addOnScrollListener(new PagerScaleScrollListener(viewpager));
    viewpager.addOnLayoutChangeListener(new PagerScaleLayoutListener(viewpager));
  }

  //////////////////////////////////////
  ////////EventBus///////
  /////////////////////////////////////
  @Override protected boolean isSubscriptionEnabled() {
    return true;
  }

  @Override protected void onEvent(Object event) {
    if (event instanceof Integer) {
      // Unboxes the Integer before comparing; the two checks are independent, and 18 and 17 cannot
      // both match.
      if (((int) event == STATE_MORE)) tvNotice.setText(getString(R.string.drag2see_more));
      if (((int) event == STATE_LESS)) tvNotice.setText(getString(R.string.drag2see_less));
    }
  }

  public void submitModel() {
    // The branch depends only on the ApiConfig.USE_TEST_SERVER flag. When it is false, a snack
    // offers login and its action calls openLogin.
    if (ApiConfig.USE_TEST_SERVER) {
      // With no observer on RxBus the entity is not sent and nothing is shown to the user.
      if (RxBus.getInstance().hasObservers()) {
        RxBus.getInstance().send(modelEntity);
      }
    } else {
      UI_base.INSTANCE.showSnack(ivChosenModelIcon, getString(R.string.login_before_next_step),
          getString(R.string.login), this::openLogin, -1);
    }
  }

  void openLogin(View view) {
    startActivity(LoginActivity.newIntent(getContext()));
  }
}
