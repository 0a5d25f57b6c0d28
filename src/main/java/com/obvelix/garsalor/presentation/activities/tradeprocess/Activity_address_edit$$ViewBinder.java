/*
 * Connects each view in the address edit layout to the matching field of an Activity_address_edit,
 * and later clears those fields. bind looks up each id through the finder, casts the view to the
 * field's declared type and assigns it. findRequiredView fails if an id is absent, and the quoted
 * string names the field in that error. The detail address view also gets a text listener that
 * passes each change to the target's detailWatcher. unbind sets the same fields back to null, so
 * they hold views only between the two calls.
 */
package com.obvelix.garsalor.presentation.activities.tradeprocess;

import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatTextView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.obvelix.garsalor.R;

/**
 * T is limited to Activity_address_edit or a subclass so the assignments below can reach its
 * package-visible fields.
 */
public class Activity_address_edit$$ViewBinder<T extends Activity_address_edit>
        implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // One local is reused for every lookup, and each lookup overwrites it before the cast.
        // After the detail address lookup it still holds that EditText when the listener is
        // attached to it.
        View view;
        view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack'");
        target.ivBack = finder.castView(view, R.id.iv_back, "field 'ivBack'");
        view = finder.findRequiredView(source, R.id.iv_toolbar_action, "field 'ivToolbarAction'");
        target.ivToolbarAction = finder.castView(view, R.id.iv_toolbar_action, "field " +
                "'ivToolbarAction'");
        view = finder.findRequiredView(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'");
        target.tvToolbarTitle = finder.castView(view, R.id.tv_toolbar_title, "field " +
                "'tvToolbarTitle'");
        view = finder.findRequiredView(source, R.id.tv_toolbar_action, "field 'tvToolbarAction'");
        target.tvToolbarAction = finder.castView(view, R.id.tv_toolbar_action, "field " +
                "'tvToolbarAction'");
        view = finder.findRequiredView(source, R.id.rl_actionbar, "field 'rlActionbar'");
        target.rlActionbar = finder.castView(view, R.id.rl_actionbar, "field 'rlActionbar'");
        view = finder.findRequiredView(source, R.id.rl_my_actionbar, "field 'rlMyActionbar'");
        target.rlMyActionbar = finder.castView(view, R.id.rl_my_actionbar, "field " +
                "'rlMyActionbar'");
        view = finder.findRequiredView(source, R.id.btn_set_as_default, "field " +
                "'btnSetAsDefault'");
        target.btnSetAsDefault = finder.castView(view, R.id.btn_set_as_default,
                "field 'btnSetAsDefault'");
        view = finder.findRequiredView(source, R.id.btn_save_normal, "field 'btnSaveNormal'");
        target.btnSaveNormal = finder.castView(view, R.id.btn_save_normal, "field " +
                "'btnSaveNormal'");
        view = finder.findRequiredView(source, R.id.ll_two_btn_layout, "field " +
                "'llTwoBtnLayout'");
        target.llTwoBtnLayout = finder.castView(view, R.id.ll_two_btn_layout, "field " +
                "'llTwoBtnLayout'");
        view = finder.findRequiredView(source, R.id.btn_save_full_width, "field " +
                "'btnSaveFullWidth'");
        target.btnSaveFullWidth = finder.castView(view, R.id.btn_save_full_width, "field " +
                "'btnSaveFullWidth'");
        view = finder.findRequiredView(source, R.id.et_target_person, "field 'etTargetPerson'");
        target.etTargetPerson = finder.castView(view, R.id.et_target_person, "field " +
                "'etTargetPerson'");
        view = finder.findRequiredView(source, R.id.rl_line1, "field 'rlLine1'");
        target.rlLine1 = finder.castView(view, R.id.rl_line1, "field 'rlLine1'");
        view = finder.findRequiredView(source, R.id.et_phone_num, "field 'etPhoneNum'");
        target.etPhoneNum = finder.castView(view, R.id.et_phone_num, "field 'etPhoneNum'");
        view = finder.findRequiredView(source, R.id.rl_line2, "field 'rlLine2'");
        target.rlLine2 = finder.castView(view, R.id.rl_line2, "field 'rlLine2'");
        view = finder.findRequiredView(source, R.id.tv_choose_address, "field 'tvChooseAddress'");
        target.tvChooseAddress = finder.castView(view, R.id.tv_choose_address, "field " +
                "'tvChooseAddress'");
        view = finder.findRequiredView(source, R.id.rl_line3, "field 'rlLine3'");
        target.rlLine3 = finder.castView(view, R.id.rl_line3, "field 'rlLine3'");
        view = finder.findRequiredView(source, R.id.tv_left, "field 'tvLeft'");
        target.tvLeft = finder.castView(view, R.id.tv_left, "field 'tvLeft'");
        // The description names both the field and detailWatcher because this one view is bound as
        // a field and also drives a listener.
        view = finder.findRequiredView(source, R.id.et_detail_address, "field " +
                "'etDetailAddress' and method 'detailWatcher'");
        target.etDetailAddress = finder.castView(view, R.id.et_detail_address, "field " +
                "'etDetailAddress'");
        ((TextView) (view)).addTextChangedListener(new TextWatcher() {
            // Only this callback forwards anything: it passes the new text on each edit. Since
            // bind runs before onCreate fills the inputs, the setText there also reaches
            // detailWatcher.
            @Override
            public void onTextChanged(CharSequence p1, int p2, int p3, int p4) {
                target.detailWatcher(p1);
            }

            // The before and after callbacks stay empty because the target reacts only to the
            // changed text.
            @Override
            public void beforeTextChanged(CharSequence p1, int p2, int p3, int p4) {
            }

            @Override
            public void afterTextChanged(Editable p1) {
            }
        });
        // This is the last binding; unbind must clear every field assigned in bind, and both lists
        // keep the same order.
        view = finder.findRequiredView(source, R.id.line4, "field 'line4'");
        target.line4 = finder.castView(view, R.id.line4, "field 'line4'");
    }

    /**
     * Nulls each field set in bind, in the same order; code that touches these fields after this
     * call gets null.
     */
    @Override
    public void unbind(T target) {
        target.ivBack = null;
        target.ivToolbarAction = null;
        target.tvToolbarTitle = null;
        target.tvToolbarAction = null;
        target.rlActionbar = null;
        target.rlMyActionbar = null;
        target.btnSetAsDefault = null;
        target.btnSaveNormal = null;
        target.llTwoBtnLayout = null;
        target.btnSaveFullWidth = null;
        target.etTargetPerson = null;
        target.rlLine1 = null;
        target.etPhoneNum = null;
        target.rlLine2 = null;
        target.tvChooseAddress = null;
        target.rlLine3 = null;
        target.tvLeft = null;
        target.etDetailAddress = null;
        target.line4 = null;
    }
}
