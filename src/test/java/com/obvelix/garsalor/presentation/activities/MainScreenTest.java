/*
 * Drives the splash, main and person-center screens under Robolectric against the replacement shop
 * server, checking the pages, menus, login-dependent header, cart badge and update flow. openMain
 * builds Activity_small, waits until pagerBeans is set and then runs two seconds of looper time.
 * page, shopList and text dig the current page and its views out of the vertical pager, and
 * started turns the next started intent into a class. Before each test the server is reset, the
 * login and debug flags are cleared and ButterKnife's click debounce is re-enabled, so tests do
 * not depend on order.
 */
package com.obvelix.garsalor.presentation.activities;

import static com.obvelix.garsalor.SignIn.logIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;

import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.obvelix.data.config.ApiConfig;
import com.obvelix.data.json.post.Add2Cart;
import com.obvelix.data.repository.LocalRepository;
import com.obvelix.data.repository.ResponseCache;
import com.obvelix.domain.setting.AddToCartUseCase;
import com.obvelix.garsalor.R;
import com.obvelix.garsalor.Waits;
import com.obvelix.garsalor.presentation.activities.account.LoginActivity;
import com.obvelix.garsalor.presentation.activities.tradeprocess.Activity_address_manager;
import com.obvelix.garsalor.presentation.activities.tradeprocess.Activity_my_cart;
import com.obvelix.garsalor.presentation.activities.tradeprocess.Activity_my_collction;
import com.obvelix.garsalor.presentation.activities.tradeprocess.Activity_mybill;
import com.obvelix.garsalor.presentation.adapter.MainPagerGridAdapter;
import com.obvelix.garsalor.presentation.widget.recyclerviewpager.RecyclerViewPager;
import com.obvelix.shopserver.ShopServer;

import garsalor.myvideo.mediainfo.CartBadgeView;

import java.time.Duration;
import java.util.Arrays;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.util.ReflectionHelpers;

/** The start reaches the main screen, and the main screen's jobs against the replacement server. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

    @BeforeClass
    public static void startServer() {
        ShopServer.start();
    }

    @Before
    public void reset() {
        // Tests log in and add cart lines, so the server is reset before each one.
        ShopServer.reset();
        ApiConfig.USE_TEST_SERVER = false;
        // The update test sets IS_DEBUG to make the app see a newer server version; left set,
        // later tests would get the update dialog.
        ApiConfig.IS_DEBUG = false;
        // ButterKnife drops clicks until a posted runnable runs; a test's end can leave it unrun
        ReflectionHelpers.setStaticField(DebouncingOnClickListener.class, "enabled", true);
    }

    static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    static Activity_small openMain() throws Exception {
        Activity_small main = Robolectric.buildActivity(Activity_small.class).setup().get();
        // pagerBeans set means the server's pages arrived; the two seconds let the pager lay out
        // and bind its page views.
        Waits.until("pages", () -> main.pagerBeans != null);
        idle(2000);
        return main;
    }

    /** The page the vertical pager shows. */
    static View page(Activity_small main) {
        // The pager is the container's first child only while no menu has replaced it; the menu
        // test shows a menu list taking that slot.
        RecyclerViewPager pager = (RecyclerViewPager) main.flMainContainer.getChildAt(0);
        // Returns the view at the pager's current position, or null when that position is not laid
        // out.
        return pager.getLayoutManager().findViewByPosition(pager.getCurrentPosition());
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    static RecyclerView shopList(View page) {
        // The page's container holds the list or the grid, depending on the pager mode, as its
        // first child.
        return (RecyclerView) ((android.view.ViewGroup) page.findViewById(R.id.ll_container)).getChildAt(0);
    }

    static Class<?> started(Activity activity) {
        Intent next = shadowOf(activity).getNextStartedActivity();
        // Loads the class named by the next started intent with the activity's class loader, so it
        // can be compared with a class literal; null when no activity was started.
        return next == null ? null : ReflectionHelpers.loadClass(activity.getClassLoader(), next.getComponent().getClassName());
    }

    @Test
    public void splashOpensMainScreenWithServerPages() throws Exception {
        // During setup the splash starts the main screen at once and finishes itself.
        Activity_splash splash = Robolectric.buildActivity(Activity_splash.class).setup().get();
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(Activity_small.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());

        // Builds the main screen from the splash's own intent, as Android would.
        Activity_small main = Robolectric.buildActivity(Activity_small.class, next).setup().get();
        Waits.until("pages", () -> main.pagerBeans != null);
        idle(2000);
        // The server serves three pages; the first shows its product type and shop name.
        assertEquals(3, main.pagerBeans.size());
        assertEquals("服饰", text(page(main), R.id.tv_product_type));
        assertEquals("北岸服饰旗舰店", text(page(main), R.id.tv_shop_type));
    }

    @Test
    public void pagesShowTheirMallsAndSwipingChangesPageAndBackground() throws Exception {
        Activity_small main = openMain();
        // The first page's shop lists two malls, ids 1 and 2 as the list test checks.
        assertEquals(2, shopList(page(main)).getAdapter().getItemCount());
        // The background becomes a Glide drawable once loaded; the reference is kept to detect a
        // later swap.
        Waits.until("background", () -> main.rlBgMain.getBackground() instanceof GlideDrawable);
        Object firstBackground = main.rlBgMain.getBackground();

        ((RecyclerView) main.flMainContainer.getChildAt(0)).smoothScrollToPosition(1);
        // Three seconds of looper time let the smooth scroll finish, so the current page is the
        // second one.
        idle(3000);
        assertEquals("家居", text(page(main), R.id.tv_product_type));
        // Compares identity: any new drawable object counts as a new background.
        Waits.until("new background", () -> main.rlBgMain.getBackground() != firstBackground);
    }

    @Test
    public void listModeSwitchesAndItemsOpenTheirScreens() throws Exception {
        Activity_small main = openMain();
        RecyclerView list = shopList(page(main));
        // The second row opens the detail screen with position 1 and all of the shop's mall ids,
        // the same intent DetailJobsTest builds through createIntent.
        list.getChildAt(1).performClick();
        Intent detail = shadowOf(main).getNextStartedActivity();
        assertEquals(Activity_detail.class.getName(), detail.getComponent().getClassName());
        assertEquals(1, detail.getIntExtra("position", -1));
        assertEquals(Arrays.asList(1, 2), detail.getIntegerArrayListExtra("videoMallsIds"));

        // The horizontal-mode button stores mode 1 in LocalRepository and rebuilds the list as a
        // grid, whose cards open the product detail.
        page(main).findViewById(R.id.btn_horizon_model).performClick();
        idle(1000);
        assertEquals(1, LocalRepository.INSTANCE.getMainPagerMode());
        RecyclerView grid = shopList(page(main));
        assertTrue(grid.getAdapter() instanceof MainPagerGridAdapter);
        grid.getChildAt(0).findViewById(R.id.card1).performClick();
        assertEquals(Activity_productDetail.class, started(main));
    }

    @Test
    public void productTypeMenuRebuildsThePagerAtThePickedShop() throws Exception {
        Activity_small main = openMain();
        // The product-type label replaces the pager with a menu of three entries.
        page(main).findViewById(R.id.tv_product_type).performClick();
        idle(500);
        RecyclerView menu = (RecyclerView) main.flMainContainer.getChildAt(0);
        assertEquals(3, menu.getAdapter().getItemCount());
        // Picking the second entry sets menuPage to 1 and refills the same list with four entries.
        menu.getChildAt(1).performClick();
        idle(500);
        assertEquals(1, main.menuPage);
        assertEquals(4, menu.getAdapter().getItemCount());
        // tv_c of the third entry rebuilds the pager at the picked shop, whose page shows the
        // second page's type.
        menu.getChildAt(2).findViewById(R.id.tv_c).performClick();
        idle(2000);
        assertTrue(main.flMainContainer.getChildAt(0) instanceof RecyclerViewPager);
        assertEquals("家居", text(page(main), R.id.tv_product_type));
        assertEquals(Integer.valueOf(0), ResponseCache.codeMap.get(1));

        // The shop-type label opens a sub-menu of shop names; back closes it and restores the
        // pager at the same type.
        page(main).findViewById(R.id.tv_shop_type).performClick();
        idle(500);
        RecyclerView subMenu = (RecyclerView) main.flMainContainer.getChildAt(0);
        assertEquals("青禾家居馆", ((TextView) subMenu.getChildAt(0)).getText().toString());
        main.onBackPressed();
        idle(2000);
        assertEquals("家居", text(page(main), R.id.tv_product_type));
    }

    @Test
    public void loggedOutAvatarAsksForLoginAndLogoReloads() throws Exception {
        Activity_small main = openMain();
        // Logged out, the header shows the me_jiuku string and the cart badge is hidden;
        // mCartBadge is read by reflection.
        assertEquals(main.getString(R.string.me_jiuku), main.tvMeJiuku.getText().toString());
        assertFalse(((CartBadgeView) ReflectionHelpers.getField(main, "mCartBadge")).isShown());
        main.ivLoginMain.performClick();
        assertEquals(LoginActivity.class, started(main));

        Object pages = main.pagerBeans;
        // Identity comparison with the old list detects the reload even if the contents are equal.
        main.ivLogo.performClick();
        Waits.until("reload", () -> main.pagerBeans != pages);
    }

    @Test
    public void loggedInShowsNicknameAndCartCount() throws Exception {
        logIn();
        boolean[] added = new boolean[1];
        // Puts a line in the cart through the app's use case before the main screen opens; the
        // one-element array lets the lambda report success, and the error handler does nothing, so
        // a failure only shows as this wait timing out.
        new AddToCartUseCase().setAddToCart(new Add2Cart(101, 1001, 10011, 1, 3))
            .execute(r -> added[0] = true, e -> { });
        Waits.until("cart line", () -> added[0]);
        Activity_small main = openMain();
        CartBadgeView badge = ReflectionHelpers.getField(main, "mCartBadge");
        Waits.until("badge", badge::isShown);
        // The badge shows 3 and the header the seeded user's nickname.
        assertEquals("3", badge.getText().toString());
        assertEquals("小禾", main.tvMeJiuku.getText().toString());
        main.ivCart.performClick();
        assertEquals(Activity_my_cart.class, started(main));
        // Runs ButterKnife's posted re-enable; without it the next click would be dropped.
        idle(100);
        main.tvMeJiuku.performClick();
        assertEquals(Activity_person_center.class, started(main));
    }

    @Test
    public void updateOnWifiAsksDownloadsAndOffersInstall() throws Exception {
        ConnectivityManager cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        // Connected Wi-Fi is set first, since the update flow is exercised on Wi-Fi.
        shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_WIFI, ShadowNetworkInfo.newInstance(
            NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        openMain();
        Waits.settle();
        assertFalse(ShadowDialog.getLatestDialog() instanceof AlertDialog); // no newer version: nothing

        ApiConfig.IS_DEBUG = true; // the code's own switch: reports version 11 as the server's
        Activity_small main = openMain();
        Waits.until("new-version dialog", () -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(ask.isShowing());
        // Accepting starts the download; the install prompt is then awaited by its message text
        // rather than by the latest dialog alone.
        ask.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // the install prompt comes after the download (a late answer to the first check may show its dialog first)
        Waits.until("install prompt", () -> {
            TextView message = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
            return message != null && main.getString(R.string.install_now).equals(message.getText().toString());
        });
        assertNotSame(0, shadowOf(main.getSystemService(android.app.NotificationManager.class)).size());
    }

    @Test
    public void personCenterShowsOrderBadgesOpensItsRowsAndClosesWhenLoggedOut() throws Exception {
        logIn();
        org.robolectric.android.controller.ActivityController<Activity_person_center> c = Robolectric.buildActivity(
            Activity_person_center.class, Activity_person_center.newIntent(RuntimeEnvironment.getApplication(), 0)).setup();
        Activity_person_center pc = c.get();
        assertEquals("小禾", pc.tvNickName.getText().toString());
        java.util.Map<View, CartBadgeView> badges = ReflectionHelpers.getField(pc, "badges");
        // The four order badges are created once the server's counts arrive; only unarrived has a
        // count, 1.
        Waits.until("badges", () -> badges.size() == 4);
        assertEquals("1", badges.get(pc.ivUnarrived).getText().toString());
        assertTrue(badges.get(pc.ivUnarrived).isShown());
        assertFalse(badges.get(pc.ivUnpay).isShown());
        // Pausing and resuming refreshes the counts without adding badges, so the map stays at
        // four entries.
        c.pause().resume();
        Waits.settle();
        assertEquals(4, badges.size());

        pc.llUnsend.performClick();
        Intent bills = shadowOf(pc).getNextStartedActivity();
        assertEquals(Activity_mybill.class.getName(), bills.getComponent().getClassName());
        // The unsend row opens the bill list at position 2.
        assertEquals(2, bills.getIntExtra("position", -1));
        pc.rlMyCollection.performClick();
        assertEquals(Activity_my_collction.class, started(pc));
        pc.rlAddressManage.performClick();
        assertEquals(Activity_address_manager.class, started(pc));

        // Clearing the flag a finished login sets makes the next resume act as logged out, and the
        // screen finishes itself.
        ApiConfig.USE_TEST_SERVER = false;
        c.pause().resume();
        assertTrue(pc.isFinishing());
    }
}
