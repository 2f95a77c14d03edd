/*
 * Carries seven strings, an Intent, a callback and a finished flag through a Parcel in the
 * SafeParcel format, with OverlayInfoParcelCreator as the reading side. The callback travels as an
 * IBinder: writeToParcel wraps it with ObjectWrapper, and the full constructor unwraps the binder
 * back into a p_2. The field ids 2 to 11 written here must match the ids the creator switches on.
 */
package ads.overlay;

import android.content.Intent;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;

public final class OverlayInfoParcel extends AbstractSafeParcelable {
	
    /**
     * Used by Android to rebuild instances; it reads back the field ids that writeToParcel writes.
     */
    public static final Parcelable.Creator<OverlayInfoParcel> CREATOR = new OverlayInfoParcelCreator();
    public final String contentType;
    public final String mimeType;
    public final String baseUrl;
    public final String payloadData;
    public final String referrer;
    public final String pageUrl;
    public final String pageTitle;
    public final boolean finished;
    public final Intent intent;
    public final p_2 callback;

    /**
     * Both convenience constructors wrap the callback in an ObjectWrapper and delegate, so callback
     * is always set in the binder constructor.
     */
    public OverlayInfoParcel(Intent intent, p_2 callback) {
        this(null, null, null, null, null, null, null, intent, ObjectWrapper.wrap(callback).asBinder(), false);
    }

    public OverlayInfoParcel(String pageTitle, String pageUrl, String contentType, String mimeType, String baseUrl, String payloadData, String referrer, p_2 callback) {
        this(pageTitle, pageUrl, contentType, mimeType, baseUrl, payloadData, referrer, null, ObjectWrapper.wrap(callback).asBinder(), false);
    }

    /**
     * The creator calls this with whatever fields were present. Absent strings and the Intent
     * arrive as null, and finished arrives as false.
     */
    public OverlayInfoParcel(String pageTitle, String pageUrl, String contentType, String mimeType, String baseUrl, String payloadData, String referrer, Intent intent, IBinder callbackBinder, boolean finished) {
        this.pageTitle = pageTitle;
        this.pageUrl = pageUrl;
        this.contentType = contentType;
        this.mimeType = mimeType;
        this.baseUrl = baseUrl;
        this.payloadData = payloadData;
        this.referrer = referrer;
        this.intent = intent;
        // Reverses the ObjectWrapper wrap done by the other constructors and by the creator's
        // binder field.
        this.callback = (p_2) ObjectWrapper.unwrap(IObjectWrapper.Stub.asInterface(callbackBinder));
        this.finished = finished;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The header's start is handed back to finishObjectHeader at the end of this method.
        int headerStart = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeString(parcel, 2, pageTitle, false);
        SafeParcelWriter.writeString(parcel, 3, pageUrl, false);
        SafeParcelWriter.writeString(parcel, 4, contentType, false);
        SafeParcelWriter.writeString(parcel, 5, mimeType, false);
        SafeParcelWriter.writeString(parcel, 6, baseUrl, false);
        SafeParcelWriter.writeString(parcel, 7, payloadData, false);
        SafeParcelWriter.writeString(parcel, 8, referrer, false);
        // Strings and the Intent are written with writeNull false, so null values are left out
        // entirely and the reader keeps its defaults for them.
        SafeParcelWriter.writeParcelable(parcel, 9, intent, flags, false);
        p_2 listener = callback;
        SafeParcelWriter.writeIBinder(parcel, 10, ObjectWrapper.wrap(listener).asBinder(), false);
        // finished is written by hand rather than through SafeParcelWriter. The int 262155 is 4 <<
        // 16 | 11 (262144 + 11), and the value 1 or 0 follows it.
        int b = finished ? 1 : 0;
        // Header for field 11: a 4-byte boolean value
        parcel.writeInt(262155);
        parcel.writeInt(b);
        // Back-fills the total length at headerStart; the creator's validateObjectHeader reads it
        // as the end bound.
        SafeParcelWriter.finishObjectHeader(parcel, headerStart);
    }
}
