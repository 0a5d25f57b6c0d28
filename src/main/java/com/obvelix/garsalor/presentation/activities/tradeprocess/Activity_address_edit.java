/*
 * Screen for adding an address, or for showing one read-only with a default or delete action,
 * chosen by the action extra. createIntent packs the address id, action, name, phone and region
 * text into extras. onCreate reads those extras back into the inputs, then builds an
 * AddressPresenter and attaches this activity as its view. showLoading sets the title, which
 * inputs are editable and which buttons show and what they do for that action. In add mode a tap
 * on the region row walks a province, city, district chain through one AddressPickerDialog: each
 * pick stores an id and asks the presenter for the next list, and onSaveClick validates the form
 * and posts those ids with the typed text.
 */
package com.obvelix.garsalor.presentation.activities.tradeprocess;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.Snackbar;
import android.support.v4.app.FragmentActivity;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatTextView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnTextChanged;

import com.obvelix.data.json.CityBean;
import com.obvelix.data.json.DistrictBean;
import com.obvelix.data.json.ProvinceBean;
import com.obvelix.data.json.post.AddAddress;
import com.obvelix.data.json.post.SetDefaultAddress;
import com.obvelix.domain.address.AddAddressUseCase;
import com.obvelix.domain.address.CityUseCase;
import com.obvelix.domain.address.DistrictUseCase;
import com.obvelix.domain.address.ProvinceUseCase;
import com.obvelix.domain.address.SetDefaultAddressUseCase;
import com.obvelix.garsalor.R;
import com.obvelix.garsalor.presentation.UI_base;
import com.obvelix.garsalor.presentation.activities.Activity_base;
import com.obvelix.garsalor.presentation.address.AddressContract;
import com.obvelix.garsalor.presentation.presenters.AddressPresenter;
import com.obvelix.garsalor.presentation.view.BaseView;
import com.obvelix.garsalor.presentation.widget.AddressPickerDialog;
import com.obvelix.garsalor.util.ImageUrlUtil;
import com.obvelix.garsalor.util.ViewUtil;

import java.util.ArrayList;
import java.util.List;

public class Activity_address_edit extends Activity_base implements BaseView {
    /**
     * These are the values the action extra takes. Any other value matches no case in
     * showLoading's switch, so no mode-specific setup happens.
     */
    public static final int ACTION_ADD = 0;
    public static final int ACTION_SET_DEFAULT = 1;
    public static final int ACTION_EDIT = 2;
    /**
     * Used to clear the region label and as the starting value of the text fields.
     */
    private final String emptyText = "";
    @Bind(R.id.iv_back)
    ImageView ivBack;
    @Bind(R.id.iv_toolbar_action)
    ImageView ivToolbarAction;
    @Bind(R.id.tv_toolbar_title)
    TextView tvToolbarTitle;
    @Bind(R.id.tv_toolbar_action)
    TextView tvToolbarAction;
    @Bind(R.id.rl_actionbar)
    RelativeLayout rlActionbar;
    @Bind(R.id.rl_my_actionbar)
    AppBarLayout rlMyActionbar;
    @Bind(R.id.btn_set_as_default)
    AppCompatButton btnSetAsDefault;
    @Bind(R.id.btn_save_normal)
    AppCompatButton btnSaveNormal;
    @Bind(R.id.ll_two_btn_layout)
    LinearLayout llTwoBtnLayout;
    @Bind(R.id.btn_save_full_width)
    AppCompatButton btnSaveFullWidth;
    @Bind(R.id.et_target_person)
    EditText etTargetPerson;
    @Bind(R.id.rl_line1)
    RelativeLayout rlLine1;
    @Bind(R.id.et_phone_num)
    EditText etPhoneNum;
    @Bind(R.id.rl_line2)
    RelativeLayout rlLine2;
    @Bind(R.id.tv_choose_address)
    TextView tvChooseAddress;
    @Bind(R.id.rl_line3)
    RelativeLayout rlLine3;
    @Bind(R.id.tv_left)
    AppCompatTextView tvLeft;
    @Bind(R.id.et_detail_address)
    EditText etDetailAddress;
    @Bind(R.id.line4)
    RelativeLayout line4;

    //edit mode
    private int action;
    /**
     * These start as empty strings, but onCreate replaces them with getStringExtra results, which
     * are null when an extra is absent.
     */
    private String targetName = emptyText;
    private String targetPhone = emptyText;
    private String chosenRegion = emptyText;
    private String detailAddress = emptyText;
    /**
     * Read only by onSetDefaultClick; it is 0 when the intent carries no addressId.
     */
    private int addressId;

    //view model
    private int provinceId, cityId, districtId;

    private AddressContract presenter;

    /**
     * The keys here must match those read in onCreate; for example, passing action 2 opens the
     * screen in ACTION_EDIT mode.
     */
    public static Intent createIntent(Context context, int addressId, int action, String
            receiverName, String phone, String region, String detailAddress) {
        Intent intent = new Intent();
        intent.putExtra("addressId", addressId);
        intent.putExtra("action", action);
        intent.putExtra("name", receiverName);
        intent.putExtra("num", phone);
        intent.putExtra("choose_addr", region);
        intent.putExtra("detail_addr", detailAddress);
        intent.setClass(context, Activity_address_edit.class);
        return intent;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.my_address_single_manage);
        ButterKnife.bind(this);

        //需要进入的模式
        addressId = getIntent().getIntExtra("addressId", 0);
        // A missing action extra falls back to 0, which is ACTION_ADD.
        action = getIntent().getIntExtra("action", 0);
        targetName = getIntent().getStringExtra("name");
        targetPhone = getIntent().getStringExtra("num");
        chosenRegion = getIntent().getStringExtra("choose_addr");
        detailAddress = getIntent().getStringExtra("detail_addr");
        // Filling the fields here fires detailWatcher for the detail field, so its text size
        // already fits the passed-in address.
        etTargetPerson.setText(targetName);
        etPhoneNum.setText(targetPhone);
        tvChooseAddress.setText(chosenRegion);
        etDetailAddress.setText(detailAddress);

        //presenter
        presenter = new AddressPresenter(new AddAddressUseCase(),
                new SetDefaultAddressUseCase(),
                new ProvinceUseCase(),
                new CityUseCase(),
                new DistrictUseCase());
        // The presenter must exist and be attached before any click handler below calls it.
        presenter.attachView(this);
    }


    @Override
    protected boolean shouldSubscribe() {
        return false;
    }

    @Override
    protected void onBusEvent(Object event) {

    }

    @Override
    public void showLoading() {
        // The phone field gets a grouping watcher with a group size of 3. The save and validation
        // paths strip spaces from the number before checking or sending it.
        ViewUtil.addGroupingTextWatcher(etPhoneNum, 3);
        btnSaveFullWidth.setText(getString(R.string.personal_save));
        ivBack.setOnClickListener(this::onBackClick);

        // Only ACTION_ADD enables the inputs and wires the region row; the other two modes show
        // the passed-in text read-only.
        switch (action) {
            case ACTION_ADD:
                //添加模式
                tvToolbarTitle.setText(getString(R.string.add_address));
                setInputsEnabled(true);

                llTwoBtnLayout.setVisibility(View.GONE);

                rlLine3.setOnClickListener(this::onChooseRegionClick);

                btnSaveFullWidth.setVisibility(View.VISIBLE);
                btnSaveFullWidth.setOnClickListener(this::onSaveClick);
                break;
            case ACTION_SET_DEFAULT:
                //设置成默认
                tvToolbarAction.setText(getString(R.string.delete));
                setInputsEnabled(false);
                tvToolbarAction.setVisibility(View.VISIBLE);

                tvToolbarTitle.setText(getString(R.string.default_address));
                llTwoBtnLayout.setVisibility(View.GONE);

                btnSaveFullWidth.setVisibility(View.VISIBLE);
                btnSaveFullWidth.setOnClickListener(Activity_address_edit::onDefaultSaveClick);
                break;
            case ACTION_EDIT:
                //预览模式
                setInputsEnabled(false);

                tvToolbarTitle.setText(getString(R.string.target_address));
                llTwoBtnLayout.setVisibility(View.VISIBLE);

                btnSaveFullWidth.setVisibility(View.GONE);

                //设置成默认值
                btnSetAsDefault.setOnClickListener(this::onSetDefaultClick);
                break;
        }

    }

    final void onChooseRegionClick(View v) {
        // Disabling the tapped view stops repeated taps from stacking province requests and
        // dialogs. enableLine3 re-enables rlLine3 after 2000 ms, and that is the same view, since
        // only rlLine3 gets this listener.
        v.setEnabled(false);
        //延时两秒允许点击
        v.postDelayed(this::enableLine3, 2000);

        //先加载省份信息
        presenter.loadProvinces(this::showProvincePicker);
    }

    final void enableLine3() {
        rlLine3.setEnabled(true);
    }

    final void showProvincePicker(ProvinceBean provinceBean) {
        // Names keep the order of getModels, so the index the dialog returns maps straight back to
        // a model.
        List<String> provinceNames = new ArrayList<>();
        for (ProvinceBean.ModelsEntity model : provinceBean.getModels()) {
            provinceNames.add(model.getProvinceName());
        }

        AddressPickerDialog dialog = new AddressPickerDialog(this);
        dialog.setProvinceData(provinceNames, index ->
                this.onProvinceSelected(provinceBean, dialog, index));
        dialog.show();
    }

    final void onProvinceSelected(ProvinceBean provinceBean, AddressPickerDialog dialog,
            Integer index) {
        provinceId = provinceBean.getModels().get(index).getId();
        // Picking a province clears the shown region, so isInputValid fails until a district pick
        // completes and refills the label.
        tvChooseAddress.setText(emptyText);
        String provinceName = provinceBean.getModels().get(index).getProvinceName();
        presenter.loadCities(provinceId, cityBean ->
                this.showCityPicker(dialog, provinceName, cityBean));
    }

    final void showCityPicker(AddressPickerDialog dialog, String provinceName,
            CityBean cityBean) {
        List<String> cityNames = new ArrayList<>();
        for (CityBean.ModelsEntity model : cityBean.getModels()) {
            cityNames.add(model.getCityName());
        }

        // The same dialog is reused for each level, and the province name rides along in the
        // lambdas so the final label can be built at the end.
        dialog.setCityData(cityNames, index -> this.onCitySelected(cityBean, dialog, provinceName
                , index));
    }

    final void onCitySelected(CityBean cityBean, AddressPickerDialog dialog, String provinceName,
            Integer index) {
        // cityId is overwritten on each city pick; the district list is then loaded for that id.
        cityId = cityBean.getModels().get(index).getId();
        String cityName = cityBean.getModels().get(index).getCityName();
        presenter.loadDistricts(cityId, districtBean -> this.showDistrictPicker(dialog,
                provinceName, cityName, districtBean));
    }

    final void showDistrictPicker(AddressPickerDialog dialog, String provinceName,
            String cityName, DistrictBean districtBean) {
        List<String> districtNames = new ArrayList<>();
        for (DistrictBean.ModelsEntity model : districtBean.getModels()) {
            districtNames.add(model.getDistrictName());
        }

        dialog.setDistrictData(districtNames, index -> this.onDistrictSelected(districtBean,
                dialog, provinceName, cityName, index));
    }

    final void onDistrictSelected(DistrictBean districtBean, AddressPickerDialog dialog,
            String provinceName, String cityName, Integer index) {
        districtId = districtBean.getModels().get(index).getId();
        // districtId is stored at pick time, but the label changes only when the dialog later
        // reports back through setCallback.
        dialog.setCallback(complete -> this.updateChosenRegion(provinceName, cityName,
                districtBean.getModels().get(index).getDistrictName(), complete));
    }

    final void updateChosenRegion(String provinceName, String cityName, String districtName,
            Boolean complete) {
        // Names are joined with no separator; for example, A, B and C give ABC. When complete is
        // false the label is left unchanged.
        if (complete) {
            tvChooseAddress.setText(provinceName + cityName + districtName);
        }
    }

    final void onSaveClick(View v) {
        // Both checks must pass: all four fields are non-empty, and the phone text with spaces
        // removed satisfies isMobileNumber. For example, "123 4567" is checked as "1234567".
        if (isInputValid() && ViewUtil.isMobileNumber(etPhoneNum.getText().toString().replace(" ",
                ""))) {
            // The ids come from the last picker choices, and each is 0 for any level never picked.
            AddAddress addAddress = new AddAddress(ImageUrlUtil.getUserId(),
                    provinceId,
                    cityId,
                    districtId,
                    etDetailAddress.getText().toString(),
                    etTargetPerson.getText().toString(),
                    etPhoneNum.getText().toString().replace(" ", ""));
            // finishIfSaved closes the screen only when the presenter reports true, so the form
            // stays open on failure.
            presenter.addAddress(addAddress, this::finishIfSaved);
        } else {
            showValidationError();
        }
    }

    final void finishIfSaved(Boolean saved) {
        if (saved)
            finish();
    }

    static void onDefaultSaveClick(View v) {
    }

    /**
     * The toolbar reads "delete" in ACTION_SET_DEFAULT mode, but no call removes an address, so
     * the click does nothing.
     */
    final void onDeleteClick(View v) {
    }

    final void onBackClick(View v) {
        finish();
    }

    private void showValidationError() {
        // Only the first failing check gets an error, in this order: person, phone, region,
        // detail, then phone format. A blank field is therefore reported before a badly formed
        // number.
        if (TextUtils.isEmpty(etTargetPerson.getText())) {
            etTargetPerson.setError(getString(R.string.empty_target_person));
        } else if (TextUtils.isEmpty(etPhoneNum.getText())) {
            etPhoneNum.setError(getString(R.string.empty_phone_num));
        } else if (TextUtils.isEmpty(tvChooseAddress.getText())) {
            tvChooseAddress.setError(getString(R.string.empty_choose_address));
        } else if (TextUtils.isEmpty(etDetailAddress.getText())) {
            etDetailAddress.setError(getString(R.string.empty_detail_address));
        } else if (!ViewUtil.isMobileNumber(etPhoneNum.getText().toString().replace(" ", ""))) {
            etPhoneNum.setError(getString(R.string.warn_pls_input_right_mobile));
        }
    }

    private boolean isInputValid() {
        // True only when none of the four texts is empty; the phone format is tested separately in
        // onSaveClick.
        return !(TextUtils.isEmpty(tvChooseAddress.getText()) ||
                TextUtils.isEmpty(etTargetPerson.getText()) ||
                TextUtils.isEmpty(etPhoneNum.getText()) ||
                TextUtils.isEmpty(etDetailAddress.getText()));
    }

    final void onSetDefaultClick(View v) {
        // Uses the addressId from the intent, which is 0 when the extra was missing.
        presenter.setDefaultAddress(new SetDefaultAddress(ImageUrlUtil.getUserId(), addressId));
    }

    /**
     * Only the three EditTexts change here; the region row's clickability depends solely on
     * whether showLoading gave it a listener.
     */
    private void setInputsEnabled(boolean enabled) {
        etPhoneNum.setEnabled(enabled);
        etDetailAddress.setEnabled(enabled);
        etTargetPerson.setEnabled(enabled);
    }

    @OnTextChanged(R.id.et_detail_address)
    void detailWatcher(CharSequence text) {
        // Shrinks the font as the text grows: up to 10 characters gives 18, 11 to 20 gives 16, and
        // 21 or more gives 14. For example, an empty field (length 0) gets 18 and a 15-character
        // address gets 16.
        if (text.length() <= 10) {
            etDetailAddress.setTextSize(18);
        }
        if (text.length() <= 20 && text.length() > 10) {
            etDetailAddress.setTextSize(16);
        }
        if (text.length() > 20) {
            etDetailAddress.setTextSize(14);
        }
    }

    @Override
    public FragmentActivity getActivity() {
        return this;
    }

    @Override
    public void showMessage(String message) {
        // The snackbar is anchored on ivBack, so the message is shown within this activity's
        // layout.
        UI_base.INSTANCE.showSnack(ivBack, message, Snackbar.LENGTH_SHORT);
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
    public void showDialog(String message, @Nullable DialogInterface.OnClickListener positive) {
        // Retry runs the caller's listener, which may be null; cancel only closes the dialog.
        AlertDialog dialog = new AlertDialog.Builder(this)
                .setMessage(message)
                .setPositiveButton(getString(R.string.retry), positive)
                .setNegativeButton(getString(R.string.cancel), null)
                .show();
    }
}
