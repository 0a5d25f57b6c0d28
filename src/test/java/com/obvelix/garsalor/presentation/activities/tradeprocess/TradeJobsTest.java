/*
 * Drives the trade screens end to end under Robolectric: the cart, checkout with Alipay and
 * WeChat, the bill list and its tabs, a single bill with its courier trace, receipt and product
 * comments, and a new user's empty cart. Each test seeds data through use cases or direct server
 * calls from TradeTestBase, opens screens with intents, clicks views and waits for the server's
 * answers. It then checks both the views and the server state, read back through the same use
 * cases. A screen start is checked through the intent the previous screen started, and that intent
 * is then opened by hand.
 */
package com.obvelix.garsalor.presentation.activities.tradeprocess;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.View;

import com.obvelix.data.json.BillBean;
import com.obvelix.data.json.CommentListBean;
import com.obvelix.data.json.CourierBean;
import com.obvelix.data.json.post.CreateBill;
import com.obvelix.data.json.post.PostComment;
import com.obvelix.data.json.post.Regist;
import com.obvelix.data.repository.LocalRepository;
import com.obvelix.domain.account.RegistPost;
import com.obvelix.domain.courier.CommentListQuery;
import com.obvelix.domain.courier.CommentPost;
import com.obvelix.domain.setting.BillNoteUseCase;
import com.obvelix.domain.setting.CreateBillsUseCase;
import com.obvelix.garsalor.R;
import com.obvelix.garsalor.SignIn;
import com.obvelix.garsalor.Waits;
import com.obvelix.garsalor.presentation.activities.Activity_person_center;
import com.obvelix.garsalor.presentation.activities.Activity_small;
import com.obvelix.garsalor.util.ImageUrlUtil;
import com.obvelix.garsalor.wxapi.WXPayEntryActivity;

import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Issue 10 jobs 1 to 6: cart, paying (the stand-ins answer unpaid), my bills, one bill, logistics, comments. */
@RunWith(RobolectricTestRunner.class)
public class TradeJobsTest extends TradeTestBase {

    /** Shows the tab and waits for its list (or its empty notice). */
    private static RecyclerView billList(Activity_mybill bills, int tab) throws Exception {
        bills.viewpager.setCurrentItem(tab);
        Waits.settle();
        // The page is reached through the adapter's instantiateItem and cast to Fragment, so the
        // page must be a fragment whose view exists by now; the settle before it lets the pager
        // make it.
        View page = ((Fragment) bills.viewpager.getAdapter().instantiateItem(bills.viewpager, tab)).getView();
        RecyclerView rv = page.findViewById(R.id.rv);
        // The wait ends on either rows or the visible empty notice, so an empty tab returns a list
        // with 0 items instead of failing the wait.
        Waits.until("bills of tab " + tab, () -> items(rv) > 0
                || page.findViewById(R.id.tv_bill_no_info).getVisibility() == View.VISIBLE);
        return rv;
    }

    /**
     * Opens the bill list at the given tab, clicks its first row and opens the single-bill screen
     * from the intent that click started; the tab must hold at least one order, or row() finds no
     * holder to click.
     */
    private static Activity_single_bill openFirstBill(int tab) throws Exception {
        Activity_mybill bills = open(Activity_mybill.class,
                Activity_mybill.newIntent(RuntimeEnvironment.getApplication(), tab));
        row(billList(bills, tab), 0).performClick();
        return open(Activity_single_bill.class, started(bills));
    }

    @Test
    public void cartGroupsBySellerChangesNumberPaysOnlyCheckedLinesAndDeletes() throws Exception {
        addToCart(101, 1001, 10011, 1, 1);
        addToCart(102, 2001, 20011, 3, 2);
        Activity_my_cart cart = openCart(2);
        // Two sellers with numbers 1 and 2; the checkout count on the next line reads 3, so it
        // counts units, not the 2 lines.
        assertTrue(cart.tvTotalPrice.getText().toString().endsWith("517.0"));
        assertEquals("结算(3)", cart.tvPayordelete.getText().toString());
        // nothing checked: paying does nothing
        cart.cbChooseAll.setChecked(false);
        row(cart.rv, 0);
        cart.tvPayordelete.performClick();
        // started() gives null when no activity was started, which is how "paying does nothing" is
        // checked.
        assertNull(started(cart));
        cart.cbChooseAll.setChecked(true);
        // one more of the first seller's line: the server gets that line's own id and number
        RecyclerView inside = row(cart.rv, 0).findViewById(R.id.rv_inside);
        // The first inner row's add button raises that line by one; the wait reads the server, not
        // the screen, so the change must have been sent.
        row(inside, 0).findViewById(R.id.tv_add_num).performClick();
        Waits.until("number on the server", () -> cart().get(0).getListShoppingCart().get(0).getNumbers() == 2);
        // The second seller's line keeps its own number 2, so only the clicked line changed.
        assertEquals(2, cart().get(1).getListShoppingCart().get(0).getNumbers());
        // The total goes from 517.0 to 916.0, so one more unit of the first line adds 399.
        assertTrue(cart.tvTotalPrice.getText().toString().endsWith("916.0"));
        // edit mode deletes the checked lines; the reloaded list stays in edit mode
        cart.tvToolbarAction.performClick();
        // Both lines now hold 2 units, so the delete count reads 2 whichever single seller stays
        // checked after this click.
        row(cart.rv, 1).findViewById(R.id.cb_choose_sellers).performClick();
        assertEquals("删除(2)", cart.tvPayordelete.getText().toString());
        cart.tvPayordelete.performClick();
        // Both the server and the shown list must drop to one seller before the test goes on.
        Waits.until("one seller left", () -> cart().size() == 1 && items(cart.rv) == 1);
        RecyclerView left = row(cart.rv, 0).findViewById(R.id.rv_inside);
        assertEquals(View.VISIBLE, row(left, 0).findViewById(R.id.num_setter).getVisibility());
        // The remaining seller is already checked after the reload, so the delete button empties
        // the cart without another click.
        assertEquals("删除(2)", cart.tvPayordelete.getText().toString());
        cart.tvPayordelete.performClick();
        Waits.until("empty cart notice", () -> cart.rlEmptyCartNotice.getVisibility() == View.VISIBLE);
        assertEquals(0, cart().size());
        // the empty cart's button returns to the mall
        cart.tvToShopMall.performClick();
        // The empty cart's mall button both starts the mall screen and finishes the cart.
        assertEquals(Activity_small.class.getName(), started(cart).getComponent().getClassName());
        assertTrue(cart.isFinishing());
    }

    @Test
    public void payingTheCartLeavesAnUnpaidOrderAndAsksBeforeLeaving() throws Exception {
        addToCart(101, 1001, 10011, 1, 1);
        addToCart(103, 3001, 30011, 4, 1);
        // payCart clicks checkout with every line checked and waits for the address, so both
        // lines, one per seller, reach the bill.
        Activity_trade_bill bill = payCart(2);
        assertEquals(2, items(bill.rv));
        assertTrue(bill.tvAmount.getText().toString().endsWith("527.0"));
        // Alipay is the payment chosen when the bill opens; the WeChat test has to click
        // rlPayWechat first.
        assertTrue(bill.cbChooseAli.isChecked());
        bill.tvToPay.performClick();
        // nothing is paid (the placeholder RSA key signs nothing, so Alipay is not reached): the app shows the
        // failure in a dialog and stays on the screen
        Waits.until("unpaid answer", () -> dialog(null) != null);
        // The order exists on the server under status 1 although payment failed, and its total
        // equals the 527.0 shown on the bill.
        assertEquals(527.0, orders(1).get(0).getOrdersTotalPrice(), 0.001);
        // The ordered lines leave the cart even though the order stays unpaid.
        Waits.until("paid cart lines removed", () -> cart().isEmpty());
        dialog(null).dismiss();
        // Back does not finish at once; it opens a confirm dialog, and only its positive button
        // finishes the screen.
        bill.onBackPressed();
        assertFalse(bill.isFinishing());
        press(dialog(bill.getString(R.string.sure_leave)), DialogInterface.BUTTON_POSITIVE);
        assertTrue(bill.isFinishing());
    }

    @Test
    public void wechatLeavesAnUnpaidOrderThatMyBillsFilterAndPayAgain() throws Exception {
        addToCart(101, 1003, 10031, 2, 1);
        Activity_trade_bill pay = payCart(1);
        pay.rlPayWechat.performClick();
        pay.tvToPay.performClick();
        // WeChat's stand-in answers unpaid through the app's result screen
        Waits.until("WeChat answer", () -> shadowOf(pay).peekNextStartedActivity() != null);
        Intent answer = started(pay);
        assertEquals(WXPayEntryActivity.class.getName(), answer.getComponent().getClassName());
        // LocalRepository's bill info holds the order's price as text, 149.0 for this single
        // one-unit line.
        assertEquals("149.0", LocalRepository.INSTANCE.getBillInfo().getPrice());
        WXPayEntryActivity result = open(WXPayEntryActivity.class, answer);
        // Pressing the error dialog's positive button finishes the result screen; the next line
        // shows the order still sits under status 1.
        press(dialog(result.getString(R.string.result_error)), DialogInterface.BUTTON_POSITIVE);
        assertTrue(result.isFinishing());
        assertEquals(1, orders(1).size());
        Activity_mybill bills = open(Activity_mybill.class,
                Activity_mybill.newIntent(RuntimeEnvironment.getApplication(), 0));
        assertEquals("待付款", bills.tabs.getTabAt(1).getText().toString());
        // Tab 0 lists the new order and the shipped order the server starts with; the new order
        // also shows in tab 1 and the shipped one in tab 3, and tabs 2 and 4 are empty.
        int[] expected = {2, 1, 0, 1, 0};
        for (int tab = 0; tab < 5; tab++) assertEquals(expected[tab], items(billList(bills, tab)));
        Activity_single_bill bill = openFirstBill(Activity_mybill.TAB_UNPAID);
        // For an unpaid order the comment button carries the pay text and starts payment again for
        // the existing order.
        assertEquals(bill.getString(R.string.pay_bill), bill.tvBtnComment.getText().toString());
        bill.tvBtnComment.performClick();
        Intent again = started(bill);
        assertEquals(String.valueOf(orders(1).get(0).getOrdersCode()), again.getStringExtra("orderId"));
        // The default of true makes this fail when the extra is missing, not only when it is true.
        assertFalse(again.getBooleanExtra("isNewOrder", true));
    }

    @Test
    public void singleBillShowsLogisticsConfirmsReceiptAndTakesAComment() throws Exception {
        // No order is made here: the first unreceived order is the shipped one the server starts
        // with.
        Activity_single_bill bill = openFirstBill(Activity_mybill.TAB_UNRECEIVED);
        assertEquals(bill.getString(R.string.my_bill_arrived), bill.tvBillStatus.getText().toString());
        // The location text shows the courier's first trace line once the courier reply has been
        // loaded.
        Waits.until("first trace line", () -> bill.tvBillLocation.getText().toString().contains("天河营业点"));
        // A freshly shipped order's courier reply may hold no trace entries yet.
        bill.showCourier(new Gson().fromJson("{\"models\":{\"data\":[]}}", CourierBean.class));
        Waits.until("address", () -> "李小禾".equals(bill.tvBillName.getText().toString()));
        bill.tvBtnBillLeft.performClick();
        // The left button opens the trace screen; its three entries, provider and number come from
        // the server's courier reply.
        Activity_trace trace = open(Activity_trace.class, started(bill));
        Waits.until("courier", () -> items(trace.rv) == 3);
        assertEquals("顺丰速运", trace.myBillTraceProvide.getText().toString());
        assertEquals("160000001", trace.myBillTraceNum.getText().toString());
        // The middle button only asks; the receipt reaches the server after the positive press.
        bill.tvBtnBillMiddle.performClick();
        press(dialog(bill.getString(R.string.my_bill_is_confirm_arrived)), DialogInterface.BUTTON_POSITIVE);
        // After confirmation the order is found under status 4.
        Waits.until("receipt confirmed", () -> orders(4).size() == 1);
        untilShown(bill, bill.getString(R.string.my_bill_confirm_get_product_suc));
        assertTrue(bill.isFinishing());
        // the received order now waits for its comment
        ArrayList<BillBean.ModelsEntity.OrderListEntity> lines = new ArrayList<>(orders(4).get(0).getOrderList());
        Activity_single_bill received = openFirstBill(Activity_mybill.TAB_UNREVIEWED);
        assertEquals(received.getString(R.string.my_bill_comment), received.tvBtnComment.getText().toString());
        received.tvBtnComment.performClick();
        Activity_product_comment comment = open(Activity_product_comment.class, started(received));
        assertEquals("高山红茶 250g", comment.tvProductName.getText().toString());
        comment.etProductComment.setText("好喝");
        comment.btnPostComment.performClick();
        // A two-character comment is refused with an error on the text field.
        assertEquals(comment.getString(R.string.comment_too_short), comment.etProductComment.getError().toString());
        comment.ratingBar.setRating(4);
        comment.etProductComment.setText("香气浓郁，回甘明显，值得回购。");
        comment.btnPostComment.performClick();
        untilShown(comment, comment.getString(R.string.my_bill_comment_suc));
        // The comment screen finishes some time after the success message, so the looper runs 1200
        // ms before the check.
        idle(1200);
        assertTrue(comment.isFinishing());
        // 3001 and 103 are the product and seller of the ordered line; the comment comes back as
        // HTML, hence Html.fromHtml below.
        CommentListBean list = call(new CommentListQuery().setQueryParams(3001, 103, 4, 0));
        CommentListBean.ModelsEntity.JcProductCommentEntity posted = list.getModels().getJcProductComment().get(0);
        assertTrue(Html.fromHtml(posted.getPcComment()).toString().contains("回甘明显"));
        assertEquals(4, posted.getPcStar());
        // an order of several lines: the chooser opens the chosen line's comment and closes
        lines.add(lines.get(0));
        Activity_choose_comment_product chooser = open(Activity_choose_comment_product.class,
                Activity_choose_comment_product.createIntent(RuntimeEnvironment.getApplication(), lines));
        row(chooser.rv, 1).findViewById(R.id.tv_comment_btn).performClick();
        Waits.settle();
        assertEquals(Activity_product_comment.class.getName(), started(chooser).getComponent().getClassName());
        assertTrue(chooser.isFinishing());
    }

    @Test
    public void allTabKeepsEveryLineOfAReceivedOrderWhileItIsCommentedAndListsItFinished() throws Exception {
        int user = ImageUrlUtil.getUserId();
        // The order is made straight through the use case, two lines in one order, and its code
        // drives the server steps below.
        long code = call(new CreateBillsUseCase().setBills(Arrays.asList(new CreateBill(user, 1, 1001, 10011, 1, ""),
                new CreateBill(user, 2, 3001, 30011, 4, "")))).getModels().getOrdersCode();
        // After notify, ship and the note use case, the order is read under status 4.
        orderStep("notify", code);
        orderStep("ship", code);
        call(new BillNoteUseCase().setBillNote(String.valueOf(code)));
        List<BillBean.ModelsEntity.OrderListEntity> lines = orders(4).get(0).getOrderList();
        Activity_person_center center = open(Activity_person_center.class,
                Activity_person_center.newIntent(RuntimeEnvironment.getApplication(), 0));
        // Each pass comments one line and reopens the bill list from the person center; after the
        // first pass one line is commented and one is not, and the order must still show both
        // product rows.
        for (BillBean.ModelsEntity.OrderListEntity line : lines) {
            call(new CommentPost().setComment(new PostComment(line.getId(), 5, "质量很好，和描述的一样。")));
            center.findViewById(R.id.rl_2mybill).performClick();
            RecyclerView all = billList(open(Activity_mybill.class, started(center)), 0);
            assertEquals(2, items(all)); // this order and the seeded shipped one
            assertEquals(2, items(row(all, 0).findViewById(R.id.rv_product)));
        }
        // With every line commented the order is read with status 5.
        assertEquals(5, orders(5).get(0).getOrdersStatusId());
    }

    @Test
    public void newUserHasAnEmptyCartAndNoAddressToPayTo() throws Exception {
        // A freshly registered number has no cart lines and no address, and SignIn then logs in as
        // that number.
        call(new RegistPost().setRegist(new Regist("13900139000", "123456", "1")));
        SignIn.logIn("13900139000");
        Activity_my_cart cart = openCart(0);
        Waits.until("empty cart notice", () -> cart.rlEmptyCartNotice.getVisibility() == View.VISIBLE);
        cart.ivBack.performClick(); // the back arrow leaves, it does not open the mall
        assertNull(started(cart));
        assertTrue(cart.isFinishing());
        // A bill made from empty lists and zero values, with no cart behind it, so only the
        // address check can act.
        Activity_trade_bill pay = open(Activity_trade_bill.class, Activity_trade_bill.createIntent(
                RuntimeEnvironment.getApplication(), true, new ArrayList<>(), new ArrayList<>(), 0, 0));
        String empty = pay.getString(R.string.empty_default_address);
        // Without a default address the bill screen opens this dialog itself; its positive button
        // opens the address editor and closes the bill.
        Waits.until("empty address dialog", () -> dialog(empty) != null);
        press(dialog(empty), DialogInterface.BUTTON_POSITIVE);
        assertEquals(Activity_address_edit.class.getName(), started(pay).getComponent().getClassName());
        assertTrue(pay.isFinishing());
    }
}
