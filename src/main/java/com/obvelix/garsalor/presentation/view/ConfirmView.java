/*
 * Adds a confirmation prompt with title, message and button text, a boolean callback, a two-string
 * cancel callback and a confirm hook.
 */
package com.obvelix.garsalor.presentation.view;

import rx.functions.Action1;
import rx.functions.Action2;

public interface ConfirmView extends BaseView {
    void showConfirm(String title, String message, String confirm, Action1<Boolean> confirmCallback, Action2<String, String> cancelCallback);

    void onConfirm();
}
