/*
 * Request body linking a video id to a user id, keyed as in the sample below.
 */
package com.obvelix.data.json.post;

public class Like {
    /**
     * videoId : 1
     * userId : 1
     */

    private int videoId;
    private int userId;

    public Like(int videoId, int userId) {
        this.videoId = videoId;
        this.userId = userId;
    }


}
