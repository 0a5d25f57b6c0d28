/*
 * Request body for a comment on an order: the order id, an int star rating and the comment text,
 * keyed as in the sample below.
 */
package com.obvelix.data.json.post;

public class PostComment {
    /**
     * pcOrdersId : 1
     * pcStar : 1
     * pcComment : string
     */

    private int pcOrdersId;
    private int pcStar;
    private String pcComment;

    public PostComment(int pcOrdersId, int pcStar, String pcComment){
        this.pcOrdersId = pcOrdersId;
        this.pcStar = pcStar;
        this.pcComment = pcComment;
    }
}
