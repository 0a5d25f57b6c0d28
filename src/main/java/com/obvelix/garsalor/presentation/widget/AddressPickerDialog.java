/*
 * Full-width dialog anchored to the screen bottom, holding three curved wheel pickers for
 * province, city and district, a confirm text and a close icon. The constructor inflates the
 * layout, binds the views through ButterKnife and sizes the window. The caller then fills each
 * wheel with a list of names and an Action1<Integer>, and gets true through the confirm callback
 * when confirm is tapped. The close icon only dismisses the dialog and sends nothing.
 */
package com.obvelix.garsalor.presentation.widget;

import android.content.Context;
import android.support.v7.app.AppCompatDialog;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.aigestudio.wheelpicker.view.WheelCurvedPicker;
import com.obvelix.garsalor.R;

import java.util.List;

import rx.functions.Action1;

public class AddressPickerDialog extends AppCompatDialog {
    @Bind(R.id.iv_close)
    ImageView ivClose;
    @Bind(R.id.tv_sure)
    TextView tvSure;
    @Bind(R.id.wp_province)
    WheelCurvedPicker wpProvince;
    @Bind(R.id.wp_city)
    WheelCurvedPicker wpCity;
    @Bind(R.id.wp_dis)
    WheelCurvedPicker wpDis;
    private Context context;
    private Action1<Boolean> callback;

    /**
     * Views are inflated and bound here, so the data setters can be called right after
     * construction.
     */
    public AddressPickerDialog(Context context) {
        super(context, R.style.Theme_Transparent);
        this.context = context;
        initView();
        initWindow();
    }

    /**
     * Places the window at the bottom, as wide as the default display and as tall as its content.
     */
    private void initWindow() {
        Window window = getWindow();
        Display defaultDisplay = window.getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity.BOTTOM;
        lp.width = defaultDisplay.getWidth();
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
    }

    public void setCallback(Action1<Boolean> callback) {
        this.callback = callback;
    }

    private void initView() {
        // The layout is inflated with a null parent, so its root takes the MATCH_PARENT by
        // WRAP_CONTENT params given to addContentView below.
        View view = LayoutInflater.from(context).inflate(R.layout.address_picker, null);
        // Binding has to come before the click listeners, because tvSure and ivClose stay null
        // until then.
        ButterKnife.bind(this, view);
        tvSure.setOnClickListener(v -> onSureClick(v));
        ivClose.setOnClickListener(v -> onCloseClick(v));
        addContentView(view, new ViewGroup.LayoutParams(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT));
    }

    /**
     * Dismisses first and then reports true if a callback is set; with no callback, the tap only
     * closes the dialog.
     */
    final void onSureClick(View view) {
        dismiss();
        if (callback != null) callback.call(true);
    }

    private void onCloseClick(View view) {
        dismiss();
    }

    /**
     * Unlike the city and district setters, this one neither redraws the wheel nor calls the
     * callback with 0.
     */
    public void setProvinceData(List<String> data, Action1<Integer> callback) {
        wpProvince.setData(data);
        wpProvince.setOnWheelChangeListener(new AddressWheelChangeListener(this, callback));
    }

    /**
     * Replaces the city list and its listener, redraws, then immediately calls callback with 0 so
     * the caller acts as if the first city were picked. The callback must be non-null because it
     * is called directly.
     */
    public void setCityData(List<String> data, Action1<Integer> callback) {
        wpCity.setData(data);
        wpCity.setOnWheelChangeListener(new AddressWheelScrollListener(this, callback));
        wpCity.invalidate();
        callback.call(0);
    }

    /**
     * Follows the same steps for districts: new data, a new listener, a redraw and an immediate
     * callback with index 0. A null callback throws NullPointerException.
     */
    public void setDistrictData(List<String> data, Action1<Integer> callback) {
        wpDis.setData(data);
        wpDis.setOnWheelChangeListener(new AddressWheelSelectListener(this, callback));
        wpDis.invalidate();
        callback.call(0);
    }
}
