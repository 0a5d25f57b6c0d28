package com.obvelix.garsalor.presentation.view;

/**
 * The profile screen. showLoading loads the stored user info into the views.
 */
public interface ProfileView extends BaseView {
    /**
     * Shows a changed field after the server accepted it: 0 head icon, 1 nickname, 2 sex, 3
     * birthday.
     */
    void showUpdatedField(int idx, String value);

    /**
     * The user is logged out: leaves the profile for the login screen.
     */
    void showLogoutProgress();

    void showHeadIconChooser();

    void showNicknameInput();

    void showSexualChooser();

    void showBirthdayPicker();

    void openForgetPassword();
}
