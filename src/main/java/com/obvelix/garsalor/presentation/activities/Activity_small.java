/*
 * Runs the main screen: a vertical pager of page fragments built from the MainPagerBean list
 * passed to showPagerData, with a screen background loaded from the current page's picture, plus a
 * cart badge and a login or profile entry. onCreate binds the views and attaches a MainPresenter
 * with this activity as its view, and onDestroy detaches it. Integer bus events swap the pager in
 * flMainContainer for either a menu of every page's shops or the current page's shop list. Picking
 * an entry, pressing back or tapping the close icon rebuilds the pager at currentPage.
 * ResponseCache.codeMap stores the picked entry index for each page index.
 */
package com.obvelix.garsalor.presentation.activities;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.Snackbar;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.obvelix.data.config.ApiConfig;
import com.obvelix.data.json.CartBean;
import com.obvelix.data.json.LoginBean;
import com.obvelix.data.json.MainPagerBean;
import com.obvelix.data.json.post.GetCart;
import com.obvelix.data.repository.LocalRepository;
import com.obvelix.data.repository.ResponseCache;
import com.obvelix.domain.account.LoginPost;
import com.obvelix.domain.address.UpdateUseCase;
import com.obvelix.domain.courier.MainPagerQuery;
import com.obvelix.domain.setting.CartUseCase;
import com.obvelix.garsalor.R;
import com.obvelix.garsalor.presentation.UI_base;
import com.obvelix.garsalor.presentation.activities.account.LoginActivity;
import com.obvelix.garsalor.presentation.activities.tradeprocess.Activity_my_cart;
import com.obvelix.garsalor.presentation.address.LoginContract;
import com.obvelix.garsalor.presentation.adapter.MainMenuAdapter;
import com.obvelix.garsalor.presentation.adapter.StringAdapter;
import com.obvelix.garsalor.presentation.adapter.ValueList;
import com.obvelix.garsalor.presentation.presenters.MainPresenter;
import com.obvelix.garsalor.presentation.view.MainPagerView;
import com.obvelix.garsalor.presentation.widget.Navigator;
import com.obvelix.garsalor.presentation.widget.recyclerviewpager.FragmentStatePagerAdapter2;
import com.obvelix.garsalor.presentation.widget.recyclerviewpager.RecyclerViewPager;
import com.obvelix.garsalor.presentation.widget.recyclerviewpager.VRecyclerViewPager;
import com.obvelix.garsalor.util.ImageUrlUtil;
import com.obvelix.garsalor.util.Logger;
import com.obvelix.garsalor.util.NetworkUtil;
import com.obvelix.garsalor.util.SystemUtil;
import com.obvelix.garsalor.util.ViewUtil;

import garsalor.myvideo.mediainfo.CartBadgeView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

import rx.functions.Action1;

public class Activity_small extends Activity_base implements MainPagerView {
    @Bind(R.id.iv_logo)
    ImageView          ivLogo;
    @Bind(R.id.iv_cart)
    ImageView          ivCart;
    @Bind(R.id.tv_me_jiuku)
    TextView           tvMeJiuku;
    @Bind(R.id.rl_bg_main)
    RelativeLayout     rlBgMain;
    @Bind(R.id.iv_login_main)
    ImageView          ivLoginMain;
    @Bind(R.id.fl_main_container)
    FrameLayout        flMainContainer;
    /**
     * Built in onCreate as a MainPresenter and detached in onDestroy. Every login, logout, cart,
     * register and dialog flow here goes through it.
     */
    LoginContract      presenter;
    /**
     * Index of the page the pager last settled on. onPageChanged and the overlay picks update it,
     * and each new adapter, new fragment argument and person-center intent reads it.
     */
    private int        currentPage;
    @Bind(R.id.rl_btm_menu)
    RelativeLayout     rlBtmMenu;
    @Bind(R.id.iv_close)
    ImageView          ivClose;
    /**
     * Starts at 0. onMenuItemClick treats it as the page whose entry was picked and subtracts it,
     * plus one, from the adapter position.
     */
    int                menuPage = 0;
    /**
     * Null until showPagerData runs; onBackPressed checks it before rebuilding the pager.
     */
    List<MainPagerBean> pagerBeans;

    /**
     * Replaced on every showPagerFragments call. It is null until the first data arrives, and
     * onBusEvent ignores events until then.
     */
    private VRecyclerViewPager viewPager;
    private CartBadgeView      mCartBadge;

    public static Intent newIntent(Context c) {
        Intent i = new Intent();
        i.setClass(c, Activity_small.class);
        return i;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_small);
        ButterKnife.bind(this);
        // The presenter takes four use cases, for pager data, cart, login and update, before
        // attachView links it to this activity.
        presenter = new MainPresenter(new MainPagerQuery(), new CartUseCase(), new LoginPost(),
            new UpdateUseCase());
        presenter.attachView(this);
    }

    @Override
    public void showLoading() {
        // The badge is created here, not in onCreate. refreshLoginState and updateCartBadge use
        // mCartBadge, so it must exist before they run.
        mCartBadge = new CartBadgeView(this, ivCart);
        mCartBadge.setBadgePosition(2);

        mCartBadge.setBadgeBackgroundColor(getResources().getColor(R.color.colorAccent));

        String username = LocalRepository.INSTANCE.getMobile();
        String password = LocalRepository.INSTANCE.getPsw();
        // A login is attempted only when a password is saved, using the saved mobile number as the
        // username; its result refreshes the header through onLoginResult.
        if (!TextUtils.isEmpty(password)) {
            presenter.login(username, password, this::onLoginResult);
        }
        presenter.logout();
        ivLogo.setOnClickListener(this::onLogoClick);
    }

    void onLoginResult(LoginBean loginResult) {
        refreshLoginState();
    }

    final void onLogoClick(View view) {
        presenter.logout();
    }

    @Override
    protected boolean shouldSubscribe() {
        return true;
    }

    @Override
    protected void onBusEvent(Object evt) {
        // Non-Integer events are ignored, as is any event that arrives before the pager is built.
        // Of the two values, one opens the full menu and the other opens the current page's shop
        // list.
        if (evt instanceof Integer && viewPager != null) {
            if ((Integer) evt == 69905) {
                showMenuList();
            }
            if ((Integer) evt == 69906) {
                showSubMenu();
            }
        }
    }

    private void refreshLoginState() {
        // With USE_TEST_SERVER set, the header shows the user's head image and nickname and the
        // cart is loaded to update the badge. Otherwise the header is reset to the default login
        // icon and text, and the badge is hidden with "0".
        if (ApiConfig.USE_TEST_SERVER) {
            String userId = ImageUrlUtil.getUserHeadUrl();
            Glide.with(this).load(userId).crossFade().into(ivLoginMain);
            tvMeJiuku.setText(LocalRepository.INSTANCE.getNickName());
            presenter.loadCart(new GetCart(ImageUrlUtil.getUserId()), this::updateCartBadge);
        } else {
            mCartBadge.hide();
            mCartBadge.setText("0");
            ivLoginMain.setImageResource(R.drawable.login_icon_main);
            tvMeJiuku.setText(getString(R.string.me_jiuku));
        }
    }

    void updateCartBadge(CartBean cart) {
        // The count is the sum of getNumbers over every shopping-cart line of every model. For
        // example, lines of 2 and 3 in one model and 1 in another give 6. A non-empty model list
        // whose lines add up to 0 still shows a "0" badge.
        if (cart.getModels().size() > 0) {
            int number = 0;
            for (CartBean.ModelsEntity modelEntity : cart.getModels()) {
                for (CartBean.ModelsEntity.ListShoppingCartEntity car : modelEntity.getListShoppingCart()) {
                    number += car.getNumbers();
                }
            }
            String num = String.valueOf(number);
            // The text shrinks as the count gains digits: 10 for one digit, 9 for two, 8 for
            // three. It returns to 10 for four or more, for example 1234.
            switch (num.length()) {
                case 1:
                    mCartBadge.setTextSize(10);
                    break;
                case 2:
                    mCartBadge.setTextSize(9);
                    break;
                case 3:
                    mCartBadge.setTextSize(8);
                    break;
                default:
                    mCartBadge.setTextSize(10);
                    break;
            }
            mCartBadge.setText(num);
            if (!mCartBadge.isShown()) {
                mCartBadge.show();
            }
        } else {
            // With no models, the badge is hidden and reset only if it is currently shown.
            if (mCartBadge.isShown()) {
                mCartBadge.hide();
                mCartBadge.setText("0");
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        refreshLoginState();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A reused instance gets onNewIntent, so login state is refreshed here as well as in
        // onResume.
        refreshLoginState();
    }


    @Override
    public void showPagerData(List<MainPagerBean> datas) {
        // The pager is built at page 0 before the list is stored. codeMap is then replaced with
        // one entry per page, each set to 0, which discards earlier picks. The version check runs
        // only on Wi-Fi.
        showPagerFragments(datas, 0);
        this.pagerBeans = datas;
        ResponseCache.codeMap = new HashMap<>();
        for (int i = 0; i < datas.size(); i++) {
            ResponseCache.codeMap.put(i, 0);
        }

        if (NetworkUtil.isWifiConnected(getApplicationContext())) {
            checkAppVersion();
        }
    }

    private void checkAppVersion() {
        // presenter.register receives the device model and the app's version code.
        String version = SystemUtil.getVersionCode(getApplicationContext());
        String model = Build.MODEL;
        presenter.register(model, version);
    }

    @Override
    public void loadDataWithTag(Action1<Boolean> action, String url) {
        // Shows the new-version dialog with url as its message. Only the positive button runs the
        // action, passing true; cancel just closes the dialog.
        new AlertDialog.Builder(this)
            .setTitle(getString(R.string.new_version))
            .setMessage(url)
            .setPositiveButton(getString(R.string.downloading_now),
                (dialog, which) -> onUpdateConfirm(action, dialog, which))
            .setNegativeButton(getString(R.string.cancel), null)
            .show();
    }

    /**
     * The dialog and the button index are not used; confirming always calls f with true.
     */
    static void onUpdateConfirm(Action1 f, DialogInterface dialog, int which) {
        f.call(true);
    }

    @Override
    public void loadData(Action1<Boolean> action) {
        // Same pattern as loadDataWithTag: only the positive button of the install prompt calls
        // the action, with true.
        new AlertDialog.Builder(this)
            .setTitle(getString(R.string.downloading_finish))
            .setMessage(getString(R.string.install_now))
            .setPositiveButton(getString(R.string.sure),
                (dialog, which) -> onInstallConfirm(action, dialog, which))
            .setNegativeButton(getString(R.string.cancel), null)
            .show();
    }

    static void onInstallConfirm(Action1 f, DialogInterface dialog, int which) {
        f.call(true);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The view is detached after super.onDestroy, so presenter callbacks stop reaching this
        // activity.
        presenter.detachView();
    }

    private void showPagerFragments(@NonNull final List<MainPagerBean> pagerBeans, int page) {
        // Clears whatever fills flMainContainer, whether the pager or an overlay list, then builds
        // a fresh pager and adapter over the list. It also hides the close icon and restores the
        // bottom menu.
        ivClose.setVisibility(View.GONE);
        rlBtmMenu.setVisibility(View.VISIBLE);
        flMainContainer.removeAllViews();
        viewPager = (VRecyclerViewPager) LayoutInflater.from(this).inflate(R.layout.vertical_rv_with_scrollbar, null, false);
        // The pager stays invisible until scrollToPage has jumped to the target page and a further
        // 300 ms have passed.
        viewPager.setVisibility(View.INVISIBLE);
        // The adapter gets the currentPage value as it is now. Its fragments' "VPage" argument,
        // however, reads the activity's field each time a fragment is requested.
        PagerFragmentAdapter adapter = new PagerFragmentAdapter(getSupportFragmentManager(), pagerBeans, currentPage);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);


        ViewUtil.setupRecyclerView(viewPager, linearLayoutManager, adapter);

        flMainContainer.addView(viewPager, new RelativeLayout.LayoutParams(ViewGroup
            .LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));


        viewPager.setOnPageChangeListener((newState, position) -> onPageChanged(pagerBeans, newState, position));


        // The background is loaded here only when the requested page equals currentPage. For
        // example, the first showPagerData call passes page 0 while currentPage is still 0.
        if (page == currentPage) {
            Glide.with(Activity_small.this).load(ApiConfig.SERVER_URL + pagerBeans.get(page).getPic()).into(new SmallMainBgTarget(this));
        }
        // The jump is posted 10 ms after the pager has been added to flMainContainer, not done
        // inline.
        viewPager.postDelayed(() -> scrollToPage(linearLayoutManager, page), 10);

    }

    /**
     * Loads the new page's picture as the background and records the position as currentPage;
     * newState is not used.
     */
    void onPageChanged(@NonNull List pagerBeans, int newState, int position) {
        Glide.with(this).load(ApiConfig.SERVER_URL + ((MainPagerBean) pagerBeans.get(position))
            .getPic()).into(new SmallMainBgTargetAlt(this));
        this.currentPage = position;
    }

    void scrollToPage(LinearLayoutManager layoutManager, int currentPage) {

        layoutManager.scrollToPosition(currentPage);

        viewPager.postDelayed(this::showPager, 300);
    }

    final void showPager() {
        viewPager.setVisibility(View.VISIBLE);
    }

    @Override
    public void onBackPressed() {
        // Back leaves normally when the container's first child is a RecyclerViewPager or when no
        // data has arrived yet. When an overlay list is showing, back rebuilds the pager at
        // currentPage instead.
        boolean judge = !(flMainContainer.getChildAt(0) instanceof RecyclerViewPager);
        if (!judge || pagerBeans == null) {
            super.onBackPressed();
        } else {
            if (pagerBeans != null) {
                showPagerFragments(pagerBeans, currentPage);
            } else {
                if (presenter != null) {
                    presenter.logout();
                } else {
                    super.onBackPressed();
                }
            }
        }
    }

    /**
     * Replaces the pager with a list with one group per page: the page's type and its shop names.
     * The close icon routes through onBackPressed, which rebuilds the pager.
     */
    private void showMenuList() {
        rlBtmMenu.setVisibility(View.INVISIBLE);
        ivClose.setVisibility(View.VISIBLE);
        ivClose.setOnClickListener(this::onCloseButtonClick);
        flMainContainer.removeAllViews();

        RecyclerView view = new RecyclerView(this);
        view.setPadding(ViewUtil.dipToPx(this, 16), ViewUtil.dipToPx(this, 40), ViewUtil.dipToPx(this, 80),
            ViewUtil.dipToPx(this, 16));

        List<ValueList> valueLists = new ArrayList<>();
        // Each ValueList pairs one page's shop names, in data order, with that page's type; the
        // list of groups follows page order.
        for (MainPagerBean bean : pagerBeans) {
            List<String> shopNames = new ArrayList<>();
            for (MainPagerBean.DataEntity entity : bean.getData()) {
                shopNames.add(entity.getShop());
            }
            valueLists.add(new ValueList(shopNames, bean.getType()));
        }
        MainMenuAdapter menuAdapter = new MainMenuAdapter(this, valueLists);
        menuAdapter.setExpandCollapseListener(new MainMenuSelectionListener(this, valueLists, menuAdapter));
        menuAdapter.setOnItemClickListener(this::onMenuItemClick);


        ViewUtil.setupRecyclerView(view, new LinearLayoutManager(this, LinearLayoutManager
            .VERTICAL, false), menuAdapter);

        flMainContainer.addView(view);
    }

    final void onCloseButtonClick(View view) {
        onBackPressed();
    }

    void onMenuItemClick(View view, int adapterPosition, MainMenuAdapter.CViewHolder holder) {
        // Converts the adapter position into an entry index by subtracting menuPage and then one.
        // For example, menuPage 0 and adapter position 3 give 2. currentPage is set before the
        // rebuild, so the adapter, the new fragments and the background all use the chosen page.
        int position = adapterPosition - menuPage - 1;
        currentPage = menuPage;
        showPagerFragments(pagerBeans, menuPage);
        ResponseCache.codeMap.put(menuPage, position);
    }

    /**
     * Shows only the current page's shop names. Picking one rebuilds the pager at the same page
     * and records that index in codeMap.
     */
    private void showSubMenu() {
        rlBtmMenu.setVisibility(View.INVISIBLE);
        ivClose.setVisibility(View.VISIBLE);
        ivClose.setOnClickListener(this::onBackButtonClick);
        flMainContainer.removeAllViews();

        RecyclerView view = new RecyclerView(this);
        view.setPadding(ViewUtil.dipToPx(this, 16), ViewUtil.dipToPx(this, 40), ViewUtil.dipToPx(this, 100),
            ViewUtil.dipToPx(this, 16));
        view.setBackgroundColor(Color.parseColor("#50747474"));

        List<String> shopNames = new ArrayList<>();
        // pagerBeans is expected to be set here: this runs only from onBusEvent once viewPager
        // exists, and both are set by showPagerData.
        for (MainPagerBean.DataEntity entity : pagerBeans.get(currentPage).getData()) {
            shopNames.add(entity.getShop());
        }
        StringAdapter mAdapter = new StringAdapter(shopNames);

        ViewUtil.setupRecyclerView(view, new LinearLayoutManager(this, LinearLayoutManager
            .VERTICAL, false), mAdapter);

        flMainContainer.addView(view);
        mAdapter.setItemClickListener(this::onPagerItemClick);
    }

    final void onBackButtonClick(View view) {
        onBackPressed();
    }


    /**
     * The list position is stored as-is for currentPage, because this list has no heading rows to
     * offset.
     */
    void onPagerItemClick(View view, int position, RecyclerView.ViewHolder holder) {
        showPagerFragments(pagerBeans, currentPage);
        ResponseCache.codeMap.put(currentPage, position);
    }

    @Override
    public void hideLoading() {
        loadingDialog.show();
    }

    @Override
    public void onNetworkError() {
        loadingDialog.dismiss();
    }

    @Override
    public void showMessage(String data) {
        // The snackbar is anchored on ivClose, a view that always exists after binding.
        UI_base.INSTANCE.showSnack(ivClose, data, Snackbar.LENGTH_SHORT);
    }

    @Override
    public FragmentActivity getActivity() {
        return Activity_small.this;
    }

    @Override
    public void showDialog(String msg, DialogInterface.OnClickListener clickListener) {
        new AlertDialog.Builder(this)
            .setMessage(msg)
            .setPositiveButton(getText(R.string.retry), clickListener)
            .setNegativeButton(getText(R.string.cancel), null)
            .show();
    }


    @OnClick({R.id.tv_me_jiuku, R.id.iv_login_main})
    public void onClick() {
        if (ApiConfig.USE_TEST_SERVER) {
            // With USE_TEST_SERVER set, the person-center screen opens with the current page
            // index; otherwise Navigator sends the user to login.
            startActivity(Activity_person_center.newIntent(Activity_small.this, currentPage));
        } else {
            Navigator.INSTANCE.toLogin(Activity_small.this);
        }
    }

    @OnClick(R.id.iv_cart)
    public void cart() {
        if (ApiConfig.USE_TEST_SERVER) {
            startActivity(Activity_my_cart.createIntent(Activity_small.this));
        } else {
            // Without USE_TEST_SERVER, the snackbar carries a login action that calls openLogin
            // rather than opening the cart.
            UI_base.INSTANCE.showSnack(ivCart, getString(R.string.login_before_next_step),
                getString(R.string.login), this::openLogin, Snackbar.LENGTH_SHORT);
        }
    }

    void openLogin(View v) {
        startActivity(LoginActivity.newIntent(Activity_small.this));
    }

    /**
     * Supplies Fragment_main_vertical pages and reuses fragments from a position-keyed cache. Each
     * fragment's arguments carry its position and the activity's currentPage under "VPage".
     */
    class PagerFragmentAdapter extends FragmentStatePagerAdapter2 {
        LinkedHashMap<Integer, Fragment> cache = new LinkedHashMap<>();
        List<MainPagerBean> pagerBeans;
        int currentPage;

        public PagerFragmentAdapter(FragmentManager fm, List<MainPagerBean> pagerBeans, int currentPage) {
            super(fm);
            this.pagerBeans = pagerBeans;
            this.currentPage = currentPage;
        }

        @Override
        public int getItemCount() {
            return pagerBeans == null ? 0 : pagerBeans.size();
        }

        @Override
        public Fragment getItem(int position, Fragment.SavedState initialSavedState) {
            Fragment fragment;
            if (cache.containsKey(position)) {
                fragment = cache.get(position);
            } else {
                fragment = Fragment_main_vertical.newInstance(position, Activity_small.this.currentPage);
            }
            Logger.error("test", "getItem:" + position + " from cache" + cache.containsKey(position));

            // New arguments are set when there is no saved state or the fragment has no arguments.
            // Saved state is applied only to a freshly created fragment, never to one taken from
            // the cache.
            if (initialSavedState == null || fragment.getArguments() == null) {
                Bundle bundle = new Bundle();
                bundle.putInt("position", position);
                bundle.putInt("VPage", Activity_small.this.currentPage);
                fragment.setArguments(bundle);
                Logger.error("test", "setArguments:" + position);
            } else {
                if (!cache.containsKey(position)) {
                    fragment.setInitialSavedState(initialSavedState);
                    Logger.error("test", "setInitialSavedState:" + position);
                }
            }
            // Re-putting a cached position keeps its original place in the map's insertion order.
            cache.put(position, fragment);
            return fragment;
        }

        /**
         * The destroyed fragment itself is not removed from the cache. Trimming follows
         * LinkedHashMap insertion order, so a fragment reused many times can still be the first
         * one evicted.
         */
        @Override
        public void destroyItem(int position, Fragment fragment) {
            // keep at most five cached fragments, dropping the oldest first
            while (cache.size() > 5) {
                // The keys are copied into an array on each pass so the first key can be read by
                // index.
                Object[] key = cache.keySet().toArray();
                cache.remove(key[0]);
            }
        }
    }
}
