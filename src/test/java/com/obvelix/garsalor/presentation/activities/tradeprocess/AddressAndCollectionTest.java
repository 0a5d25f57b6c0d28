/*
 * Exercises the address manager, the address editor with its area picker, and the collection
 * screen. Server data is set up and checked by running use cases through call, while the screens
 * are driven by clicks and, for the picker wheels, by synthetic touch events. The tests assume one
 * address already exists for the user: after one more is added there are two, a new address lands
 * at index 1, and failed saves leave the count at 1.
 */
package com.obvelix.garsalor.presentation.activities.tradeprocess;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.SystemClock;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.obvelix.data.json.GetAddressStrBean;
import com.obvelix.data.json.post.AddAddress;
import com.obvelix.data.json.post.Collect;
import com.obvelix.domain.address.AddAddressUseCase;
import com.obvelix.domain.address.GetAddressStrUseCase;
import com.obvelix.domain.courier.CollectPost;
import com.obvelix.domain.courier.CollectQuery;
import com.obvelix.domain.courier.MainPagerQuery;
import com.obvelix.garsalor.R;
import com.obvelix.garsalor.Waits;
import com.obvelix.garsalor.presentation.activities.Activity_detail;
import com.obvelix.garsalor.presentation.widget.AddressPickerDialog;
import com.obvelix.garsalor.util.ImageUrlUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/** Issue 11 jobs 1 to 3: the address list and its default, adding an address, the collection. */
@RunWith(RobolectricTestRunner.class)
public class AddressAndCollectionTest extends TradeTestBase {

    /**
     * Fetches the current user's address list through the use case. The first test shows that
     * index 0 holds the default address.
     */
    private static List<GetAddressStrBean.ModelsEntity> addresses() throws Exception {
        return call(new GetAddressStrUseCase().setAddressId(ImageUrlUtil.getUserId())).getModels();
    }

    /**
     * Returns null unless the newest dialog is the area picker, which lets waits use it as an "is
     * the picker open" check.
     */
    private static Dialog picker() {
        return ShadowDialog.getLatestDialog() instanceof AddressPickerDialog ? ShadowDialog.getLatestDialog() : null;
    }

    /** Taps the wheel on the item so many rows below the middle one and lets it come to rest. */
    private static void tapWheel(int wheelId, int rows) throws Exception {
        View wheel = picker().findViewById(wheelId);
        // Row height is 16sp converted to pixels, times 2.2, then rounded. If 16sp is 16 px, a row
        // is round(35.2) = 35, so rows = 2 taps at height/2 + 70.
        float y = wheel.getHeight() / 2f + rows * Math.round(TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_SP, 16, wheel.getResources().getDisplayMetrics()) * 2.2f);
        long t = SystemClock.uptimeMillis();
        // DOWN and UP at the same point, 50 ms apart, form a tap rather than a drag. The idle and
        // settle after them let the wheel finish scrolling to the tapped row.
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, y, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 10, y, 0));
        idle(600);
        Waits.settle();
    }

    /** Opens the area picker, picks the first province, then the city so many rows down. */
    private static void pickArea(Activity_address_edit edit, int cityRow) throws Exception {
        edit.rlLine3.performClick();
        Waits.until("province wheel", () -> picker() != null);
        // Tapping row 0 of the province wheel selects the current middle item. The city wheel is
        // only tapped when a row below the middle is wanted.
        tapWheel(R.id.wp_province, 0);
        if (cityRow > 0) tapWheel(R.id.wp_city, cityRow);
        picker().findViewById(R.id.tv_sure).performClick();
    }

    private static Activity_address_edit openEditor() {
        // Every editor test starts from this intent, with zero ids and empty texts.
        return open(Activity_address_edit.class, Activity_address_edit.createIntent(
                RuntimeEnvironment.getApplication(), 0, 0, "", "", "", ""));
    }

    @Test
    public void tappingAnAddressMakesItTheDefault() throws Exception {
        // Adds a second address directly, so the manager lists two and the new one is not the
        // default.
        call(new AddAddressUseCase().setAddAddress(
                new AddAddress(1, 2, 201, 20102, "中关村大街 1 号", "王小川", "13900001111")));
        Activity_address_manager manager = open(Activity_address_manager.class,
                Activity_address_manager.createIntent(RuntimeEnvironment.getApplication()));
        Waits.until("two addresses", () -> items(manager.rv) == 2);
        TextView first = row(manager.rv, 0).findViewById(R.id.tv_address);
        // Only the default address's text starts with the default label, so the first row is the
        // default before the tap.
        assertTrue(first.getText().toString().startsWith(manager.getString(R.string.default_)));
        row(manager.rv, 1).performClick();
        press(dialog(manager.getString(R.string.set_default) + "?"), DialogInterface.BUTTON_POSITIVE);
        // Confirming the dialog moves the tapped address to index 0 on the server. The list is
        // then checked separately for reloading to match.
        Waits.until("new default", () -> addresses().get(0).getConsignee().equals("王小川"));
        Waits.until("list reloaded", () -> ((TextView) row(manager.rv, 0).findViewById(R.id.tv_address_name))
                .getText().toString().equals("王小川"));
        manager.btnBottom.performClick();
        assertEquals(Activity_address_edit.class.getName(), started(manager).getComponent().getClassName());
    }

    @Test
    public void addingAnAddressWithTheAreaPicker() throws Exception {
        Activity_address_edit edit = openEditor();
        edit.etTargetPerson.setText("赵六");
        edit.etPhoneNum.setText("13912345678");
        pickArea(edit, 0);
        // With row 0 on both wheels, the area text is the picked province, city and district names
        // joined with no separator.
        assertEquals("广东省广州市天河区", edit.tvChooseAddress.getText().toString());
        edit.etDetailAddress.setText("体育西路 8 号");
        edit.btnSaveFullWidth.performClick();
        Waits.until("saved", edit::isFinishing);
        // The new address is at index 1 because the existing default stays first.
        GetAddressStrBean.ModelsEntity added = addresses().get(1);
        assertEquals("赵六", added.getConsignee());
        assertEquals("13912345678", added.getConsigneeMoblie());
        assertTrue(added.getAddress().contains("体育西路 8 号"));
    }

    @Test
    public void eachAddressCheckShowsItsMessageAndTheBackArrowLeaves() throws Exception {
        Activity_address_edit edit = openEditor();
        // The checks run in this order: consignee, phone, area, detail. Each save sets the error
        // on the first field that fails.
        edit.btnSaveFullWidth.performClick();
        assertEquals(edit.getString(R.string.empty_target_person), edit.etTargetPerson.getError().toString());
        edit.etTargetPerson.setText("赵六");
        edit.btnSaveFullWidth.performClick();
        assertEquals(edit.getString(R.string.empty_phone_num), edit.etPhoneNum.getError().toString());
        edit.etPhoneNum.setText("12345678901");
        edit.btnSaveFullWidth.performClick();
        assertEquals(edit.getString(R.string.empty_choose_address), edit.tvChooseAddress.getError().toString());
        pickArea(edit, 0);
        edit.btnSaveFullWidth.performClick();
        assertEquals(edit.getString(R.string.empty_detail_address), edit.etDetailAddress.getError().toString());
        edit.etDetailAddress.setText("体育西路 8 号");
        edit.btnSaveFullWidth.performClick();
        // The phone format is checked only after every field is filled, so 12345678901 passes the
        // empty check and fails last. Nothing is saved, which the next line confirms.
        assertEquals(edit.getString(R.string.warn_pls_input_right_mobile), edit.etPhoneNum.getError().toString());
        assertEquals(1, addresses().size());
        edit.ivBack.performClick();
        assertTrue(edit.isFinishing());
    }

    @Test
    public void aCityWithoutDistrictsTellsTheAddressFailed() throws Exception {
        Activity_address_edit edit = openEditor();
        // Row 2 of the city wheel has no districts, so loading the address fails and the warning
        // shows in the window.
        pickArea(edit, 2);
        untilShown(edit, edit.getString(R.string.warn_get_address_fail));
    }

    @Test
    public void collectionOpensAMallDeletesTheCheckedOnesAndRefreshesEmpty() throws Exception {
        call(new MainPagerQuery());
        call(new CollectPost().setCollect(new Collect(1, 1)));
        call(new CollectPost().setCollect(new Collect(3, 1)));
        Activity_my_collction collection = open(Activity_my_collction.class,
                Activity_my_collction.newIntent(RuntimeEnvironment.getApplication()));
        Waits.until("two collected malls", () -> items(collection.rv) == 2);
        // Tapping the iv_play_stop view in a collected row opens Activity_detail.
        row(collection.rv, 1).findViewById(R.id.iv_play_stop).performClick();
        assertEquals(Activity_detail.class.getName(), started(collection).getComponent().getClassName());
        // The toolbar action switches to edit mode, which shows the two-button bar. Choosing all
        // puts the checked count in the delete label, here 2.
        collection.tvToolbarAction.performClick();
        assertEquals(View.VISIBLE, collection.llTwoBtnLayout.getVisibility());
        collection.cbChooseAll.setChecked(true);
        assertEquals("删除(2)", collection.btnDelete.getText().toString());
        collection.btnDelete.performClick();
        press(dialog(collection.getString(R.string.sure_delete)), DialogInterface.BUTTON_POSITIVE);
        Waits.until("empty notice", () -> collection.rlEmptyCollectionNotice.getVisibility() == View.VISIBLE);
        // After the confirmed delete, the server query returns no collected items.
        assertEquals(0, call(new CollectQuery().setCollectId(1)).getModels().size());
        // pulled to refresh on the empty list: the spinner stops
        collection.refresh.setRefreshing(true);
        collection.reloadCollection();
        Waits.until("refresh stops", () -> !collection.refresh.isRefreshing());
    }
}
