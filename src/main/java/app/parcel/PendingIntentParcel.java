/*
 * Parcelable wrapping one PendingIntent, written as field 1 by C2_2.g between the C2_2.l and
 * C2_2.m calls.
 */
package app.parcel;

import S5.l_2;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import t6.C2_2;

import X5.a_2;

public final class PendingIntentParcel extends a_2 {
    public static final Parcelable.Creator<PendingIntentParcel> CREATOR = new l_2(21);
    public final PendingIntent pendingIntent;

    public PendingIntentParcel(PendingIntent pendingIntent) {
        this.pendingIntent = pendingIntent;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        int headerStart = C2_2.l(20293, parcel);
        // The incoming flags are passed on with the intent, whereas the parcels holding only ints
        // and Longs ignore theirs.
        C2_2.g(parcel, 1, this.pendingIntent, flags);
        C2_2.m(headerStart, parcel);
    }
}
