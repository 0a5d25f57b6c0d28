/*
 * Presenter contract for a ProfileView: update the avatar URL, phone, nickname and gender, or log
 * out.
 */
package com.obvelix.garsalor.presentation.address;

import com.obvelix.garsalor.presentation.view.ProfileView;

public interface ProfileContract extends BasePresenter<ProfileView> {
    void setAvatar(String avatarUrl);

    void setPhone(String value);

    void setNickname(String value);

    void setGender(String value);

    void logout();
}
