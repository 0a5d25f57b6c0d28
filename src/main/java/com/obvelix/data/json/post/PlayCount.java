/*
 * Request body carrying only a video id, as in the sample below.
 */
package com.obvelix.data.json.post;

public class PlayCount {

    /**
     * videoId : 1
     */

    private int videoId;

    public PlayCount(int videoId) {
        this.videoId = videoId;
    }


}
