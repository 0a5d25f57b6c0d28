/*
 * Hands a courier request's result, together with the caller's callback, to the presenter's
 * handleCourierResponse, which checks the code and then either calls the callback or shows the
 * message.
 */
package com.obvelix.garsalor.presentation.presenters;

import com.obvelix.data.json.CourierBean;

import rx.functions.Action1;

/**
 * Passes the courier response to the presenter.
 */
final class CourierSuccessCallback implements Action1 {
	private final AddressPresenterBase presenter;
	private final Action1 callback;

	private CourierSuccessCallback(AddressPresenterBase presenter, Action1 callback) {
		this.presenter = presenter;
		this.callback = callback;
	}

	public static Action1 create(AddressPresenterBase presenter, Action1 callback) {
		return new CourierSuccessCallback(presenter, callback);
	}

	/**
	 * The untyped argument is cast to CourierBean before it is handed on.
	 */
	@Override
	public void call(Object response) {presenter.handleCourierResponse(this.callback, (CourierBean)response);
	}
}
