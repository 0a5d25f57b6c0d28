/*
 * Lets the user pick one of two receipt-header options and, for the second, type a header text,
 * then returns that text to the caller. initViews sets the toolbar and button labels and wires the
 * back arrow, both check boxes and the submit button. The two check boxes act as a pair: checking
 * one unchecks the other. onSubmitClicked puts the edit field's text under the key "info" with
 * RESULT_OK and finishes.
 */
package com.obvelix.garsalor.presentation.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.AppCompatButton;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.obvelix.garsalor.R;
import com.rengwuxian.materialedittext.MaterialEditText;

public class Activity_single_edit extends Activity_base {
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
    @Bind(R.id.ll)
    LinearLayout ll;
    @Bind(R.id.tv_taitou)
    TextView tvTaitou;
    @Bind(R.id.cb_choose_person)
    CheckBox cbChoosePerson;
    @Bind(R.id.cb_choose_org)
    CheckBox cbChooseOrg;
    @Bind(R.id.met_receipt_head)
    MaterialEditText metReceiptHead;
    @Bind(R.id.rl)
    RelativeLayout rl;
    @Bind(R.id.btn_base_bottom)
    AppCompatButton btnBaseBottom;

    public static final int REQUEST_CODE = 17;

    public static Intent createIntent(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, Activity_single_edit.class);
        return intent;
    }

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_single_edit);
        ButterKnife.bind(this);
        // initViews must run after ButterKnife.bind, since it reads the bound fields.
        initViews();
    }

    @Override protected boolean shouldSubscribe() {
        return false;
    }

    @Override protected void onBusEvent(Object event) {

    }


    /**---------------------------------------------
     *
     * section 点击事件
     * -------------------------------------------------*/
    final void onBackClicked(View view) {
        finish();
    }
    private void initViews() {
        ivBack.setOnClickListener(this::onBackClicked);
        btnBaseBottom.setText(getString(R.string.sure));
        tvToolbarTitle.setText(getString(R.string.my_bill_receipt_set_head));
        cbChoosePerson.setOnCheckedChangeListener(this::onPersonChecked);
        cbChooseOrg.setOnCheckedChangeListener(this::onOrgChecked);
        btnBaseBottom.setOnClickListener(this::onSubmitClicked);
    }

    /**
     * Hides the text field even when the box is being unchecked. Because setChecked(false) fires
     * the other box's listener at once, checking this box while the org box is checked first runs
     * onOrgChecked, which shows and focuses the field, and then hides it, so the field ends
     * hidden.
     */
    final void onPersonChecked(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            cbChooseOrg.setChecked(false);
        }
        metReceiptHead.setVisibility(View.GONE);
    }

    /**
     * Shows and focuses the field on any change, including unchecking. Checking this box while the
     * person box is checked runs onPersonChecked first, which hides the field, and then shows it,
     * so the field ends visible.
     */
    final void onOrgChecked(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            cbChoosePerson.setChecked(false);
        }
        metReceiptHead.setVisibility(View.VISIBLE);
        metReceiptHead.requestFocus();
    }

    void onSubmitClicked(View view) {
        Intent intent = new Intent();
        // The result comes only from the text field, whichever box is checked; empty text is sent
        // as "".
        intent.putExtra("info",TextUtils.isEmpty(metReceiptHead.getText())?"":metReceiptHead.getText().toString());
        setResult(RESULT_OK,intent);
        finish();
    }

}
