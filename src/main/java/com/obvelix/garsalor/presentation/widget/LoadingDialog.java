/*
 * The layout is set in the constructor, so the dialog is ready to show once built; the
 * one-argument form applies Theme_Transparent.
 */
package com.obvelix.garsalor.presentation.widget;

import android.content.Context;
import android.support.v7.app.AppCompatDialog;

import com.obvelix.garsalor.R;

/**
 * 加载中对话框: a progress indicator on a transparent window.
 */
public class LoadingDialog extends AppCompatDialog {

    public LoadingDialog(Context context) {
        this(context, R.style.Theme_Transparent);
    }

    public LoadingDialog(Context context, int theme) {
        super(context, theme);
        setContentView(R.layout.dialog_loading);
    }
}
