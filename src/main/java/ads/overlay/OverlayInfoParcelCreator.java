package ads.overlay;

import android.content.Intent;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Reads the fields that OverlayInfoParcel.writeToParcel writes, ids 2 through 11. A field missing
 * from the parcel keeps its default: null, or false for finished.
 */
public final class OverlayInfoParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // The loop below stops at end, so reading never runs past this object's end in the parcel.
        int end = sb.b_2.v(parcel);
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
            // The field id is the low 16 bits of the header int. For the header 262155 written for
            // finished, that gives 11.
            switch ((char) header) {
                case 2:
                    pageTitle = sb.b_2.f(parcel, header);
                    break;
                case 3:
                    pageUrl = sb.b_2.f(parcel, header);
                    break;
                case 4:
                    contentType = sb.b_2.f(parcel, header);
                    break;
                case 5:
                    mimeType = sb.b_2.f(parcel, header);
                    break;
                case 6:
                    baseUrl = sb.b_2.f(parcel, header);
                    break;
                case 7:
                    payloadData = sb.b_2.f(parcel, header);
                    break;
                case 8:
                    referrer = sb.b_2.f(parcel, header);
                    break;
                case 9:
                    intent = sb.b_2.e(parcel, header, Intent.CREATOR);
                    break;
                case 10:
                    callbackBinder = sb.b_2.p(parcel, header);
                    break;
                case 11:
                    finished = sb.b_2.l(parcel, header);
                    break;
                // Ids this reader does not know go to sb.b_2.u, so the loop keeps going past them.
                default:
                    sb.b_2.u(parcel, header);
                    break;
            }
        }
        sb.b_2.k(parcel, end);
        // Goes through the binder constructor, so callback is rebuilt from the binder read for id
        // 10.
        return new OverlayInfoParcel(pageTitle, pageUrl, contentType, mimeType, baseUrl, payloadData, referrer, intent,
                callbackBinder, finished);
    }

    @Override
    public final Object[] newArray(int size) {
        return new OverlayInfoParcel[size];
    }
}
