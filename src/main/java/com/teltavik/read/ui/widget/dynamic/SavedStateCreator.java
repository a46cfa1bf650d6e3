package com.teltavik.read.ui.widget.dynamic;

import android.os.Parcel;
import android.os.Parcelable;

public final class SavedStateCreator implements Parcelable.Creator<RefreshLayout.SavedState> {

    /**
     * Create a new instance of the Parcelable class, instantiating it
     * from the given Parcel whose data had previously been written by
     * {@link Parcelable#writeToParcel Parcelable.writeToParcel()}.
     *
     * @param source The Parcel to read the object's data from.
     */
    @Override
    public RefreshLayout.SavedState createFromParcel(Parcel source) {
        RefreshLayout.SavedState state = new RefreshLayout.SavedState(source);
        // The status is read after the SavedState constructor has read its part of the parcel. The
        // writer must put it in that same position.
        state.status = source.readInt();
        return state;
    }

    /**
     * Create a new array of the Parcelable class.
     *
     * @param size Size of the array.
     * @return Returns an array of the Parcelable class, with every entry
     * initialized to null.
     */
    @Override
    public RefreshLayout.SavedState[] newArray(int size) {
        return new RefreshLayout.SavedState[size];
    }

}
