/*
 * Connects RelateDialog's handler methods to widgets found in the dialog passed as source: the
 * visibility checkbox goes to isPswSaw, the register, link and confirm buttons go to the two
 * onClick methods, and the password and mobile fields go to pswWatcher and mobileWatcher. Each
 * lookup uses findRequiredView, so a missing id stops binding with an error naming the handler.
 */
package com.obvelix.garsalor.presentation.widget;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.obvelix.garsalor.R;

public class RelateDialog$$ViewBinder<T extends com.obvelix.garsalor.presentation.widget.RelateDialog> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.cb_ispsw_saw, "method 'isPswSaw'");
        ((CompoundButton) view).setOnCheckedChangeListener(
                new CompoundButton.OnCheckedChangeListener() {
                    @Override public void onCheckedChanged(
                            CompoundButton button,
                            boolean isChecked
                    ) {
                        target.isPswSaw(isChecked);
                    }
                });
        // Both choice buttons share onClick(View), which tells them apart by view id;
        // DebouncingOnClickListener swallows rapid repeat taps before doClick runs.
        view = finder.findRequiredView(source, R.id.btn_fast_register, "method 'onClick'");
        view.setOnClickListener(
                new butterknife.internal.DebouncingOnClickListener() {
                    @Override public void doClick(
                            View clicked
                    ) {
                        target.onClick(clicked);
                    }
                });
        view = finder.findRequiredView(source, R.id.btn_relate_now, "method 'onClick'");
        view.setOnClickListener(
                new butterknife.internal.DebouncingOnClickListener() {
                    @Override public void doClick(
                            View clicked
                    ) {
                        target.onClick(clicked);
                    }
                });
        view = finder.findRequiredView(source, R.id.btn_sure, "method 'onClick'");
        // The confirm button gets the same debouncing through RelateSureClickListener.
        view.setOnClickListener(new RelateSureClickListener(this, target));
        // The finder is handed to the watcher so it can convert the Editable into pswWatcher's
        // CharSequence parameter.
        view = finder.findRequiredView(source, R.id.et_psw_set, "method 'pswWatcher'");
        ((TextView) view).addTextChangedListener(new PswTextWatcher(this, target, finder));
        view = finder.findRequiredView(source, R.id.et_mobile_set, "method 'mobileWatcher'");
        ((TextView) view).addTextChangedListener(new MobileTextWatcher(this, target));
    }

    @Override
    public void unbind(T target) {
    }
}
