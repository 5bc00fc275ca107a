/*
 * Parcelable for two indices, two optional millisecond bounds and a flags int, written as fields 1
 * to 5. The Longs go through C2_2.f, the ints through C2_2.n plus writeInt, and interval is
 * derived in the constructor and not written.
 */
package app.parcel;

import C.m_2;

import S5.l_2;

import android.os.Parcel;
import android.os.Parcelable;

import t6.C2_2;

import X5.a_2;

public final class LongRangeParcel extends a_2 {
    public static final Parcelable.Creator<LongRangeParcel> CREATOR = new l_2(23);
    public final int endIndex;
    public final Long endMillis;
    public final int flags;
    public final m_2 interval;
    public final int startIndex;
    public final Long startMillis;

    public LongRangeParcel(int startIndex, int endIndex, Long startMillis, Long endMillis, int flags) {
        this.startIndex = startIndex;
        this.endIndex = endIndex;
        this.startMillis = startMillis;
        this.endMillis = endMillis;
        this.flags = flags;
        // interval stays null if either bound is null or endMillis is 0; for example 1000 and 0
        // give null, while 1000 and 5000 are both passed to m_2.
        this.interval = (startMillis == null || endMillis == null || endMillis.longValue() == 0L) ? null : new m_2(startMillis.longValue(), endMillis.longValue(), 1, (byte) 0);
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int parcelFlags) {
        int headerStart = C2_2.l(20293, parcel);
        C2_2.n(parcel, 1, 4);
        parcel.writeInt(this.startIndex);
        C2_2.n(parcel, 2, 4);
        parcel.writeInt(this.endIndex);
        C2_2.f(parcel, 3, this.startMillis);
        C2_2.f(parcel, 4, this.endMillis);
        C2_2.n(parcel, 5, 4);
        parcel.writeInt(this.flags);
        C2_2.m(headerStart, parcel);
    }
}
