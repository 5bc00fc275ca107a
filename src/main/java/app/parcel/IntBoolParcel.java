/*
 * Parcelable for a status and a completed flag, written as field 1 and field 2, the flag as 1 or
 * 0. This order is the reverse of BoolIntParcel, so the two layouts are not interchangeable.
 */
package app.parcel;

import S5.l_2;

import android.os.Parcel;
import android.os.Parcelable;

import t6.C2_2;

import X5.a_2;

public final class IntBoolParcel extends a_2 {
    public static final Parcelable.Creator<IntBoolParcel> CREATOR = new l_2(22);
    public final boolean completed;
    public final int status;

    public IntBoolParcel(int status, boolean completed) {
        this.status = status;
        this.completed = completed;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        int headerStart = C2_2.l(20293, parcel);
        C2_2.n(parcel, 1, 4);
        parcel.writeInt(this.status);
        C2_2.n(parcel, 2, 4);
        parcel.writeInt(this.completed ? 1 : 0);
        C2_2.m(headerStart, parcel);
    }
}
