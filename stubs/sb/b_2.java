// play-services-basement's SafeParcelReader (served) under its shrunk names: hands on to it.
package sb;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class b_2 {
    private b_2() {
    }

    public static int v(Parcel parcel) {
        return SafeParcelReader.validateObjectHeader(parcel);
    }

    public static String f(Parcel parcel, int header) {
        return SafeParcelReader.createString(parcel, header);
    }

    public static <T extends Parcelable> T e(Parcel parcel, int header, Parcelable.Creator<T> creator) {
        return SafeParcelReader.createParcelable(parcel, header, creator);
    }

    public static IBinder p(Parcel parcel, int header) {
        return SafeParcelReader.readIBinder(parcel, header);
    }

    public static boolean l(Parcel parcel, int header) {
        return SafeParcelReader.readBoolean(parcel, header);
    }

    public static void u(Parcel parcel, int header) {
        SafeParcelReader.skipUnknownField(parcel, header);
    }

    public static void k(Parcel parcel, int end) {
        SafeParcelReader.ensureAtEnd(parcel, end);
    }
}
