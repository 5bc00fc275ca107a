// Stand-in: com.google.android.gms.common.internal.safeparcel.SafeParcelWriter under an obfuscated name.
package t6;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class C2_2 {
    private C2_2() {
    }

    // SafeParcelWriter's variable-size header (its private helper); the object header id 20293 is
    // what beginObjectHeader writes.
    public static int l(int id, Parcel parcel) {
        if (id == 20293) {
            return SafeParcelWriter.beginObjectHeader(parcel);
        }
        parcel.writeInt(id | 0xFFFF0000);
        parcel.writeInt(0);
        return parcel.dataPosition();
    }

    public static void m(int headerStart, Parcel parcel) {
        SafeParcelWriter.finishObjectHeader(parcel, headerStart);
    }

    // SafeParcelWriter's field header (its private helper): id in the low 16 bits, the size in the
    // high 16 bits, or 0xFFFF there and the size in the next int.
    public static void n(Parcel parcel, int id, int size) {
        if (size >= 0xFFFF) {
            parcel.writeInt(id | 0xFFFF0000);
            parcel.writeInt(size);
        } else {
            parcel.writeInt(id | (size << 16));
        }
    }

    public static void g(Parcel parcel, int id, Parcelable value, int flags) {
        SafeParcelWriter.writeParcelable(parcel, id, value, flags, false);
    }

    public static void f(Parcel parcel, int id, Long value) {
        SafeParcelWriter.writeLongObject(parcel, id, value, false);
    }
}
