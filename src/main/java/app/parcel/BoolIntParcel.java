/*
 * Parcelable for an enabled flag and a request code. writeToParcel writes the flag as the int 1 or
 * 0 as field 1 and the code as field 2, between the C2_2.l and C2_2.m calls, which share
 * headerStart.
 */
package app.parcel;

import S5.l_2;

import android.os.Parcel;
import android.os.Parcelable;

import t6.C2_2;

import X5.a_2;

public final class BoolIntParcel extends a_2 {
    public static final Parcelable.Creator<BoolIntParcel> CREATOR = new l_2(20);
    public final boolean enabled;
    public final int requestCode;

    public BoolIntParcel(boolean enabled, int requestCode) {
        this.enabled = enabled;
        this.requestCode = requestCode;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        int headerStart = C2_2.l(20293, parcel);
        C2_2.n(parcel, 1, 4);
        parcel.writeInt(this.enabled ? 1 : 0);
        C2_2.n(parcel, 2, 4);
        parcel.writeInt(this.requestCode);
        C2_2.m(headerStart, parcel);
    }
}
