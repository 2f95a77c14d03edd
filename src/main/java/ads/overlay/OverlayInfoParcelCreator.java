/*
 * Rebuilds an OverlayInfoParcel from the SafeParcel layout written by its writeToParcel. It reads
 * field headers until the recorded end and routes each one by id into a local. It then passes all
 * the locals to the full constructor, which unwraps the callback binder. Fields that never appear
 * keep their defaults of null or false.
 */
package ads.overlay;

import android.content.Intent;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class OverlayInfoParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // The loop below stops at end, so reading never runs past this object's end in the parcel.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String pageTitle = null;
        String pageUrl = null;
        String contentType = null;
        String mimeType = null;
        String baseUrl = null;
        String payloadData = null;
        String referrer = null;
        Intent intent = null;
        IBinder callbackBinder = null;
        boolean finished = false;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The char cast keeps the low 16 bits of the header, which hold the field id; for
            // example, 262155 gives 11.
            switch ((char) header) {
                // If a field id appears twice, the later value overwrites the earlier one, so the
                // last one in the parcel wins.
                case 2:
                    pageTitle = SafeParcelReader.createString(parcel, header);
                    break;
                case 3:
                    pageUrl = SafeParcelReader.createString(parcel, header);
                    break;
                case 4:
                    contentType = SafeParcelReader.createString(parcel, header);
                    break;
                case 5:
                    mimeType = SafeParcelReader.createString(parcel, header);
                    break;
                case 6:
                    baseUrl = SafeParcelReader.createString(parcel, header);
                    break;
                case 7:
                    payloadData = SafeParcelReader.createString(parcel, header);
                    break;
                case 8:
                    referrer = SafeParcelReader.createString(parcel, header);
                    break;
                case 9:
                    intent = SafeParcelReader.createParcelable(parcel, header, Intent.CREATOR);
                    break;
                case 10:
                    callbackBinder = SafeParcelReader.readIBinder(parcel, header);
                    break;
                case 11:
                    finished = SafeParcelReader.readBoolean(parcel, header);
                    break;
                // Ids this reader does not know go to skipUnknownField, so the loop keeps going past them.
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Throws if the position after the loop is not exactly at end, so a field that overruns
        // the declared length is rejected.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new OverlayInfoParcel(pageTitle, pageUrl, contentType, mimeType, baseUrl, payloadData, referrer, intent,
                callbackBinder, finished);
    }

    @Override
    public final Object[] newArray(int size) {
        // The elements start as null, as newArray is expected to return.
        return new OverlayInfoParcel[size];
    }
}
