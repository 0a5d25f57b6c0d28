/*
 * Drives several screens under Robolectric against a local ShopServer that is started once for the
 * class: the web page activity, the payment-result and Weibo callback screens, the main screen's
 * drawer and tabs, and the tinted drawable. Before each test, setUp resets the server, clears the
 * static ApiConfig.USE_TEST_SERVER flag and swaps Glide's URL loader for NoImages, so image loads
 * fail locally. After each test, restoreImages puts the stock HttpUrlGlideUrlLoader factory back.
 * Each test builds an activity with Robolectric.buildActivity(...).setup(), then waits through
 * Waits or pumps the main looper with idle and settle before it checks views and the next started
 * intent.
 */
package com.obvelix.garsalor.presentation.activities;

import static com.obvelix.garsalor.SignIn.logIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.os.Looper;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.model.GenericLoaderFactory;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.stream.HttpUrlGlideUrlLoader;
import com.obvelix.data.config.ApiConfig;
import com.obvelix.data.json.BillInfo;
import com.obvelix.data.repository.LocalRepository;
import com.obvelix.garsalor.R;
import com.obvelix.garsalor.Waits;
import com.obvelix.garsalor.presentation.activities.account.LoginActivity;
import com.obvelix.garsalor.presentation.activities.account.UserInfoActivity;
import com.obvelix.garsalor.presentation.activities.tradeprocess.Activity_address_manager;
import com.obvelix.garsalor.presentation.activities.tradeprocess.Activity_my_cart;
import com.obvelix.garsalor.presentation.activities.tradeprocess.Activity_my_collction;
import com.obvelix.garsalor.presentation.activities.tradeprocess.Activity_mybill;
import com.obvelix.garsalor.presentation.widget.TintedBitmapDrawable;
import com.obvelix.garsalor.wxapi.WBShareActivity;
import com.obvelix.garsalor.wxapi.WXPayEntryActivity;
import com.obvelix.shopserver.ShopServer;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.modelpay.PayResp;

import java.io.IOException;
import java.io.InputStream;
import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView;

/** The web page, the payment result and Weibo callback screens and the deprecated drawer screen, against the replacement server. */
@RunWith(RobolectricTestRunner.class)
public class MiscJobsTest {
    /**
     * Runs once before any test. Tests call ShopServer.start() again and use its result as the
     * base of page URLs they build.
     */
    @BeforeClass
    public static void startServer() {
        ShopServer.start();
    }

    /** Fragment_chandou's demo images name outside hosts: image loads fail here instead of leaving loopback. */
    @Before
    public void setUp() {
        // Clears whatever server state the previous test left, so each test starts from the same
        // data. USE_TEST_SERVER is a static flag shared by every test, so it is set again on each
        // run.
        ShopServer.reset();
        ApiConfig.USE_TEST_SERVER = false;
        // Glide.get returns the process-wide instance. This registration therefore replaces the
        // GlideUrl-to-InputStream loader for everything that runs afterwards, until restoreImages
        // undoes it.
        Glide.get(app()).register(GlideUrl.class, InputStream.class, new NoImages());
    }

    /**
     * Without this step the shared Glide instance would keep refusing every image in later tests
     * and test classes.
     */
    @After
    public void restoreImages() {
        Glide.get(app()).register(GlideUrl.class, InputStream.class, new HttpUrlGlideUrlLoader.Factory());
    }

    private static Context app() {
        return RuntimeEnvironment.application;
    }

    /**
     * getNextStartedActivity consumes the intent it returns. If nothing was started it returns
     * null, and getComponent then throws, so each call must follow exactly one expected start.
     */
    private static String started(Activity activity) {
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    // ---- 4. WebViewActivity

    @Test
    public void agreementPageLoadsThroughOkHttpWithLoadingDialogAndGoesBack() throws Exception {
        // The page's HTML arrives asynchronously and is handed to loadDataWithBaseURL, not
        // loadUrl. The test therefore polls the shadow until that call is recorded.
        WebViewActivity page = Robolectric.buildActivity(WebViewActivity.class,
                WebViewActivity.createIntent(app(), ApiConfig.REGISTER_AGREEMENT_URL)).setup().get();
        ShadowWebView web = shadowOf(page.webView);
        Waits.until("page html", () -> web.getLastLoadDataWithBaseURL() != null);
        assertTrue(web.getLastLoadDataWithBaseURL().data.contains("<title>用户注册协议</title>"));

        WebViewClient client = web.getWebViewClient();
        // The activity keeps its loading dialog in the web view's tag. Reading it from there lets
        // the test check that the dialog shows only between onPageStarted and onPageFinished.
        Dialog dialog = (Dialog) page.webView.getTag();
        // Robolectric's WebView never loads pages, so the client callbacks are invoked by hand.
        // Started shows the dialog and hides the view, and finished reverses both.
        client.onPageStarted(page.webView, ApiConfig.REGISTER_AGREEMENT_URL, null);
        assertTrue(dialog.isShowing());
        assertEquals(View.INVISIBLE, page.webView.getVisibility());
        client.onPageFinished(page.webView, ApiConfig.REGISTER_AGREEMENT_URL);
        assertFalse(dialog.isShowing());
        assertEquals(View.VISIBLE, page.webView.getVisibility());

        // A link stays inside the page's own web view.
        assertTrue(client.shouldOverrideUrlLoading(page.webView, ShopServer.start() + "x.html"));
        assertEquals(ShopServer.start() + "x.html", web.getLastLoadedUrl());
        // The bottom button finishes the activity instead of starting another screen.
        page.btnBaseBottom.performClick();
        assertTrue(page.isFinishing());
    }

    @Test
    public void missingPageLeavesWebViewEmptyAndErrorHidesDialog() throws Exception {
        // No page is expected under this path. After the looper settles, loadDataWithBaseURL is
        // still unrecorded and the view stays empty.
        WebViewActivity page = Robolectric.buildActivity(WebViewActivity.class,
                WebViewActivity.createIntent(app(), ShopServer.start() + "pHtml/none.html")).setup().get();
        Waits.settle();
        assertNull(shadowOf(page.webView).getLastLoadDataWithBaseURL());
        WebViewClient client = shadowOf(page.webView).getWebViewClient();
        client.onPageStarted(page.webView, "", null);
        // On an error the client leaves the same end state as onPageFinished: the dialog is hidden
        // and the view is visible again.
        client.onReceivedError(page.webView, -2, "", "");
        assertFalse(((Dialog) page.webView.getTag()).isShowing());
        assertEquals(View.VISIBLE, page.webView.getVisibility());
    }

    // ---- 5. WXPayEntryActivity, WBShareActivity

    @Test
    public void paidPageShowsStoredBillAndItsButtonsGoHomeOrToBills() {
        // The paid page reads the bill from LocalRepository rather than from its intent, so the
        // bill must be stored before the activity is built.
        LocalRepository.INSTANCE.setBillInfo(new BillInfo("160000009", "89.0"));
        WXPayEntryActivity pay = Robolectric.buildActivity(WXPayEntryActivity.class,
                WXPayEntryActivity.newIntent(app())).setup().get();
        assertEquals(pay.getString(R.string.result_ok), text(pay, R.id.tv_toolbar_title));
        assertEquals(pay.getString(R.string.result_order_code) + "160000009", text(pay, R.id.tv_order_num));
        assertEquals(pay.getString(R.string.result_order_amount) + "89.0", text(pay, R.id.tv_order_amount));
        // The time text varies from run to run, so only its shape is checked: the label followed
        // by four digits, a dot, two digits, a dot and two digits.
        assertTrue(text(pay, R.id.tv_order_time).matches(pay.getString(R.string.result_order_time) + "\\d{4}\\.\\d\\d\\.\\d\\d"));
        pay.findViewById(R.id.btn_back2main).performClick();
        assertEquals(Activity_small.class.getName(), started(pay));
        pay.findViewById(R.id.btn_see_datail).performClick();
        // The bill list must open on position 2. Because getIntExtra defaults to 0, a missing
        // extra fails this check.
        Intent bills = shadowOf(pay).getNextStartedActivity();
        assertEquals(Activity_mybill.class.getName(), bills.getComponent().getClassName());
        assertEquals(2, bills.getIntExtra("position", 0));
    }

    @Test
    public void cancelledPayClosesAndOkAnswerShowsThePaidPage() {
        LocalRepository.INSTANCE.setBillInfo(new BillInfo("160000009", "89.0"));
        // With a user-cancel code in the launch intent, the screen finishes during setup. With
        // ERR_OK, it renders the stored bill like the plain intent does.
        assertTrue(Robolectric.buildActivity(WXPayEntryActivity.class, answer(BaseResp.ErrCode.ERR_USER_CANCEL))
                .setup().get().isFinishing());
        WXPayEntryActivity ok = Robolectric.buildActivity(WXPayEntryActivity.class,
                answer(BaseResp.ErrCode.ERR_OK)).setup().get();
        assertEquals(ok.getString(R.string.result_order_code) + "160000009", text(ok, R.id.tv_order_num));
    }

    @Test
    public void weiboCallbackScreenCloses() {
        // Needs no extras: the screen finishes itself as part of setup.
        assertTrue(Robolectric.buildActivity(WBShareActivity.class).setup().get().isFinishing());
    }

    /**
     * Uses PayResp's own toBundle, so the activity reads the extras in the same layout the SDK
     * writes them.
     */
    private static Intent answer(int errCode) {
        PayResp resp = new PayResp();
        resp.errCode = errCode;
        Bundle extras = new Bundle();
        resp.toBundle(extras);
        return WXPayEntryActivity.newIntent(app()).putExtras(extras);
    }

    /**
     * Throws ClassCastException if the view is not a TextView, and NullPointerException if the id
     * is absent.
     */
    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    // ---- 6. Activity_main

    @Test
    public void drawerMenuAndChandouTab() {
        // Clicking the head icon opens the start drawer. Back then closes the drawer instead of
        // finishing the activity.
        Activity_main main = Robolectric.buildActivity(Activity_main.class,
                new Intent(app(), Activity_main.class)).setup().get();
        main.civHeadIcon.performClick();
        // Without stepping the slide, isDrawerOpen would still report the state from before the
        // click.
        settle(main.drawer);
        assertTrue(main.drawer.isDrawerOpen(Gravity.START));
        main.onBackPressed();
        settle(main.drawer);
        assertFalse(main.drawer.isDrawerOpen(Gravity.START));
        assertFalse(main.isFinishing());

        main.ivCartIcon.performClick();
        assertEquals(Activity_my_cart.class.getName(), started(main));
        // While logged out, the drawer header shows the login label and its icon leads to
        // LoginActivity.
        assertEquals(main.getString(R.string.login), text(main, R.id.tv_navi_head_text));
        main.findViewById(R.id.civ_nav_head_icon).performClick();
        assertEquals(LoginActivity.class.getName(), started(main));
        Class<?>[] rows = {Activity_mybill.class, Activity_my_collction.class, Activity_address_manager.class};
        for (int i = 0; i < rows.length; i++) {
            // Menu positions start at 1, so positions 1, 2 and 3 must open bills, collection and
            // addresses in that order, with i passed as the row id.
            main.lvLeftMenu.performItemClick(null, i + 1, i);
            assertEquals(rows[i].getName(), started(main));
        }

        // Checking the tab starts the switch. idle drains the main looper so the queued work runs
        // before the title and the list are read.
        main.mainTabChandou.setChecked(true);
        idle();
        assertEquals(main.getString(R.string.hua_chan_dou), main.tvMainHead.getText().toString());
        RecyclerView list = (RecyclerView) main.findViewById(R.id.rv);
        // The grid holds 24 items. Scrolling to 20 moves it off the top, and the fab click must
        // bring the first visible position back to 0.
        assertEquals(24, list.getAdapter().getItemCount());
        GridLayoutManager grid = (GridLayoutManager) list.getLayoutManager();
        list.scrollToPosition(20);
        idle();
        assertTrue(grid.findFirstVisibleItemPosition() > 0);
        main.findViewById(R.id.fab).performClick();
        idle();
        assertEquals(0, grid.findFirstVisibleItemPosition());
        main.mainTabFenli.setChecked(true);
        idle();
        assertEquals(main.getString(R.string.de_fen_li), main.tvMainHead.getText().toString());
        // Switching to the other tab hides the list's grandparent container; the list view itself
        // stays attached.
        assertEquals(View.GONE, ((View) list.getParent().getParent()).getVisibility());
    }

    @Test
    public void loggedInHeaderShowsNicknameAndOpensUserInfo() throws Exception {
        // logIn stores a session before the screen is built, so the header reads the nickname from
        // LocalRepository when it is created.
        logIn();
        Activity_main main = Robolectric.buildActivity(Activity_main.class,
                new Intent(app(), Activity_main.class)).setup().get();
        assertEquals(LocalRepository.INSTANCE.getNickName(), text(main, R.id.tv_navi_head_text));
        main.findViewById(R.id.civ_nav_head_icon).performClick();
        assertEquals(UserInfoActivity.class.getName(), started(main));
    }

    @Test
    public void tintedDrawableTakesANewTintAfterItWasDrawn() {
        // The first draw uses the opaque grey tint. setTint must then take effect on the next
        // draw: the paint's alpha becomes 0x80, the top byte of 0x80FF0000.
        TintedBitmapDrawable drawable = new TintedBitmapDrawable(app().getResources(),
                Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888), 0xFF808080);
        Canvas canvas = new Canvas(Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888));
        drawable.draw(canvas);
        drawable.setTint(0x80FF0000);
        drawable.draw(canvas);
        assertEquals(0x80, drawable.getPaint().getAlpha());
    }

    /**
     * Runs the main-looper tasks that are due now, without moving the clock.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the drawer's slide: nothing draws here, so its scroller is stepped by hand. */
    private static void settle(DrawerLayout drawer) {
        // 40 steps of 20 ms give 800 ms of clock time. computeScroll advances the drawer's slide
        // once per step, and the assertions rely on the slide being done by then.
        for (int i = 0; i < 40; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            drawer.computeScroll();
        }
    }

    /** Refuses every image fetch. */
    private static final class NoImages implements ModelLoaderFactory<GlideUrl, InputStream> {
        /**
         * Each URL gets a fetcher whose loadData throws, so Glide records a failed load instead of
         * opening a connection. getId returns the URL string as the fetch's id.
         */
        @Override
        public ModelLoader<GlideUrl, InputStream> build(Context context, GenericLoaderFactory factories) {
            return (url, width, height) -> new DataFetcher<InputStream>() {
                @Override public InputStream loadData(Priority priority) throws IOException {
                    throw new IOException("no image hosts in tests");
                }
                @Override public void cleanup() { }
                @Override public String getId() { return url.toStringUrl(); }
                @Override public void cancel() { }
            };
        }

        /**
         * Holds no resources, so there is nothing to release.
         */
        @Override public void teardown() { }
    }
}
