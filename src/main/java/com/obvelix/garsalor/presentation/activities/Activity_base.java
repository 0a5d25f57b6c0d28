/*
 * Base activity that creates one loading dialog, which does not close on outside touches, and
 * applies the primary dark status bar color in onCreate. When the subclass opts in, it ties an
 * RxBus subscription to the start/stop cycle. Subclasses answer shouldSubscribe and receive events
 * in onBusEvent.
 */
package com.obvelix.garsalor.presentation.activities;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.obvelix.garsalor.R;
import com.obvelix.garsalor.presentation.UI_base;
import com.obvelix.garsalor.presentation.widget.LoadingDialog;
import com.obvelix.garsalor.rxbus.RxBus;

import rx.subscriptions.CompositeSubscription;

/**
 * 基础Activity：提供加载对话框、状态栏颜色和RxBus事件订阅。
 */
public abstract class Activity_base extends AppCompatActivity {
	/**
	 * 加载中的对话框
	 */
	protected LoadingDialog loadingDialog;
	/**
	 * RxBus事件的订阅集合，在onStop时取消订阅
	 */
	protected CompositeSubscription subscriptions;


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (loadingDialog==null) {
			loadingDialog = new LoadingDialog(this, R.style.Theme_Transparent);
			loadingDialog.setCanceledOnTouchOutside(false);
		}
		if (useStatusBarColor()) {
			UI_base.INSTANCE.setBaseStyle(this, getResources().getColor(R.color.colorPrimaryDark), true);
		}

	}

	/**
	 * Must return the same value in onStart and onStop, since subscriptions is only created in
	 * onStart when this is true.
	 */
	protected abstract boolean shouldSubscribe();

	protected boolean useStatusBarColor(){

		return true;
	}

	/**
	 * RxBus事件的回调方法
	 * @param event 事件
	 */
	protected abstract void onBusEvent(Object event);

	@Override
	public void onStart() {
		super.onStart();
		if (shouldSubscribe()) {
			subscriptions = new CompositeSubscription();
			subscriptions.add(RxBus.getInstance().toObservable()
					.subscribe(FinishAction.of(this)));
		}
	}

	void dispatchBusEvent(Object event) {
		onBusEvent(event);
	}

	@Override
	public void onStop() {

		super.onStop();
		if (shouldSubscribe()){
			subscriptions.unsubscribe();
		}
	}

	@Override
	protected void onDestroy() {

		super.onDestroy();
		// The dialog is dismissed and the field cleared only when it is still showing.
		if (loadingDialog.isShowing()) {
			loadingDialog.dismiss();
			loadingDialog = null;
		}
	}


}
