/*
 * Request body pairing a user id with a videosMallsId item to collect, with read-only getters for
 * both.
 */
package com.obvelix.data.json.post;

public class Collect {
    private int videosMallsId;
    private int userId;

    public int getvideosMallsId() {
        return videosMallsId;
    }

    public int getUserId() {
        return userId;
    }
    public Collect(int videosMallsId, int userId) {
        this.videosMallsId = videosMallsId;
        this.userId = userId;
    }
}
