/*
 * Presenter for the profile screen that updates user fields, uploads an image and logs out through
 * three use cases. Each field setter builds a ChangeUserInfo from the values stored in
 * LocalRepository, replaces one argument, and passes it to updateUserInfo with an index that
 * showUpdatedField receives on success. setNickname chains two requests: the image upload, then a
 * user-info update carrying the returned models string. attachView must run before any call
 * because the handlers use the stored view and its Activity.
 */
package com.obvelix.garsalor.presentation.presenters;

import android.app.Activity;
import android.widget.Toast;

import com.obvelix.data.config.ApiConfig;
import com.obvelix.data.json.ChangeUserInfoBean;
import com.obvelix.data.json.LogoutBean;
import com.obvelix.data.json.UpLoadHeaderBean;
import com.obvelix.data.json.post.ChangeUserInfo;
import com.obvelix.data.repository.LocalRepository;
import com.obvelix.domain.account.ChangeUserInfoPost;
import com.obvelix.domain.account.LogoutPost;
import com.obvelix.domain.account.UploadHeaderPost;
import com.obvelix.garsalor.R;
import com.obvelix.garsalor.presentation.address.ProfileContract;
import com.obvelix.garsalor.presentation.view.ProfileView;
import com.obvelix.garsalor.util2.NetErrorHelper;

public class UserInfoPresenterImpl implements ProfileContract {
    private LogoutPost logoutUseCase;
    private ChangeUserInfoPost updateUserInfoUseCase;
    private UploadHeaderPost uploadHeaderUseCase;

    private ProfileView view;
    private Activity activity;

    public UserInfoPresenterImpl(ChangeUserInfoPost updateUserInfoUseCase, UploadHeaderPost uploadHeaderUseCase, LogoutPost logoutUseCase) {
        this.updateUserInfoUseCase = updateUserInfoUseCase;
        this.uploadHeaderUseCase = uploadHeaderUseCase;
        this.logoutUseCase = logoutUseCase;
    }

    /**
     * idx and value go straight through to showUpdatedField and are not sent to the server; only
     * userInfo is.
     */
    private void updateUserInfo(final int idx, ChangeUserInfo userInfo, final String value) {
        view.hideLoading();
        updateUserInfoUseCase.setChangeUserInfo(userInfo)
                .execute(response -> {
                            onUserInfoUpdated(idx, value, response);
                        },
                        t -> {
                            onUserInfoUpdateError(t);
                        });
    }

    private void onUserInfoUpdated(final int idx, final String value, ChangeUserInfoBean onModifyBean) {
        view.onNetworkError();
        // On the success code a toast shows the server message and the view gets the new value;
        // any other code opens a dialog with a null listener, so no retry is offered.
        if (onModifyBean.getCode().equals(activity.getString(R.string.code_suc))) {
            Toast.makeText(activity, onModifyBean.getMessage(), Toast.LENGTH_SHORT).show();
            view.showUpdatedField(idx, value);
        } else {
            view.showDialog(onModifyBean.getMessage(), null);
        }
    }

    private void onUserInfoUpdateError(Throwable t) {
        view.onNetworkError();
        view.showDialog("" + NetErrorHelper.getErrorMessage(activity, (Exception) t), null);
    }

    @Override
    public void setNickname(String path) {
        view.hideLoading();
        uploadHeaderUseCase.setImagePath(path)
                .execute(response -> {
                            onHeaderUploaded(response);
                        },
                        t -> {
                            onHeaderUploadError(t);
                        });
    }

    private void onHeaderUploaded(UpLoadHeaderBean response) {
        view.onNetworkError();
        if (response.getCode().equals(activity.getString(R.string.code_suc))) {
            // The update runs only after an upload with the success code; any other code returns
            // without telling the view. The models string is the last ChangeUserInfo argument, the
            // slot the other setters fill with getHeadIcon(), and it is also the value shown at
            // index 0.
            updateUserInfo(0, new ChangeUserInfo(LocalRepository.INSTANCE.getUserId(),
                            LocalRepository.INSTANCE.getNickName(),
                            LocalRepository.INSTANCE.getSexual(),
                            LocalRepository.INSTANCE.getBirthDay(),
                            response.getModels().toString()),
                    response.getModels().toString());
        }
    }

    private void onHeaderUploadError(Throwable t) {
        view.onNetworkError();
        view.showDialog(NetErrorHelper.getErrorMessage(activity, (Exception) t), null);
    }

    @Override
    public void setPhone(String phone) {
        // phone fills the second argument, the slot that setAvatar and setGender fill from
        // getNickName(); index 1.
        updateUserInfo(1, new ChangeUserInfo(LocalRepository.INSTANCE.getUserId(),
                        phone,
                        LocalRepository.INSTANCE.getSexual(),
                        LocalRepository.INSTANCE.getBirthDay(),
                        LocalRepository.INSTANCE.getHeadIcon()),
                phone);
    }

    @Override
    public void setAvatar(String sexual) {
        // sexual replaces the stored getSexual() value; index 2.
        updateUserInfo(2, new ChangeUserInfo(LocalRepository.INSTANCE.getUserId(),
                        LocalRepository.INSTANCE.getNickName(),
                        sexual,
                        LocalRepository.INSTANCE.getBirthDay(),
                        LocalRepository.INSTANCE.getHeadIcon()),
                sexual);
    }

    @Override
    public void setGender(String birthday) {
        // birthday replaces the stored getBirthDay() value; index 3.
        updateUserInfo(3, new ChangeUserInfo(LocalRepository.INSTANCE.getUserId(),
                        LocalRepository.INSTANCE.getNickName(),
                        LocalRepository.INSTANCE.getSexual(),
                        birthday,
                        LocalRepository.INSTANCE.getHeadIcon()),
                birthday);
    }

    @Override
    public void logout() {
        view.showLogoutProgress();
        // Local state is reset before the request starts, so the stored password is emptied and
        // USE_TEST_SERVER is cleared even if the logout call fails.
        LocalRepository.INSTANCE.setPsw("");
        ApiConfig.USE_TEST_SERVER = false;
        logoutUseCase.execute(
                response -> {
                    onLogoutSuccess(response);
                },
                t -> {
                    onLogoutError(t);
                });
    }

    private void onLogoutSuccess(LogoutBean response) {
        // The toast appears only when the message text equals R.string.logout_suc; any other
        // message is ignored.
        if (response.getMessage().equals(activity.getString(R.string.logout_suc))) {
            Toast.makeText(activity, response.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    private void onLogoutError(Throwable t) {
        // the resulting message is not shown to the user
        NetErrorHelper.getErrorMessage(activity, (Exception) t);
    }


    @Override
    public void attachView(ProfileView view) {
        this.view = view;
        activity = view.getActivity();
        view.showLoading();
    }

    @Override
    public void detachView() {
        // Cancels all three use cases; the LocalRepository and ApiConfig changes made by logout
        // stay in place.
        updateUserInfoUseCase.cancel();
        uploadHeaderUseCase.cancel();
        logoutUseCase.cancel();
    }
}
