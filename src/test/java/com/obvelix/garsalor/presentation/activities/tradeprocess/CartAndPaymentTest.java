package com.obvelix.garsalor.presentation.activities.tradeprocess;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.obvelix.garsalor.R;
import com.obvelix.garsalor.Waits;
import com.obvelix.garsalor.presentation.activities.Activity_small;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Issue 10 jobs 1 and 2: the cart and paying for its lines (the payment stand-ins answer unpaid). */
@RunWith(RobolectricTestRunner.class)
public class CartAndPaymentTest extends TradeTestBase {

    private Activity_my_cart openCart(int sellers) throws Exception {
        Activity_my_cart cart = open(Activity_my_cart.class, Activity_my_cart.createIntent(
                org.robolectric.RuntimeEnvironment.getApplication()));
        Waits.until("cart", () -> items(cart.rv) == sellers);
        return cart;
    }

    @Test
    public void cartGroupsBySellerChangesNumberAndDeletes() throws Exception {
        addToCart(101, 1001, 10011, 1, 1);
        addToCart(102, 2001, 20011, 3, 2);
        Activity_my_cart cart = openCart(2);
        assertTrue(cart.tvTotalPrice.getText().toString().endsWith("517.0"));
        assertEquals("结算(3)", cart.tvPayordelete.getText().toString());

        // one more of the first seller's line: the server gets that line's own id and number
        RecyclerView inside = row(cart.rv, 0).findViewById(R.id.rv_inside);
        row(inside, 0).findViewById(R.id.tv_add_num).performClick();
        Waits.until("number on the server", () -> cart().get(0).getListShoppingCart().get(0).getNumbers() == 2);
        assertEquals(2, cart().get(1).getListShoppingCart().get(0).getNumbers());
        assertTrue(cart.tvTotalPrice.getText().toString().endsWith("916.0"));

        // edit mode deletes the checked lines and the list reloads empty
        cart.tvToolbarAction.performClick();
        row(cart.rv, 0);
        assertEquals("删除(4)", cart.tvPayordelete.getText().toString());
        cart.tvPayordelete.performClick();
        Waits.until("empty cart notice", () -> cart.rlEmptyCartNotice.getVisibility() == View.VISIBLE);
        assertEquals(0, cart().size());
        assertEquals(View.GONE, cart.rlCartBottomBasic.getVisibility());
        assertEquals(View.GONE, cart.tvToolbarAction.getVisibility());

        // the empty cart's button returns to the mall
        cart.tvToShopMall.performClick();
        assertEquals(Activity_small.class.getName(), started(cart).getComponent().getClassName());
        assertTrue(cart.isFinishing());
    }

    @Test
    public void emptyCartShowsNoticeAndBackArrowLeaves() throws Exception {
        Activity_my_cart cart = open(Activity_my_cart.class, Activity_my_cart.createIntent(
                org.robolectric.RuntimeEnvironment.getApplication()));
        Waits.until("empty cart notice", () -> cart.rlEmptyCartNotice.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, cart.rv.getVisibility());
        cart.ivBack.performClick();
        assertNull(started(cart));
        assertTrue(cart.isFinishing());
    }

    @Test
    public void nothingCheckedPaysNothing() throws Exception {
        addToCart(101, 1001, 10011, 1, 1);
        Activity_my_cart cart = openCart(1);
        cart.cbChooseAll.setChecked(false);
        row(cart.rv, 0);
        assertEquals("结算(0)", cart.tvPayordelete.getText().toString());
        cart.tvPayordelete.performClick();
        assertNull(started(cart));
    }

    @Test
    public void payingTheCartCreatesAnUnpaidOrderAndShowsTheAlipayFailure() throws Exception {
        addToCart(101, 1001, 10011, 1, 1);
        addToCart(103, 3001, 30011, 4, 1);
        Activity_my_cart cart = openCart(2);
        cart.tvPayordelete.performClick();
        Intent toPay = started(cart);
        assertEquals(Activity_trade_bill.class.getName(), toPay.getComponent().getClassName());

        Activity_trade_bill bill = open(Activity_trade_bill.class, toPay);
        assertEquals(2, items(bill.rv));
        assertTrue(bill.tvAmount.getText().toString().endsWith("527.0"));
        Waits.until("first address", () -> "李小禾".equals(bill.tvAddressName.getText().toString()));
        assertTrue(bill.cbChooseAli.isChecked());
        bill.tvToPay.performClick();
        // Alipay does not pay: the app shows the failure in a dialog and stays on the screen
        Waits.until("unpaid answer", TradeTestBase::alertShown);
        assertEquals(1, orders(1).size());
        assertEquals(527.0, orders(1).get(0).getOrdersTotalPrice(), 0.001);
        Waits.until("paid cart lines removed", () -> cart().isEmpty());
        assertTrue(!bill.isFinishing());
    }

    @Test
    public void wechatPaymentReachesTheResultScreenUnpaid() throws Exception {
        addToCart(102, 2002, 20021, 3, 1);
        Activity_my_cart cart = openCart(1);
        cart.tvPayordelete.performClick();
        Activity_trade_bill bill = open(Activity_trade_bill.class, started(cart));
        Waits.until("first address", () -> bill.tvAddressName.getText().length() > 0);
        bill.rlPayWechat.performClick();
        assertTrue(bill.cbChooseWechat.isChecked() && !bill.cbChooseAli.isChecked());
        bill.tvToPay.performClick();
        Waits.until("WeChat answer", () -> {
            Intent next = org.robolectric.Shadows.shadowOf(bill).peekNextStartedActivity();
            return next != null && next.getComponent().getClassName().endsWith("wxapi.WXPayEntryActivity");
        });
        assertEquals(-1, started(bill).getIntExtra("_wxapi_baseresp_errcode", 0));
        assertEquals(1, orders(1).size());
    }
}
