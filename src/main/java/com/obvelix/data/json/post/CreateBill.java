/*
 * Carries one order line from a checkout to BillRepository.createBills or createWechatBills, which
 * send the whole list in one request. The Parcelable half lets the list cross an Intent and be
 * rebuilt field by field on the other side.
 */
package com.obvelix.data.json.post;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One order line sent to appCreateOrders (a JSON array of these): buyer, quantity, product,
 * specification, video mall and the invoice title. Parcelable so a checkout can carry its lines
 * in an Intent.
 */
public class CreateBill implements Parcelable {

    private int userBuyerId;
    private int productNumber;
    private int productId;
    private int specificationId;
    private int videosMallsId;
    private String title;

    public CreateBill(int userBuyerId, int productNumber, int productId, int specificationId,
                      int videosMallsId, String title) {
        this.userBuyerId = userBuyerId;
        this.productNumber = productNumber;
        this.productId = productId;
        this.specificationId = specificationId;
        this.videosMallsId = videosMallsId;
        this.title = title;
    }

    /**
     * Reads five ints and then a string, in exactly the order writeToParcel wrote them. Java
     * evaluates the arguments left to right, so reordering the writes without reordering these
     * reads would silently move values between fields.
     */
    protected CreateBill(Parcel in) {
        this(in.readInt(), in.readInt(), in.readInt(), in.readInt(), in.readInt(), in.readString());
    }

    /**
     * title is the only field with a setter; the other five are fixed at construction.
     */
    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(userBuyerId);
        dest.writeInt(productNumber);
        dest.writeInt(productId);
        dest.writeInt(specificationId);
        dest.writeInt(videosMallsId);
        dest.writeString(title);
    }

    /**
     * Android rebuilds lines and arrays of lines from a parcel through this static CREATOR.
     */
    public static final Creator<CreateBill> CREATOR = new Creator<CreateBill>() {
        @Override
        public CreateBill createFromParcel(Parcel in) {
            return new CreateBill(in);
        }

        @Override
        public CreateBill[] newArray(int size) {
            return new CreateBill[size];
        }
    };
}
