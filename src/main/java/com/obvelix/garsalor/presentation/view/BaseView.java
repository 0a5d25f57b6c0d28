/*
 * Common view contract for messages, dialogs with an optional click listener, a loading indicator,
 * network errors and access to the hosting FragmentActivity.
 */
package com.obvelix.garsalor.presentation.view;

import android.content.DialogInterface;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;

public interface BaseView {
    void showMessage(String message);

    void showDialog(String message, @Nullable DialogInterface.OnClickListener listener);

    void showLoading();

    void hideLoading();

    void onNetworkError();

    FragmentActivity getActivity();
}
