/*
 * Runs a profile editing screen for head icon, nickname, sex, birthday and password, plus logout,
 * and reports results back as a ProfileView. onCreate restores photoPath, binds views and attaches
 * a UserInfoPresenterImpl built from three post objects. The head icon flow goes from the chooser
 * to the camera or gallery, then to the crop screen, and photoPath carries the image path between
 * those activity results. Other rows open a dialog or the nickname editor and hand the chosen
 * value to the presenter. showUpdatedField then refreshes the row and LocalRepository.
 */
package com.obvelix.garsalor.presentation.activities.account;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.v4.app.FragmentActivity;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.obvelix.data.config.ApiConfig;
import com.obvelix.data.repository.LocalRepository;
import com.obvelix.domain.account.ChangeUserInfoPost;
import com.obvelix.domain.account.LogoutPost;
import com.obvelix.domain.account.UploadHeaderPost;
import com.obvelix.garsalor.R;
import com.obvelix.garsalor.presentation.UI_base;
import com.obvelix.garsalor.presentation.activities.Activity_base;
import com.obvelix.garsalor.presentation.address.ProfileContract;
import com.obvelix.garsalor.presentation.presenters.UserInfoPresenterImpl;
import com.obvelix.garsalor.presentation.view.ProfileView;
import com.obvelix.garsalor.presentation.widget.CircleImageView;
import com.obvelix.garsalor.presentation.widget.Navigator;
import com.obvelix.garsalor.presentation.widget.headpiccut.ClipImageActivity;
import com.obvelix.garsalor.util.BitmapUtil;
import com.obvelix.garsalor.util.ImageUrlUtil;
import com.obvelix.garsalor.util.ViewUtil;

/**
 * Profile screen. The profile list and the nickname editor share one layout, and only one of them
 * is visible at a time. Each edit goes through the presenter and comes back through
 * showUpdatedField.
 */
public class UserInfoActivity extends Activity_base implements ProfileView {
    @Bind(R.id.iv_back)
    ImageView ivBack;

    @Bind(R.id.tv_title_userinfo)
    TextView tvTitleUserinfo;

    @Bind(R.id.iv_persional_headicon)
    CircleImageView ivPersionalHeadicon;

    @Bind(R.id.rl_edit_headicon)
    RelativeLayout rlEditHeadicon;

    @Bind(R.id.tv_persional_username)
    TextView tvPersionalUsername;

    @Bind(R.id.rl_edit_userName)
    RelativeLayout rlEditUserName;

    @Bind(R.id.tv_persional_sexual)
    TextView tvPersionalSexual;

    @Bind(R.id.rl_edit_sexual)
    RelativeLayout rlEditSexual;

    @Bind(R.id.tv_persional_birth_date)
    TextView tvPersionalBirthDate;

    @Bind(R.id.rl_edit_birthday)
    RelativeLayout rlEditBirthday;

    @Bind(R.id.tv_persional_change_psw)
    TextView tvPersionalChangePsw;

    @Bind(R.id.rl_edit_change_psw)
    RelativeLayout rlEditChangePsw;

    @Bind(R.id.ll_personal_total)
    LinearLayout llPersonalTotal;

    @Bind(R.id.btn_exit_account)
    Button btnExitAccount;

    @Bind(R.id.et_nick_name)
    EditText etNickName;

    @Bind(R.id.iv_delete)
    ImageView ivDelete;

    @Bind(R.id.rl_input_nickname)
    RelativeLayout rlInputNickname;

    @Bind(R.id.tv_nick_helper)
    TextView tvNickHelper;

    @Bind(R.id.tv_sure)
    TextView tv_sure;

    /**
     * Path of the image being prepared for cropping. It is set from takePhoto's return value or
     * from a gallery pick, read for request code 1, and kept across recreation under the key
     * photo_path.
     */
    private String photoPath;
    /**
     * Created and attached in onCreate; each edit request and the logout request go through it.
     */
    private ProfileContract presenter;

    /**
     * Builds an explicit intent for this screen; callers add any flags themselves.
     */
    public static Intent createIntent(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, UserInfoActivity.class);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restoring the path first lets a camera result that arrives after the activity was
        // recreated still find the file.
        if (savedInstanceState != null) {
            photoPath = savedInstanceState.getString("photo_path");
        }
        // The layout must be inflated before ButterKnife.bind, which throws for any required view
        // it cannot find.
        setContentView(R.layout.personal_info);
        ButterKnife.bind(this);
        presenter = new UserInfoPresenterImpl(new ChangeUserInfoPost(), new UploadHeaderPost(), new LogoutPost());
        presenter.attachView(this);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves the pending path, possibly null, under the same key that onCreate reads.
        outState.putString("photo_path", photoPath);
    }

    @Override
    protected boolean shouldSubscribe() {
        return false;
    }

    @Override
    protected void onBusEvent(Object o) {

    }

    /**
     * Item order matters: onHeadIconChoice treats index 0 as the local image and index 1 as the
     * camera.
     */
    @Override
    public void showHeadIconChooser() {
        new AlertDialog.Builder(this)
                .setTitle(R.string.change_head_icon)
                .setItems(new String[]{getString(R.string.upload_local_icon),
                        getString(R.string.take_photo_icon)}, UserInfoDialogClickListener.of(this))
                .create()
                .show();
    }

    /**
     * Index 0 starts the media picker. Index 1 starts the camera and keeps the path takePhoto
     * returns, so the request code 1 result can crop that file. Any other index does nothing.
     */
    final void onHeadIconChoice(DialogInterface dialogInterface, int i) {
        switch (i) {
            case 0:
                Navigator.INSTANCE.getMediaDatabase(this);
                break;
            case 1:
                photoPath = Navigator.INSTANCE.takePhoto(this);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only successful results are handled; a cancelled pick or photo falls straight through to
        // super.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 1:
                    // The camera branch relies on photoPath from onHeadIconChoice. If the activity
                    // was recreated in between, the field is restored from the saved state.
                    String filePath = photoPath;
                    startClipImage(filePath);
                    break;
                // Gallery pick: the content Uri is resolved to a file path before cropping.
                case 3:
                    if (data == null) {
                        Toast.makeText(this, getString(R.string.error_open_fail), Toast.LENGTH_SHORT).show();
                        break;
                    }
                    Uri selectImage = data.getData();
                    String imagePath = BitmapUtil.getRealPathFromUri(this, selectImage);
                    // An empty path returns without calling super and leaves photoPath unchanged.
                    if (!imagePath.equals("")) {
                        photoPath = imagePath;
                        startClipImage(imagePath);
                        break;
                    }
                    return;
                // Crop result: the image string from the crop_image extra is passed to
                // presenter.setNickname.
                case 4:
                    String cropImage = data.getStringExtra("crop_image");
                    presenter.setNickname(cropImage);
                    break;

            }
        }
        // Reached for every request except a gallery pick whose path resolves to an empty string.
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * The crop screen answers with request code 4, which onActivityResult handles.
     */
    private void startClipImage(String path) {
        ClipImageActivity.startForResult(this, path, 4);
    }

    @Override
    public void onBackPressed() {
        // While the nickname editor is up, back returns to the profile list by reversing
        // showNicknameInput's visibility changes instead of leaving the screen.
        if (rlInputNickname.getVisibility() == View.VISIBLE) {
            tvTitleUserinfo.setText(getString(R.string.personal_info));
            rlInputNickname.setVisibility(View.GONE);
            tvNickHelper.setVisibility(View.GONE);
            tv_sure.setVisibility(View.GONE);
            llPersonalTotal.setVisibility(View.VISIBLE);
            btnExitAccount.setVisibility(View.VISIBLE);
        } else {
            finish();
        }
    }

    @Override
    public void showNicknameInput() {
        // Hides the list and the exit button and shows the editor, its helper text and the confirm
        // button. onBackPressed undoes exactly these five changes and resets the title.
        tvTitleUserinfo.setText(getString(R.string.personal_change_nickname));
        rlInputNickname.setVisibility(View.VISIBLE);
        tvNickHelper.setVisibility(View.VISIBLE);
        tv_sure.setVisibility(View.VISIBLE);
        llPersonalTotal.setVisibility(View.GONE);
        btnExitAccount.setVisibility(View.GONE);
        etNickName.requestFocus();
        etNickName.addTextChangedListener(new UserInfoNickNameWatcher(this));
        ivDelete.setOnClickListener(UserInfoBindClickListener.of(this));
        tv_sure.setOnClickListener(UserInfoEditClickListener.of(this));
    }

    /**
     * Empties the field; any TextWatcher attached to it is notified of the change as well.
     */
    final void clearNickname(View v) {
        etNickName.setText("");
    }

    final void submitNickname(View v) {
        // The check runs on the raw text, but spaces are stripped before sending, so an entry such
        // as "a b" that passes the check is sent as "ab".
        boolean isValid = ViewUtil.isValidName(etNickName.getText().toString());
        if (isValid) {
            presenter.setPhone(etNickName.getText().toString().replace(" ", ""));
        } else {
            // An invalid name stays in the editor with an inline error, and nothing is sent.
            etNickName.setError("昵称格式不正确");
        }
    }

    /**
     * Item order maps to the codes sent in onSexualChosen: index 0 is male and index 1 is female.
     */
    @Override
    public void showSexualChooser() {
        new AlertDialog.Builder(this)
                .setTitle(R.string.personal_choose_sexual)
                .setItems(new String[]{getString(R.string.male),
                        getString(R.string.female)}, UserInfoDialogCancelListener.of(this))
                .create()
                .show();
    }

    /**
     * The first item sends "1" and the second sends "2". showUpdatedField and showLoading show "1"
     * as male and anything else as female.
     */
    final void onSexualChosen(DialogInterface dialog, int choice) {
        // Any other index sends nothing.
        switch (choice) {
            case 0:
                presenter.setAvatar("1");
                break;
            case 1:
                presenter.setAvatar("2");
                break;
        }
    }

    @Override
    public void showBirthdayPicker() {
        // DatePickerDialog counts months from 0, so month 1 here opens the picker on 1 February
        // 1980.
        int year = 1980, moth = 1, day = 1;
        new DatePickerDialog(this, UserInfoDateSetListener.of(this), year, moth, day).show();
    }

    final void onBirthdaySet(DatePicker datePicker, int year, int month, int day) {
        // The month is zero-based, hence the +1, and nothing is zero-padded: year 1990, month 0,
        // day 5 becomes "1990-1-5", which is then sent through presenter.setGender.
        String birthday = year + "-" + (month + 1) + "-" + day;
        presenter.setGender(birthday);
    }

    @Override
    public void openForgetPassword() {
        Navigator.INSTANCE.toForgetPsw(this);
    }

    @Override
    public void showLogoutProgress() {
        // FLAG_ACTIVITY_CLEAR_TOP removes any activities above an existing LoginActivity in the
        // task, and finish closes this screen as well.
        android.content.Intent loginIntent = LoginActivity.newIntent(this);
        loginIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(loginIntent);
        finish();
    }

    @Override
    public void showUpdatedField(int tag, String info) {
        switch (tag) {
            case 0:
                LocalRepository.INSTANCE.setHeadIcon(info);
                // The stored value is info as received; only the on-screen load goes through
                // ImageUrlUtil.
                String headUrl = ImageUrlUtil.getImageUrl(info);
                Glide.with(this)
                        .load(headUrl)
                        .crossFade()
                        .into(ivPersionalHeadicon);
                break;
            case 1:
                // Called first to close the nickname editor. If the editor is not visible at that
                // moment, onBackPressed finishes the activity instead.
                onBackPressed();
                tvPersionalUsername.setText(info);
                LocalRepository.INSTANCE.setNickName(info);
                break;
            case 2:
                // "1" shows as male and any other value shows as female.
                tvPersionalSexual.setText(info.equals("1") ? getString(R.string.male) : getString(R.string.female));
                LocalRepository.INSTANCE.setSexual(info);
                break;
            case 3:
                tvPersionalBirthDate.setText(info);
                LocalRepository.INSTANCE.setBirthDay(info);
                break;
            case 4:
                tvPersionalChangePsw.setText(info);
                LocalRepository.INSTANCE.setPsw(info);
                break;
        }
    }

    @Override
    public void hideLoading() {
        // Shows the loadingDialog inherited from Activity_base; onNetworkError below dismisses it.
        loadingDialog.show();
    }

    @Override
    public void onNetworkError() {
        loadingDialog.dismiss();
    }

    @Override
    public void showMessage(String msg) {
        // The password row's text view only serves as the anchor from which the snackbar finds its
        // parent.
        UI_base.INSTANCE.showSnack(tvPersionalChangePsw, msg, Snackbar.LENGTH_SHORT);
    }

    @Override
    public void showDialog(String msg, DialogInterface.OnClickListener listener) {
        // The cancel button has no listener, so it only dismisses the dialog; the caller's
        // listener runs on confirm.
        new AlertDialog.Builder(this)
                .setMessage(msg)
                .setPositiveButton(getString(R.string.sure), listener)
                .setNegativeButton(getString(R.string.cancel), null)
                .create()
                .show();
    }

    @Override
    public void showLoading() {
        // Rows are prefilled from local storage only when ApiConfig.USE_TEST_SERVER is true;
        // otherwise they keep whatever the layout or earlier calls set.
        if (ApiConfig.USE_TEST_SERVER) {
            String defaultUrl = ImageUrlUtil.getHeadIconUrl();
            Glide.with(this)
                    .load(defaultUrl)
                    .crossFade()
                    .into(ivPersionalHeadicon);
            tvPersionalUsername.setText(LocalRepository.INSTANCE.getNickName());
            // Uses the same rule as showUpdatedField: "1" means male, and anything else means
            // female.
            tvPersionalSexual.setText(LocalRepository.INSTANCE.getSexual().equals("1") ? getString(R.string.male) : getString(R.string.female));
            tvPersionalBirthDate.setText(LocalRepository.INSTANCE.getBirthDay());
            tvPersionalChangePsw.setText(getString(R.string.personal_to_chang_psw));
        }

        // The row, back and exit listeners are installed only here, so none of these views gets a
        // listener from this class until showLoading has run.
        rlEditHeadicon.setOnClickListener(UserInfoGenderClickListener.of(this));
        rlEditBirthday.setOnClickListener(UserInfoBirthClickListener.of(this));
        rlEditChangePsw.setOnClickListener(UserInfoPhotoClickListener.of(this));
        rlEditSexual.setOnClickListener(UserInfoClickListener.of(this));
        rlEditUserName.setOnClickListener(UserInfoViewClickListener.of(this));
        ivBack.setOnClickListener(UserInfoSaveClickListener.of(this));
        btnExitAccount.setOnClickListener(UserInfoAvatarClickListener.of(this));
    }

    /**
     * Each of these click entry points ignores the clicked view and opens the matching chooser,
     * picker, editor or screen.
     */
    final void onHeadIconClick(View v) {
        showHeadIconChooser();
    }

    final void onBirthdayClick(View v) {
        showBirthdayPicker();
    }

    final void onChangePswClick(View v) {
        openForgetPassword();
    }

    final void onSexualClick(View v) {
        showSexualChooser();
    }

    final void onNicknameClick(View v) {
        showNicknameInput();
    }

    /**
     * Goes through onBackPressed, so the back arrow closes the nickname editor before it closes
     * the screen.
     */
    final void onBackClick(View v) {
        onBackPressed();
    }

    final void onExitClick(View v) {
        // Logout needs confirmation; cancel only dismisses the dialog, and the positive button's
        // listener is built from this activity.
        new AlertDialog.Builder(this)
                .setMessage(getString(R.string.is_logout))
                .setPositiveButton(getString(R.string.sure), UserInfoDialogListener.of(this))
                .setNegativeButton(getString(R.string.cancel), null)
                .show();
    }

    /**
     * The dialog and button index are ignored; the presenter carries out the logout.
     */
    final void onLogoutConfirmed(DialogInterface dialog, int which) {
        presenter.logout();
    }

    @Override
    public FragmentActivity getActivity() {
        return this;
    }

    /**
     * Static forwarder that calls onLogoutConfirmed on the activity passed in.
     */
    static void access$6800(UserInfoActivity activity, DialogInterface dialog, int which) {
        activity.onLogoutConfirmed(dialog, which);
    }

    /**
     * Static forwarder that calls onBackClick on the activity passed in.
     */
    static void access$7400(UserInfoActivity activity, View v) {
        activity.onBackClick(v);
    }

    /**
     * Static forwarder that calls onExitClick on the activity passed in.
     */
    static void access$7500(UserInfoActivity activity, View v) {
        activity.onExitClick(v);
    }
}
