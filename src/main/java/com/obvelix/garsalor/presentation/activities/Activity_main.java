/*
 * Hosts a screen with a top bar, a bottom group of three tab radio buttons, one content frame and
 * a start-side drawer list. onCreate sets the layout and binds the annotated views. setupViews
 * then builds the drawer header and footer, creates the chandou fragment and wires the click and
 * tab listeners; this relies on the bound fields being ready. Checking a tab changes the title and
 * shows or hides the single chandou fragment, onResume loads the avatars, and the
 * VisibilityChangeListener callbacks slide the tab group out of view or back into it.
 */
package com.obvelix.garsalor.presentation.activities;

import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.TranslateAnimation;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.obvelix.data.config.ApiConfig;
import com.obvelix.data.repository.LocalRepository;
import com.obvelix.garsalor.R;
import com.obvelix.garsalor.presentation.adapter.listener.CompleteCallback;
import com.obvelix.garsalor.presentation.adapter.visibility.VisibilityChangeListener;
import com.obvelix.garsalor.presentation.widget.CircleImageView;
import com.obvelix.garsalor.presentation.widget.Navigator;
import com.obvelix.garsalor.presentation.widget.menu.LeftMenuAdapter;
import com.obvelix.garsalor.util.ImageUrlUtil;
import com.obvelix.garsalor.util.SystemUtil;

/**
 * 警告 ： 该页面已经废弃
 */
@Deprecated
public class Activity_main extends Activity_base implements VisibilityChangeListener{

    /**
     * Bound by ButterKnife in onCreate; these fields are null before that call.
     */
    @Bind(R.id.drawer_layout) DrawerLayout drawer;
    @Bind(R.id.tv_main_head) TextView tvMainHead;
    @Bind(R.id.iv_cart_icon) CircleImageView ivCartIcon;
    @Bind(R.id.civ_head_icon) CircleImageView civHeadIcon;
    @Bind(R.id.lv_left_menu) ListView lvLeftMenu;
    @Bind(R.id.rl_my_actionbar) AppBarLayout rlMyActionbar;
    @Bind(R.id.realtabcontent) FrameLayout realtabcontent;
    @Bind(R.id.main_tab_hongbao) RadioButton mainTabHongbao;
    @Bind(R.id.main_tab_fenli) RadioButton mainTabFenli;
    @Bind(R.id.main_tab_chandou) RadioButton mainTabChandou;
    @Bind(R.id.main_tab_group) RadioGroup mainTabGroup;

    /**
     * Set from outside through setMenuCallback and read only by onBackPressed in landscape; if it
     * is null, back does nothing there.
     */
    private CompleteCallback menuCallback;
    /**
     * These header and footer views are found in setupDrawerMenu. loadAvatar uses navHeadIcon and
     * navHeadText, so onResume depends on onCreate having run that setup first.
     */
    private CircleImageView navHeadIcon;
    private ImageView navSetIcon;
    private TextView navHeadText;
    private View headerView;
    private TextView footerText;
    private View footerView;
    /**
     * Created once in initFragments but not attached; the first check of its tab adds it to
     * realtabcontent, and later checks only show or hide it.
     */
    private Fragment_chandou chandouFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Binding must follow setContentView, since every lookup searches the layout inflated
        // there.
        ButterKnife.bind(this);
        setupViews();
    }

    @Override
    protected boolean shouldSubscribe() {
        return false;
    }

    @Override
    protected void onBusEvent(Object event) {

    }

    @Override
    public void onBackPressed() {
        // When the drawer is open, back closes it. Otherwise landscape hands back to
        // menuCallback, and portrait falls through to the default handling.
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
        } else {
            final Resources resources = getResources();
            if (resources.getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
                if(menuCallback!=null){
                    menuCallback.onComplete();
                }
            } else {
                super.onBackPressed();
            }
        }
    }

    public void setMenuCallback(CompleteCallback menuCallback){
        this.menuCallback = menuCallback;
    }

    /**
     * 初始化主要View
     */
    private void setupViews() {
        setupDrawerMenu();
        initFragments();
        // The start-up title is the hongbao one; the listener registered below only changes it on
        // later check changes.
        tvMainHead.setText(getString(R.string.qiang_hong_bao));
        civHeadIcon.setOnClickListener(this::onNavButtonClick);
        mainTabGroup.setOnCheckedChangeListener(this::onTabChecked);
    }

    final void onNavButtonClick(View v)
    {
        drawer.openDrawer(GravityCompat.START);
    }

    final void onTabChecked(RadioGroup group,int id)
    {
        // id is the newly checked button. The hongbao and fenli cases differ only in title. Any
        // other id, such as -1 from a cleared group, changes nothing.
        switch (id) {
            case R.id.main_tab_hongbao:
                showHongbaoTab();
                tvMainHead.setText(getString(R.string.qiang_hong_bao));
                break;
            case R.id.main_tab_fenli:
                showHongbaoTab();
                tvMainHead.setText(getString(R.string.de_fen_li));
                break;
            case R.id.main_tab_chandou:
                showChandouTab();
                tvMainHead.setText(getString(R.string.hua_chan_dou));
                break;
        }
    }
    private void setupDrawerMenu() {
        final LayoutInflater inflater = LayoutInflater.from(this);
        // Passing the list as parent with attach false gives the views the list's layout params
        // without attaching them; addHeaderView and addFooterView attach them below.
        headerView = inflater.inflate(R.layout.nav_header_main, lvLeftMenu, false);
        footerView = inflater.inflate(R.layout.navi_footer_main, lvLeftMenu, false);

        navHeadIcon = (CircleImageView) headerView.findViewById(R.id.civ_nav_head_icon);
        navHeadText = (TextView) headerView.findViewById(R.id.tv_navi_head_text);
        navSetIcon = (ImageView) headerView.findViewById(R.id.riv_nav_set);
        footerText = (TextView) footerView.findViewById(R.id.tv_navi_footer);

        navHeadIcon.setOnClickListener(this::onLoginClick);
        navSetIcon.setOnClickListener(this::onSettingsClick);
        ivCartIcon.setOnClickListener(this::onCartClick);

        footerText.setText(SystemUtil.getVersionInfo(getApplicationContext()));

        // Header and footer are added before setAdapter, which older platform ListView versions
        // require.
        lvLeftMenu.addHeaderView(headerView);
        lvLeftMenu.addFooterView(footerView);
        lvLeftMenu.setAdapter(new LeftMenuAdapter(this));
        lvLeftMenu.setOnItemClickListener(this::onDrawerItemClick);
    }

    final void onLoginClick(final View v) {


        Navigator.INSTANCE.toLogin(this);
    }


    void onSettingsClick( View v) {
        navSetIcon.setEnabled(false);
        // The icon is disabled for 200 ms so repeated taps are ignored, and the re-enable is
        // posted on the icon's own message queue.
        navSetIcon.postDelayed(this::enableSettingsButton, 200);
    }

    final void enableSettingsButton() {
        navSetIcon.setEnabled(true);
    }

    void onCartClick( View v) {
        Navigator.INSTANCE.toCartCenter(this);
    }

    final void onDrawerItemClick(final AdapterView parent, final View view, final int position, final long id) {
        navigateToMenuItem(position);
    }

    /**
     * 进入相应的menu页
     */
    private void navigateToMenuItem(final int position) {
        // position counts the header view as 0, so 1 to 3 are the first three adapter rows. The
        // header, the footer and any later rows match no case.
        switch (position) {
            case 1:
                Navigator.INSTANCE.toMyBill(this);
                break;
            case 2:
                Navigator.INSTANCE.toMyCollection(this);
                break;
            case 3:
                Navigator.INSTANCE.toAddressManager(this);
                break;
        }
    }

    private void initFragments()
    {
        chandouFragment = Fragment_chandou.newInstance("");
    }

    /**
     * 抢红包/得返利 have no page of their own: the chandou page is hidden.
     */
    private void showHongbaoTab()
    {
        // Before the first add, isAdded is false and nothing is hidden, because the fragment has
        // never been shown.
        if (chandouFragment.isAdded()) {
            getSupportFragmentManager().beginTransaction().hide(chandouFragment).commit();
        }
    }


    private void showChandouTab()
    {
        if (chandouFragment.isAdded()) {
            getSupportFragmentManager().beginTransaction().show(chandouFragment).commit();
        } else {
            // On the first check the fragment is added into realtabcontent, and it is visible from
            // then on.
            getSupportFragmentManager().beginTransaction().add(R.id.realtabcontent, chandouFragment).commit();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so both avatars reload each time the activity returns to the
        // foreground, at 180 by 180 and at 70 by 70.
        loadAvatar(navHeadIcon, 180, 180);
        loadAvatar(civHeadIcon, 70, 70);
    }

    private void loadAvatar(final ImageView face, final int dpWidth, final int dpHeight) {
        // Loads only when ApiConfig.USE_TEST_SERVER is true; otherwise the images, nickname and
        // click handler stay as set up. Each call also sets navHeadText and replaces navHeadIcon's
        // click listener with onUserInfoClick, whichever view is passed in. After the first
        // resume, tapping the drawer avatar opens user info rather than login.
        if (ApiConfig.USE_TEST_SERVER) {
            Glide.with(this)
                    .load(ImageUrlUtil.getAvatarUrl())
                    .override(dpWidth, dpHeight).crossFade()
                    .into(face);
            navHeadText.setText(LocalRepository.INSTANCE.getNickName());
            navHeadIcon.setOnClickListener(this::onUserInfoClick);
        }
    }

    void onUserInfoClick(final View view) {
        Navigator.INSTANCE.toUserInfo(this);
    }
    @Override
    public void onShowItem(int position) {
        // Only a VISIBLE group is animated. It slides down by its own height over 200 ms; with a
        // height of 120, it moves from offset 0 to 120. This method leaves the visibility
        // unchanged, and only the attached MainTabHideListener acts when the animation ends.
        int visibility = mainTabGroup.getVisibility();
        if(visibility == View.VISIBLE)
        {
            final TranslateAnimation animation = new TranslateAnimation(0, 0, 0, mainTabGroup.getHeight());
            animation.setDuration(200);
            animation.setAnimationListener(new MainTabHideListener(this));
            mainTabGroup.startAnimation(animation);
        }
    }

    @Override
    public void onHideItem(int position) {
        // Acts only when the group is GONE, and an INVISIBLE group is left alone. Visibility is
        // restored first so the animation can draw. The group then slides from one height below
        // back to its place over 200 ms.
        int visibility = mainTabGroup.getVisibility();
        if(visibility == View.GONE)
        {
            mainTabGroup.setVisibility(View.VISIBLE);
            final TranslateAnimation animation = new TranslateAnimation(0, 0, mainTabGroup.getHeight(), 0);
            animation.setDuration(200);
            mainTabGroup.startAnimation(animation);
        }
    }
}
