/*
 * Holds one product row's five display strings and moves them through a Parcel. writeToParcel
 * writes them in a fixed order, and the Parcel constructor reads them back in that order into the
 * main constructor.
 */
package com.obvelix.garsalor.presentation.adapter.viewmodel;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 订单/购物车中一行商品的显示数据: icon path, name, amount, specification and price, all as text.
 * Parcelable, so a list of them travels in an Intent.
 */
public class CommonProductItemModel implements Parcelable {

    public static final Creator CREATOR = new CommonProductItemModelCreator();

    private final String icon;
    private final String name;
    private final String amount;
    private final String special;
    private final String price;

    public CommonProductItemModel(String icon, String name, String amount, String special, String price) {
        this.icon = icon;
        this.name = name;
        this.amount = amount;
        this.special = special;
        this.price = price;
    }

    /**
     * Reads the fields in the order writeToParcel writes them.
     */
    CommonProductItemModel(Parcel in) {
        // Java evaluates arguments left to right, so the five readString calls take icon, name,
        // amount, special and price in turn.
        this(in.readString(), in.readString(), in.readString(), in.readString(), in.readString());
    }

    public String getIcon() {
        return icon;
    }

    public String getName() {
        return name;
    }

    public String getAmount() {
        return amount;
    }

    public String getSpecial() {
        return special;
    }

    public String getPrice() {
        return price;
    }

    @Override
    public int describeContents() {
        // 0 means the parcel holds no file descriptors; all five fields are plain strings.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A new field must be written here and read at the same position in the Parcel
        // constructor, or every later field gets a shifted value.
        dest.writeString(icon);
        dest.writeString(name);
        dest.writeString(amount);
        dest.writeString(special);
        dest.writeString(price);
    }
}
