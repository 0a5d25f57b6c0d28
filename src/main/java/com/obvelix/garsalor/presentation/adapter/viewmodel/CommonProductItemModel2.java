/*
 * Mutable holder for one product item's display data. The title, subtitle, image URL, price,
 * original price and tag are all kept as plain strings and can be read or replaced through getters
 * and setters after construction.
 */
package com.obvelix.garsalor.presentation.adapter.viewmodel;

public class CommonProductItemModel2 {
    private String title;
    private String subtitle;
    private String imageUrl;
    /**
     * Prices are display strings, so no number parsing or arithmetic happens here.
     */
    private String price;
    private String originalPrice;
    private String tag;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getOriginalPrice() {
        return originalPrice;
    }

    public void setOriginalPrice(String originalPrice) {
        this.originalPrice = originalPrice;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    /**
     * Stores all six values as given, in this parameter order, with no checks, so any of them may
     * be null.
     */
    public CommonProductItemModel2(String title, String subtitle, String imageUrl, String price, String originalPrice, String tag) {
        this.title = title;
        this.subtitle = subtitle;
        this.imageUrl = imageUrl;
        this.price = price;
        this.originalPrice = originalPrice;
        this.tag = tag;
    }
}
