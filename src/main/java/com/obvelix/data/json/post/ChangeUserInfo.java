/*
 * Request body for editing a user's profile; all five values, the id included, are final strings
 * set at construction.
 */
package com.obvelix.data.json.post;

public class ChangeUserInfo {
    final String id;
    final String nickname;
    final String sex;
    final String birth;
    final String head;
    public ChangeUserInfo(String id,String nickname,String sex,String birth,String head){
        this.id=id;this.nickname=nickname;this.sex=sex;this.birth=birth;this.head=head;
    }
}
