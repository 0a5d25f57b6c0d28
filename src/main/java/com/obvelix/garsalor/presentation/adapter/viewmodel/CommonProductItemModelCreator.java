/*
 * Parcelable creator that rebuilds CommonProductItemModel objects by passing a Parcel to the
 * model's Parcel constructor and that makes arrays of the model type.
 */
package com.obvelix.garsalor.presentation.adapter.viewmodel;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelável Creator
 */
final class CommonProductItemModelCreator implements Parcelable.Creator {
    /**
     * The untyped interface methods delegate to the typed helpers below, so code holding this
     * class can get CommonProductItemModel directly.
     */
    @Override
    public Object createFromParcel(Parcel source) {
        return createModel(source);
    }

    @Override
    public Object[] newArray(int size) {
        return newModelArray(size);
    }

    public CommonProductItemModel createModel(Parcel source) {
        return new CommonProductItemModel(source);
    }

    public CommonProductItemModel[] newModelArray(int size) {
        return new CommonProductItemModel[size];
    }

}
