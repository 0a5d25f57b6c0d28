/*
 * Request body carrying only a videoMallsId, under the same key as the sample.
 */
package com.obvelix.data.json.post;

public class ShareCount {

    /**
     * videoMallsId : 1
     */

    private int videoMallsId;



    public ShareCount(int videoMallsId) {
        this.videoMallsId = videoMallsId;
    }


}
