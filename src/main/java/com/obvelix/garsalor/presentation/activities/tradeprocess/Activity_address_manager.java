/*
 * Shows the signed-in user's saved addresses in a list and lets the user make one the default or
 * start adding a new one. onCreate binds the views and builds the presenter, and onResume attaches
 * this activity as the presenter's view. showLoading sets up the toolbar and the list, then starts
 * loadAddresses, whose result reaches showAddressList. Tapping a row opens a confirm dialog.
 * Confirming sends the default-address request, and on success the list is fetched and rebuilt.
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
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.obvelix.data.json.GetAddressStrBean;
import com.obvelix.data.json.post.SetDefaultAddress;
import com.obvelix.domain.address.GetAddressStrUseCase;
import com.obvelix.domain.address.SetDefaultAddressUseCase;
import com.obvelix.garsalor.R;
import com.obvelix.garsalor.presentation.UI_base;
import com.obvelix.garsalor.presentation.activities.Activity_base;
import com.obvelix.garsalor.presentation.address.AddressStrContract;
import com.obvelix.garsalor.presentation.adapter.MyAdressAdapter;
import com.obvelix.garsalor.presentation.presenters.AddressPresenterImpl;
import com.obvelix.garsalor.presentation.view.BaseView;
import com.obvelix.garsalor.util.ImageUrlUtil;

public class Activity_address_manager extends Activity_base implements BaseView {

    @Bind(R.id.iv_back)
    ImageView ivBack;
    @Bind(R.id.tv_toolbar_title)
    TextView tvToolbarTitle;
    @Bind(R.id.iv_toolbar_action)
    ImageView ivToolbarAction;
    @Bind(R.id.tv_toolbar_action)
    TextView tvToolbarAction;
    @Bind(R.id.rl_actionbar)
    RelativeLayout rlActionbar;
    @Bind(R.id.rl_my_actionbar)
    AppBarLayout rlMyActionbar;
    @Bind(R.id.btn_bottom)
    AppCompatButton btnBottom;
    @Bind(R.id.rv)
    RecyclerView rv;


    /**
     * Built once in onCreate and attached in onResume, so it must exist before any view callback
     * or list load uses it.
     */
    private AddressStrContract presenter;


    /**
     * Builds an explicit intent that carries no extras, and this screen reads nothing from it.
     */
    public static Intent createIntent(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, Activity_address_manager.class);
        return intent;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.my_address);

        ButterKnife.bind(this);
        presenter = new AddressPresenterImpl(new GetAddressStrUseCase(), new SetDefaultAddressUseCase());
    }

    @Override
    protected void onResume() {
        super.onResume();

        presenter.attachView(this);
    }

    @Override
    protected boolean shouldSubscribe() {
        return false;
    }

    @Override
    protected void onBusEvent(Object data) {

    }


    @Override
    public void onNetworkError() {

    }

    @Override
    public void showMessage(String msg) {

        // The snackbar is anchored to the back button, so messages need the views that onCreate
        // binds.
        UI_base.INSTANCE.showSnack(ivBack, msg, Snackbar.LENGTH_SHORT);
    }


    @Override
    public void showDialog(String msg, @Nullable DialogInterface.OnClickListener onClickListener) {

    }

    /**
     * Each call sets the titles and back listener again, gives the list a vertical linear layout
     * and starts a fresh address load.
     */
    @Override
    public void showLoading() {

        tvToolbarTitle.setText(getString(R.string.manager_address));

        btnBottom.setText(getString(R.string.add_address));
        ivBack.setOnClickListener(this::onBackClicked);

        rv.setHasFixedSize(true);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this);
        rv.setLayoutManager(layoutManager);
        rv.setItemAnimator(new DefaultItemAnimator());

        loadAddresses();
    }


    @Override
    public void hideLoading() {

    }

    @Override
    public FragmentActivity getActivity() {
        return this;
    }


    final void onBackClicked(View view) {
        finish();
    }


    /**
     * The user id comes from ImageUrlUtil, and the loaded bean goes to showAddressList. Setting
     * the add button's listener here replaces any earlier one rather than adding a second.
     */
    private void loadAddresses() {
        presenter.loadAddressStr(ImageUrlUtil.getUserId(), this::showAddressList);

        btnBottom.setOnClickListener(this::onAddAddressClick);
    }

    /**
     * Each load replaces the old adapter with a new one. The click lambda captures this same bean,
     * so a row position indexes into the data that row shows.
     */
    final void showAddressList(GetAddressStrBean getAddressStrBean) {


        MyAdressAdapter adapter = new MyAdressAdapter(this, getAddressStrBean);
        adapter.setItemClickListener((view, position, holder) ->
                showSetDefaultDialog(getAddressStrBean, view, position, holder));

        rv.setAdapter(adapter);
    }



    final void showSetDefaultDialog(GetAddressStrBean getAddressStrBean,View view, int position, RecyclerView.ViewHolder pos) {

        AlertDialog.Builder builder = new AlertDialog.Builder(this);

        // The negative button has no listener and only dismisses the dialog. Only the positive
        // button sends the request.
        builder.setMessage(getString(R.string.set_default) + "?")
                .setPositiveButton(getText(R.string.sure),
                        (dialog, which) -> setDefaultAddress(getAddressStrBean, position, dialog, which))
                .setNegativeButton(getText(R.string.cancel), null)
                .show();
    }

    /**
     * The request pairs the user id with the id of the model at position, so position must fall
     * within getModels() of the bean the list was built from.
     */
    final void setDefaultAddress(GetAddressStrBean getAddressStrBean,int position, DialogInterface v, int which) {
        presenter.setDefaultAddress(new SetDefaultAddress(
                        ImageUrlUtil.getUserId(),
                        getAddressStrBean.getModels().get(position).getId()),
                this::onDefaultSetResult);
    }


    final void onDefaultSetResult(Boolean isSuccess) {

        // A false result leaves the list as it is and shows no message.
        if (isSuccess) {
            // Reload the list after the default address changed
            presenter.loadAddressStr(ImageUrlUtil.getUserId(), this::onAddressChanged);
        }
    }

    /**
     * The list is redrawn by calling loadAddresses, which fetches once more and hands that result
     * to showAddressList.
     */
    final void onAddressChanged(GetAddressStrBean getAddressStrBean) {

        loadAddresses();
    }



    final void onAddAddressClick(View view) {

        // Opens the edit screen with two zeros and four empty strings as its arguments.
        startActivity(Activity_address_edit.createIntent(this,0,0,"","","",""));
    }






}
