package com.obvelix.garsalor.presentation.presenters;

import android.content.DialogInterface;

import com.obvelix.data.json.post.AddAddress;

import rx.functions.Action1;

/**
 * Retry button handler for a failed address add. It keeps the presenter, address and callback, so
 * a retry resends exactly the same request.
 */
final class AddAddressRetryClickListener implements DialogInterface.OnClickListener {
    /**
     * Presenter.
     */
    private final AddressPresenter mView;
    /**
     * Address.
     */
    private final AddAddress mAddress;
    /**
     * Action.
     */
    private final Action1 mAction;


    /**
     * Constructor.
     *
     * @param view    Presenter
     * @param address Address
     * @param action  Action
     */
    private AddAddressRetryClickListener(final AddressPresenter view, final AddAddress address,
                                    final Action1 action) {
        this.mView = view;
        this.mAddress = address;
        this.mAction = action;
    }

    /**
     * Create.
     *
     * @param view    Presenter
     * @param address Address
     * @param action  Action
     * @return Retry Listener
     */
    public static DialogInterface.OnClickListener create(final AddressPresenter view, final AddAddress
            address, final Action1 action) {
        // Instances are made only through create, because the constructor is private.
        return wrap(view, address, action);
    }

    /**
     * Wrap.
     *
     * @param view    Presenter
     * @param address Address
     * @param action  Action
     * @return Retry Listener
     */
    private static DialogInterface.OnClickListener wrap(final AddressPresenter view, final AddAddress address, final Action1 action) {
        return new AddAddressRetryClickListener(view, address, action);
    }

    /**
     * Passes the dialog and button index on unchanged. How they are used is left to
     * retryAddAddress.
     */
    @Override
    public void onClick(final DialogInterface dialog, final int i) {
        mView.retryAddAddress(mAddress, mAction, dialog, i);
    }
}
