// Stand-in: Play services SafeParcelable creators merged behind a kind (20-23 = app.parcel.*), each reading back what its class writes.
package S5;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.BoolIntParcel;
import app.parcel.IntBoolParcel;
import app.parcel.LongRangeParcel;
import app.parcel.PendingIntentParcel;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

@SuppressWarnings("rawtypes")
public final class l_2 implements Parcelable.Creator {
    public final int kind;

    public l_2(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int int1 = 0;
        int int2 = 0;
        int int5 = 0;
        boolean bool1 = false;
        boolean bool2 = false;
        Long long3 = null;
        Long long4 = null;
        PendingIntent pendingIntent = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            int id = SafeParcelReader.getFieldId(header);
            if (kind == 20 && id == 1) {
                bool1 = SafeParcelReader.readBoolean(parcel, header);
            } else if (kind == 21 && id == 1) {
                pendingIntent = SafeParcelReader.createParcelable(parcel, header, PendingIntent.CREATOR);
            } else if (kind == 22 && id == 2) {
                bool2 = SafeParcelReader.readBoolean(parcel, header);
            } else if (kind == 23 && id == 3) {
                long3 = SafeParcelReader.readLongObject(parcel, header);
            } else if (kind == 23 && id == 4) {
                long4 = SafeParcelReader.readLongObject(parcel, header);
            } else if (kind == 23 && id == 5) {
                int5 = SafeParcelReader.readInt(parcel, header);
            } else if (kind != 21 && id == 1) {
                int1 = SafeParcelReader.readInt(parcel, header);
            } else if ((kind == 20 || kind == 23) && id == 2) {
                int2 = SafeParcelReader.readInt(parcel, header);
            } else {
                SafeParcelReader.skipUnknownField(parcel, header);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        switch (kind) {
            case 20:
                return new BoolIntParcel(bool1, int2);
            case 21:
                return new PendingIntentParcel(pendingIntent);
            case 22:
                return new IntBoolParcel(int1, bool2);
            default:
                return new LongRangeParcel(int1, int2, long3, long4, int5);
        }
    }

    @Override
    public Object[] newArray(int size) {
        switch (kind) {
            case 20:
                return new BoolIntParcel[size];
            case 21:
                return new PendingIntentParcel[size];
            case 22:
                return new IntBoolParcel[size];
            default:
                return new LongRangeParcel[size];
        }
    }
}
