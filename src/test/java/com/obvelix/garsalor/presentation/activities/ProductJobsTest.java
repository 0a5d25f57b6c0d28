/*
 * Opens the product detail screens against the local ShopServer the way callers open them: from a
 * row of a mall's product list, from a card in the main screen's grid mode, or straight from an
 * intent. Package-private static helpers build the screen and wait until its head fragment has a
 * view. They also find fragments and views, and play touches and drags on the main looper's clock.
 * Other helpers read the snackbar, toasts, the model dialog and the cart badge. Tests then check
 * what the head and foot fragments show and which intents start, and use serverCart to check the
 * cart lines the server holds. Each test resets the server first, and tests that need a user call
 * logIn before building any screen.
 */
package com.obvelix.garsalor.presentation.activities;

import static com.obvelix.garsalor.SignIn.logIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.obvelix.data.config.ApiConfig;
import com.obvelix.data.json.post.Add2Cart;
import com.obvelix.data.json.post.CreateBill;
import com.obvelix.data.json.post.GetCart;
import com.obvelix.data.repository.BillRepository;
import com.obvelix.garsalor.R;
import com.obvelix.garsalor.Waits;
import com.obvelix.garsalor.presentation.activities.account.LoginActivity;
import com.obvelix.garsalor.presentation.activities.tradeprocess.Activity_trade_bill;
import com.obvelix.garsalor.presentation.widget.ModelChooseDialog;
import com.obvelix.garsalor.presentation.widget.pulltonext.PullToNextRecyclerView;
import com.obvelix.garsalor.presentation.widget.pulltonext.PullToNextWebView;
import com.obvelix.garsalor.presentation.widget.ratingbar.ProperRatingBar;
import com.obvelix.garsalor.presentation.widget.recyclerviewpager.RecyclerViewPager;
import com.obvelix.shopserver.ShopServer;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/** Issue 8: the product detail jobs against the replacement server, opened as the app's callers open them. */
@RunWith(RobolectricTestRunner.class)
public class ProductJobsTest {

    /**
     * Starts the server once for the class; each test only resets it.
     */
    @BeforeClass public static void startServer() { ShopServer.start(); }

    @Before public void reset() {
        // Clears the cart and bill state of earlier tests. Expectations such as an empty
        // serverCart of [] depend on this reset.
        ShopServer.reset();
        ApiConfig.USE_TEST_SERVER = false;
    }

    /** A mall's product list (a page of Activity_detail): a tap on the product row. */
    static Activity_productDetail fromMallRow(int mallId, int row) throws Exception {
        // Passes a one-element list holding the given mall id to Activity_detail.createIntent.
        Activity_detail mall = Robolectric.buildActivity(Activity_detail.class, Activity_detail.createIntent(
            RuntimeEnvironment.getApplication(), 0, new ArrayList<>(Arrays.asList(mallId)))).setup().get();
        RecyclerView rv = (RecyclerView) mall.findViewById(R.id.rv);
        // Rows arrive from the server asynchronously, so the test waits until the layout manager
        // has laid out the requested row.
        Waits.until("products", () -> rv.getLayoutManager().findViewByPosition(row) != null);
        View r = rv.getLayoutManager().findViewByPosition(row);
        // Sends a raw DOWN and UP at a point 5 px inside the row's top-left corner to the list,
        // rather than calling performClick. This way the tap passes through the list's own touch
        // handling.
        touch(rv, MotionEvent.ACTION_DOWN, r.getLeft() + 5, r.getTop() + 5);
        touch(rv, MotionEvent.ACTION_UP, r.getLeft() + 5, r.getTop() + 5);
        return open(shadowOf(mall).getNextStartedActivity());
    }

    /** The main screen switched to grid mode: a tap on the first card. */
    static Activity_productDetail fromGrid() throws Exception {
        // Waits until ll_container has children before switching to grid mode. idle(1000) then
        // lets the switch finish before card1 is tapped.
        Activity_small main = Robolectric.buildActivity(Activity_small.class).setup().get();
        Waits.until("pages", () -> main.findViewById(R.id.ll_container) != null
            && ((ViewGroup) main.findViewById(R.id.ll_container)).getChildCount() > 0);
        main.findViewById(R.id.btn_horizon_model).performClick();
        idle(1000);
        main.findViewById(R.id.card1).performClick();
        return open(shadowOf(main).getNextStartedActivity());
    }

    /**
     * Both entry paths end here. The intent must target Activity_productDetail, and the screen
     * counts as ready once the head fragment has a view.
     */
    static Activity_productDetail open(Intent intent) throws Exception {
        assertEquals(Activity_productDetail.class.getName(), intent.getComponent().getClassName());
        Activity_productDetail pd = Robolectric.buildActivity(Activity_productDetail.class, intent).setup().get();
        Waits.until("product", () -> head(pd) != null);
        return pd;
    }

    static Activity_productDetail open(int product, int mall) throws Exception {
        return open(Activity_productDetail.createIntent(RuntimeEnvironment.getApplication(), product, mall));
    }

    static List<Fragment> fragments(FragmentActivity a, Class<?> type) {
        // Keeps the fragment manager's order. Returns an empty list when no fragment is an
        // instance of type.
        return a.getSupportFragmentManager().getFragments().stream().filter(type::isInstance).collect(Collectors.toList());
    }

    static View page(FragmentActivity a, Class<?> type) {
        // Returns null when no such fragment exists or its view is not created yet, which lets
        // Waits.until poll on it.
        return fragments(a, type).stream().findFirst().map(Fragment::getView).orElse(null);
    }

    static View head(FragmentActivity a) { return page(a, Fragment_product_head.class); }

    static String text(View root, int id) { return ((TextView) root.findViewById(id)).getText().toString(); }

    static String badge(Activity a) {
        // Reads the private cartBadge field by reflection. A badge that is null or not shown gives
        // null, so tests can wait until it shows a given count.
        TextView b = ReflectionHelpers.getField(a, "cartBadge");
        return b != null && b.isShown() ? b.getText().toString() : null;
    }

    static String started(Activity a) {
        // Consumes the next started intent. null means nothing has started since the last read.
        Intent i = shadowOf(a).getNextStartedActivity();
        return i == null ? null : i.getComponent().getClassName();
    }

    /**
     * Moves the main-looper clock forward by millis and runs every task that falls due in that
     * window, including delayed ones such as snackbar timeouts.
     */
    static void idle(long millis) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis)); }

    static void touch(View v, int action, float x, float y) {
        // Uses the current uptime as both the down time and the event time, with meta state 0.
        v.dispatchTouchEvent(MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), action, x, y, 0));
    }

    /** A finger moved over the view from (fx, fy) to (tx, ty), as fractions of its size. */
    static void drag(View v, float fx, float fy, float tx, float ty) {
        // The loop sends ten MOVE events at 10% steps. The bound is 1.05 rather than 1.0 because
        // 0.1f added ten times is not exactly 1.0, and the last step must still land on the
        // target. For example, drag(pics, 0.8f, 0.5f, 0.3f, 0.5f) moves x from 80% to 30% of the
        // width in 5% steps.
        touch(v, MotionEvent.ACTION_DOWN, v.getWidth() * fx, v.getHeight() * fy);
        for (float i = 0.1f; i < 1.05f; i += 0.1f) {
            touch(v, MotionEvent.ACTION_MOVE, v.getWidth() * (fx + (tx - fx) * i), v.getHeight() * (fy + (ty - fy) * i));
        }
        touch(v, MotionEvent.ACTION_UP, v.getWidth() * tx, v.getHeight() * ty);
        // Lets any fling or settle animation that the drag started run out.
        idle(500);
    }

    /**
     * Drags vertically at half the width of draglayout. from 0.8 to 0.2 is an upward pull.
     */
    static void pull(Activity a, float from, float to) { drag(a.findViewById(R.id.draglayout), 0.5f, from, 0.5f, to); }

    /**
     * Scrolls the head fully down first, then pulls up from 80% to 20% of the container's height.
     */
    static void pullUp(Activity_productDetail pd) {
        ((ScrollView) head(pd)).fullScroll(View.FOCUS_DOWN);
        idle(100);
        pull(pd, 0.8f, 0.2f);
    }

    static void untilShown(Activity a, String text) throws Exception {
        // Each poll advances the clock 300 ms so both the snackbar and any server reply can
        // progress. A poll succeeds only when the current snackbar text equals the expected string
        // exactly.
        Waits.until(text, () -> {
            idle(300);
            TextView t = a.getWindow().getDecorView().findViewById(android.support.design.R.id.snackbar_text);
            return t != null && text.equals(t.getText().toString());
        });
    }

    static Dialog modelDialog() {
        idle(100);
        // Returns null unless the latest dialog is a showing ModelChooseDialog. A null result
        // therefore proves that the click opened no model dialog.
        Dialog d = ShadowDialog.getLatestDialog();
        return d instanceof ModelChooseDialog && d.isShowing() ? d : null;
    }

    /** In the one-button model dialog: taps the specification at index, the number (by +), then confirms. */
    static void confirm(int spec, int number) {
        Dialog d = modelDialog();
        ((ViewGroup) d.findViewById(R.id.flow_line_one)).getChildAt(spec).performClick();
        for (int i = 1; i < number; i++) d.findViewById(R.id.tv_add_num).performClick();
        d.findViewById(R.id.sure).performClick();
    }

    static String serverCart() {
        // Blocks on the repository's cart request and flattens every model's lines into
        // productId:specificationId x number strings, for example [1001:10011x1].
        return BillRepository.getCart(new GetCart(1)).toBlocking().first().getModels().stream()
            .flatMap(m -> m.getListShoppingCart().stream())
            .map(l -> l.getProductId() + ":" + l.getSpecificationId() + "x" + l.getNumbers()).collect(Collectors.toList()).toString();
    }

    @Test public void mallRowShowsProductInHead() throws Exception {
        logIn();
        // Seeds a cart line of quantity 2 before the screen opens. The badge must then show 2 even
        // though this product was never added.
        BillRepository.addToCart(new Add2Cart(101, 1003, 10031, 2, 2)).toBlocking().first();
        Activity_productDetail pd = fromMallRow(1, 1);
        View head = head(pd);
        RecyclerViewPager pics = (RecyclerViewPager) head.findViewById(R.id.viewpager);
        assertEquals(3, pics.getAdapter().getItemCount());
        assertEquals(0, pics.getCurrentPosition());
        // Swiping from 80% to 30% of the pager's width must move it exactly one page.
        drag(pics, 0.8f, 0.5f, 0.3f, 0.5f);
        assertEquals(1, pics.getCurrentPosition());
        assertEquals("北岸 双排扣风衣", text(head, R.id.tv_product_title) + " " + text(head, R.id.tv_product_sub_title));
        assertEquals("¥399.0 ¥599.0", text(head, R.id.tv_price) + " " + text(head, R.id.tv_old_price));
        assertEquals(3, ((ProperRatingBar) head.findViewById(R.id.ratingBar)).getRating());
        // The badge fills in separately from the head, so it is waited for.
        Waits.until("cart badge", () -> "2".equals(badge(pd)));
    }

    @Test public void pullUpAddsFootOnceWithDetailAndComments() throws Exception {
        // open(product, mall) skips the list and grid paths and builds the screen from an intent.
        Activity_productDetail pd = open(1001, 1);
        assertEquals(pd.getString(R.string.drag2see_more), text(head(pd), R.id.tv_notice));
        // Pulling up must swap the notice text and add a foot fragment, which receives the mall id
        // as videoMallsId.
        pullUp(pd);
        assertEquals(pd.getString(R.string.drag2see_less), text(head(pd), R.id.tv_notice));
        List<Fragment> feet = fragments(pd, Fragment_product_foot.class);
        assertEquals(1, feet.get(0).getArguments().getInt("videoMallsId"));
        ViewGroup fl = (ViewGroup) feet.get(0).getView().findViewById(R.id.fl);
        assertTrue(fl.getChildAt(0) instanceof PullToNextWebView);
        feet.get(0).getView().findViewById(R.id.rb_comment).performClick();
        // The comment tab replaces the web view in fl with a list. The wait requires exactly one
        // child, and that child must be a non-empty list.
        Waits.until("comments", () -> fl.getChildAt(0) instanceof PullToNextRecyclerView && fl.getChildCount() == 1
            && ((ViewGroup) fl.getChildAt(0)).getChildCount() > 0);
        RecyclerView comments = (RecyclerView) fl.getChildAt(0);
        assertEquals(6, comments.getAdapter().getItemCount());
        View row = comments.getLayoutManager().findViewByPosition(0);
        assertEquals("小禾", text(row, R.id.tv_user_name));
        assertEquals("扣子有点松。", text(row, R.id.tv_comment).trim());
        assertEquals(2, ((ProperRatingBar) row.findViewById(R.id.ratingBar)).getRating());
        // Position 5 is not laid out at first. A further upward pull scrolls the comments until it
        // is.
        assertNull(comments.getLayoutManager().findViewByPosition(5));
        pull(pd, 0.8f, 0.1f);
        View last = comments.getLayoutManager().findViewByPosition(5);
        assertEquals("版型很好，面料挺括。", text(last, R.id.tv_comment).trim());
        assertEquals(5, ((ProperRatingBar) last.findViewById(R.id.ratingBar)).getRating());
        feet.get(0).getView().findViewById(R.id.rb_pic_detail).performClick();
        // Back on the picture tab, a downward pull returns to the head. Pulling up again must
        // reuse the existing foot instead of adding a second one.
        pull(pd, 0.2f, 0.8f);
        assertEquals(pd.getString(R.string.drag2see_more), text(head(pd), R.id.tv_notice));
        pullUp(pd);
        assertEquals(1, fragments(pd, Fragment_product_foot.class).size());
        assertEquals(pd.getString(R.string.drag2see_less), text(head(pd), R.id.tv_notice));
    }

    @Test public void addToCartFromGridPutsLineOnServer() throws Exception {
        logIn();
        Activity_productDetail pd = fromGrid();
        pd.findViewById(R.id.tv_add2cart).performClick();
        confirm(1, 2);
        untilShown(pd, pd.getString(R.string.suc_add_cart));
        assertEquals("2", badge(pd));
        // The first snackbar has the same text as the next one, so it must time out first.
        // Otherwise it could satisfy the next wait before the second add has happened.
        idle(3000);
        // the head's model row opens the two-button dialog; its add button adds (and buys nothing)
        head(pd).findViewById(R.id.rl_model_choose).performClick();
        modelDialog().findViewById(R.id.btn_add_to_cart).performClick();
        untilShown(pd, pd.getString(R.string.suc_add_cart));
        // 3 is the earlier 2 plus 1. The two-button dialog adds its default choice, which the
        // server records as spec 10011 with number 1.
        assertEquals("3", badge(pd));
        assertNull(started(pd));
        // Lines are listed in the server's order: the spec-10012 line of 2 first, then the default
        // line of 1.
        assertEquals("[1001:10012x2, 1001:10011x1]", serverCart());
    }

    @Test public void buyNowOpensTradeBillWithChosenLine() throws Exception {
        logIn();
        Activity_productDetail pd = open(1001, 1);
        pd.findViewById(R.id.tv_buynow).performClick();
        // Spec index 2 with number 3 gives specificationId 10013 and productNumber 3. The amount
        // 1197.0 is 3 × 399.0, the price the head shows.
        confirm(2, 3);
        Intent bill = shadowOf(pd).getNextStartedActivity();
        assertEquals(Activity_trade_bill.class.getName(), bill.getComponent().getClassName());
        // Serialising the parcelled CreateBill list with Gson pins every field at once, including
        // the empty title.
        assertEquals("[{\"userBuyerId\":1,\"productNumber\":3,\"productId\":1001,\"specificationId\":10013,\"videosMallsId\":1,"
            + "\"title\":\"\"}]", new Gson().toJson(bill.<CreateBill>getParcelableArrayListExtra("createBills")));
        assertEquals(1197.0, bill.getDoubleExtra("amount", 0), 0.001);
        // the two-button dialog of the head's model row: its buy button buys (and adds nothing)
        head(pd).findViewById(R.id.rl_model_choose).performClick();
        modelDialog().findViewById(R.id.btn_buy_now).performClick();
        assertEquals(Activity_trade_bill.class.getName(), started(pd));
        // Neither buy path adds anything to the server cart.
        assertEquals("[]", serverCart());
    }

    @Test public void v2OpenedByIntentDoesTheSameJobs() throws Exception {
        logIn();
        // v2 does the same jobs as Activity_productDetail, but it moves between head and foot by
        // scrolling rv_updown instead of dragging.
        Activity_product_detail_v2 v2 = Robolectric.buildActivity(Activity_product_detail_v2.class,
            Activity_product_detail_v2.createIntent(RuntimeEnvironment.getApplication(), 1001, 1)).setup().get();
        Waits.until("head page", () -> head(v2) != null);
        assertEquals("双排扣风衣", text(head(v2), R.id.tv_product_sub_title));
        ((RecyclerViewPager) v2.findViewById(R.id.rv_updown)).smoothScrollToPosition(1);
        Waits.until("foot page", () -> page(v2, Fragment_product_foot.class) != null);
        // Lets the foot's content settle before its first child is checked.
        idle(500);
        assertTrue(((ViewGroup) page(v2, Fragment_product_foot.class).findViewById(R.id.fl)).getChildAt(0) instanceof PullToNextWebView);
        v2.findViewById(R.id.tv_add2cart).performClick();
        confirm(0, 1);
        untilShown(v2, v2.getString(R.string.suc_add_cart));
        // Badge 1 and the single line of 1 come from spec index 0 with no + taps.
        assertEquals("1", badge(v2));
        assertEquals("[1001:10011x1]", serverCart());
        v2.findViewById(R.id.tv_buynow).performClick();
        confirm(0, 1);
        assertEquals(Activity_trade_bill.class.getName(), started(v2));
        v2.findViewById(R.id.iv_back).performClick();
        assertTrue(v2.isFinishing());
    }

    @Test public void backLeaves() throws Exception {
        Activity_productDetail pd = open(1001, 1);
        // Either the bottom back button or the system back press must finish the screen.
        pd.findViewById(R.id.iv_back_btm).performClick();
        assertTrue(pd.isFinishing());
        Activity_productDetail again = open(1001, 1);
        again.onBackPressed();
        assertTrue(again.isFinishing());
    }

    @Test public void outOfStockShowsNoInventory() throws Exception {
        logIn();
        // Places an order beforehand so that product 1002 has no inventory left when the screen
        // opens.
        BillRepository.createBills(Arrays.asList(new CreateBill(1, 8, 1002, 10021, 1, ""))).toBlocking().first();
        Activity_productDetail pd = open(1002, 1);
        // Resets the toast count so it covers only the two clicks that follow. Each must toast no
        // inventory and open no model dialog.
        ShadowToast.reset();
        pd.findViewById(R.id.tv_buynow).performClick();
        head(pd).findViewById(R.id.rl_model_choose).performClick();
        assertEquals(2, ShadowToast.shownToastCount());
        assertEquals(pd.getString(R.string.product_no_inventory), ShadowToast.getTextOfLatestToast());
        assertNull(modelDialog());
        // the add button opens the dialog without an inventory check; the server refuses the line
        pd.findViewById(R.id.tv_add2cart).performClick();
        confirm(0, 1);
        // The refusal text comes from the server, so it is matched as a literal string rather than
        // a resource.
        untilShown(pd, "库存不足");
        assertEquals("[]", serverCart());
    }

    @Test public void numberAboveInventoryIsHeldAtInventory() throws Exception {
        logIn();
        Activity_productDetail pd = open(1002, 1);
        pd.findViewById(R.id.tv_add2cart).performClick();
        Dialog d = modelDialog();
        ((EditText) d.findViewById(R.id.et_num)).setText("9");
        // Typing 9 exceeds the inventory of 8: a toast warns and the field is rewritten to 8.
        assertEquals(pd.getString(R.string.no_more_than_inventory), ShadowToast.getTextOfLatestToast());
        assertEquals("8", text(d.findViewById(R.id.num_setter), R.id.et_num));
        // a number too long for an int is held at the inventory as well
        ((EditText) d.findViewById(R.id.et_num)).setText("123456789012");
        assertEquals("8", text(d.findViewById(R.id.num_setter), R.id.et_num));
        d.findViewById(R.id.sure).performClick();
        untilShown(pd, pd.getString(R.string.suc_add_cart));
        // Confirming sends the held value, so the server gets one line of 8.
        assertEquals("[1002:10021x8]", serverCart());
    }

    @Test public void loggedOutGetsLoginPrompt() throws Exception {
        Activity_productDetail pd = open(1001, 1);
        // While logged out, each of the three buttons must show the login snackbar and no dialog,
        // and the snackbar's action must open LoginActivity. idle(3000) lets that snackbar time
        // out so the next button's wait sees a new one.
        for (int id : new int[] {R.id.tv_add2cart, R.id.tv_buynow, R.id.iv_mycart}) {
            pd.findViewById(id).performClick();
            untilShown(pd, pd.getString(R.string.login_before_next_step));
            assertNull(modelDialog());
            TextView action = pd.getWindow().getDecorView().findViewById(android.support.design.R.id.snackbar_action);
            assertEquals(pd.getString(R.string.login), action.getText().toString());
            action.performClick();
            assertEquals(LoginActivity.class.getName(), started(pd));
            idle(3000);
        }
    }

    @Test public void emptyCommentListShowsNotice() throws Exception {
        // Product 1002 is expected to have no comments. The comment tab must then put a notice
        // layout in fl instead of a RecyclerView, with the notice text as that layout's first
        // child.
        Activity_productDetail pd = open(1002, 1);
        pullUp(pd);
        View foot = page(pd, Fragment_product_foot.class);
        ViewGroup fl = (ViewGroup) foot.findViewById(R.id.fl);
        foot.findViewById(R.id.rb_comment).performClick();
        Waits.until("notice", () -> fl.getChildCount() == 1 && !(fl.getChildAt(0) instanceof RecyclerView));
        assertEquals(pd.getString(R.string.notice_no_comment), ((TextView) ((ViewGroup) fl.getChildAt(0)).getChildAt(0)).getText().toString());
    }
}
