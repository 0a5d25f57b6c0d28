package com.obvelix.garsalor.presentation.activities.tradeprocess;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.text.Html;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.obvelix.data.json.BillBean;
import com.obvelix.data.json.CommentListBean;
import com.obvelix.data.json.post.Regist;
import com.obvelix.domain.account.RegistPost;
import com.obvelix.domain.courier.CommentListQuery;
import com.obvelix.garsalor.R;
import com.obvelix.garsalor.Waits;
import com.obvelix.garsalor.presentation.activities.Fragment_bill_center_list;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

/** Issue 10 jobs 2 to 6: the bill screen's branches, my bills, one bill, its logistics and comments. */
@RunWith(RobolectricTestRunner.class)
public class BillsAndCommentsTest extends TradeTestBase {

    /** Opens my bills on a tab and waits for that tab's list. */
    private RecyclerView billList(Activity_mybill bills, int tab) throws Exception {
        bills.viewpager.setCurrentItem(tab);
        Waits.settle();
        Fragment page = (Fragment) bills.viewpager.getAdapter().instantiateItem(bills.viewpager, tab);
        RecyclerView rv = page.getView().findViewById(R.id.rv);
        View empty = page.getView().findViewById(R.id.tv_bill_no_info);
        Waits.until("bills of tab " + tab, () -> items(rv) > 0 || empty.getVisibility() == View.VISIBLE);
        return rv;
    }

    private Activity_single_bill openFirstBill(int tab) throws Exception {
        Activity_mybill bills = open(Activity_mybill.class, Activity_mybill.newIntent(RuntimeEnvironment.getApplication(), tab));
        Fragment_bill_center_list page = (Fragment_bill_center_list) bills.viewpager.getAdapter()
                .instantiateItem(bills.viewpager, tab);
        RecyclerView rv = billList(bills, tab);
        row(rv, 0).performClick();
        Intent detail = org.robolectric.Shadows.shadowOf(page.getActivity()).getNextStartedActivity();
        assertEquals(Activity_single_bill.class.getName(), detail.getComponent().getClassName());
        return open(Activity_single_bill.class, detail);
    }

    private static ArrayList<com.obvelix.garsalor.presentation.adapter.viewmodel.CommonProductItemModel> none() {
        return new ArrayList<>();
    }

    @Test
    public void myBillsTabsFilterByStatus() throws Exception {
        addToCart(101, 1003, 10031, 2, 1);
        Activity_my_cart cart = open(Activity_my_cart.class, Activity_my_cart.createIntent(RuntimeEnvironment.getApplication()));
        Waits.until("cart", () -> items(cart.rv) == 1);
        cart.tvPayordelete.performClick();
        Activity_trade_bill pay = open(Activity_trade_bill.class, started(cart));
        Waits.until("address", () -> pay.tvAddressName.getText().length() > 0);
        pay.tvToPay.performClick();
        Waits.until("unpaid order", () -> orders(1).size() == 1);

        Activity_mybill bills = open(Activity_mybill.class, Activity_mybill.newIntent(RuntimeEnvironment.getApplication(), 0));
        assertEquals(5, bills.tabs.getTabCount());
        assertEquals("待付款", bills.tabs.getTabAt(1).getText().toString());
        assertEquals(2, items(billList(bills, 0)));
        assertEquals(1, items(billList(bills, 1)));
        assertEquals(1, items(billList(bills, 3)));
        assertEquals(0, items(billList(bills, 2)));
        assertEquals(0, items(billList(bills, 4)));
    }

    @Test
    public void singleBillConfirmsReceiptAndShowsLogistics() throws Exception {
        Activity_single_bill bill = openFirstBill(Activity_mybill.TAB_UNRECEIVED);
        assertEquals(bill.getString(R.string.my_bill_arrived), bill.tvBillStatus.getText().toString());
        assertEquals("山野食品", bill.tvStoreName.getText().toString());
        Waits.until("first trace line", () -> bill.tvBillLocation.getText().toString().contains("天河营业点"));
        Waits.until("address", () -> "李小禾".equals(bill.tvBillName.getText().toString()));
        assertEquals(View.GONE, bill.tvBtnComment.getVisibility());

        // logistics: the company and every trace line
        bill.tvBtnBillLeft.performClick();
        Activity_trace trace = open(Activity_trace.class, started(bill));
        Waits.until("courier", () -> items(trace.rv) == 3);
        assertEquals("顺丰速运", trace.myBillTraceProvide.getText().toString());
        assertEquals("160000001", trace.myBillTraceNum.getText().toString());

        // confirm receipt: the order moves on to "uncommented" and the screen closes
        bill.tvBtnBillMiddle.performClick();
        press(dialog(bill.getString(R.string.my_bill_is_confirm_arrived)), DialogInterface.BUTTON_POSITIVE);
        Waits.until("receipt confirmed", () -> orders(4).size() == 1);
        untilShown(bill, bill.getString(R.string.my_bill_confirm_get_product_suc));
        idle(300);
        assertTrue(bill.isFinishing());
        assertEquals(0, orders(3).size());
    }

    @Test
    public void unpaidBillPaysItsOwnOrderAndClosedButtonsFollowTheState() throws Exception {
        addToCart(102, 2001, 20011, 3, 1);
        Activity_my_cart cart = open(Activity_my_cart.class, Activity_my_cart.createIntent(RuntimeEnvironment.getApplication()));
        Waits.until("cart", () -> items(cart.rv) == 1);
        cart.tvPayordelete.performClick();
        Activity_trade_bill pay = open(Activity_trade_bill.class, started(cart));
        Waits.until("address", () -> pay.tvAddressName.getText().length() > 0);
        pay.tvToPay.performClick();
        Waits.until("unpaid order", () -> orders(1).size() == 1);

        Activity_single_bill bill = openFirstBill(Activity_mybill.TAB_UNPAID);
        assertEquals(bill.getString(R.string.pay_bill), bill.tvBtnComment.getText().toString());
        bill.tvBtnComment.performClick();
        Intent payAgain = started(bill);
        assertEquals(String.valueOf(orders(1).get(0).getOrdersCode()), payAgain.getStringExtra("orderId"));
        assertTrue(!payAgain.getBooleanExtra("isNewOrder", true));
    }

    @Test
    public void commentOfAReceivedLineShowsInTheProductsComments() throws Exception {
        Activity_single_bill bill = openFirstBill(Activity_mybill.TAB_UNRECEIVED);
        bill.tvBtnBillMiddle.performClick();
        press(dialog(bill.getString(R.string.my_bill_is_confirm_arrived)), DialogInterface.BUTTON_POSITIVE);
        Waits.until("receipt confirmed", () -> orders(4).size() == 1);

        Activity_single_bill received = openFirstBill(Activity_mybill.TAB_UNREVIEWED);
        assertEquals(received.getString(R.string.my_bill_comment), received.tvBtnComment.getText().toString());
        received.tvBtnComment.performClick();
        Activity_product_comment comment = open(Activity_product_comment.class, started(received));
        assertEquals("高山红茶 250g", comment.tvProductName.getText().toString());

        // too short: the code's message, nothing posted
        comment.etProductComment.setText("好喝");
        comment.btnPostComment.performClick();
        assertEquals(comment.getString(R.string.comment_too_short), comment.etProductComment.getError().toString());

        comment.ratingBar.setRating(4);
        comment.etProductComment.setText("香气浓郁，回甘明显，值得回购。");
        comment.btnPostComment.performClick();
        untilShown(comment, comment.getString(R.string.my_bill_comment_suc));
        idle(1200);
        assertTrue(comment.isFinishing());
        CommentListBean list = call(new CommentListQuery().setQueryParams(3001, 103, 4, 0));
        CommentListBean.ModelsEntity.JcProductCommentEntity posted = list.getModels().getJcProductComment().get(0);
        assertTrue(Html.fromHtml(posted.getPcComment()).toString().contains("回甘明显"));
        assertEquals(4, posted.getPcStar());
    }

    @Test
    public void choosingOneOfSeveralLinesOpensItsCommentAndClosesTheChooser() throws Exception {
        BillBean.ModelsEntity order = orders(3).get(0);
        ArrayList<BillBean.ModelsEntity.OrderListEntity> lines = new ArrayList<>(order.getOrderList());
        lines.add(lines.get(0));
        Activity_choose_comment_product chooser = open(Activity_choose_comment_product.class,
                Activity_choose_comment_product.createIntent(RuntimeEnvironment.getApplication(), lines));
        assertEquals(2, items(chooser.rv));
        row(chooser.rv, 1).findViewById(R.id.tv_comment_btn).performClick();
        Waits.settle();
        assertEquals(Activity_product_comment.class.getName(), started(chooser).getComponent().getClassName());
        assertTrue(chooser.isFinishing());
    }

    @Test
    public void noAddressAsksToAddOneAndLeaving() throws Exception {
        call(new RegistPost().setRegist(new Regist("13900139000", "123456", "1")));
        logInAs("13900139000");
        Activity_trade_bill pay = open(Activity_trade_bill.class, Activity_trade_bill.createIntent(
                RuntimeEnvironment.getApplication(), true, new ArrayList<>(), none(), 0, 0));
        Waits.until("empty address dialog", () -> dialog(pay.getString(R.string.empty_default_address)) != null);
        press(dialog(pay.getString(R.string.empty_default_address)), DialogInterface.BUTTON_POSITIVE);
        assertEquals(Activity_address_edit.class.getName(), started(pay).getComponent().getClassName());
        Waits.settle();
        assertTrue(pay.isFinishing());
    }

    @Test
    public void backOnTheBillScreenAsksBeforeLeaving() throws Exception {
        Activity_trade_bill pay = open(Activity_trade_bill.class, Activity_trade_bill.createIntent(
                RuntimeEnvironment.getApplication(), true, new ArrayList<>(), none(), 0, 0));
        pay.onBackPressed();
        assertTrue(!pay.isFinishing());
        press(dialog(pay.getString(R.string.sure_leave)), DialogInterface.BUTTON_POSITIVE);
        assertTrue(pay.isFinishing());
    }
}
