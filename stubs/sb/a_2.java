// play-services-basement's AbstractSafeParcelable (served) under its shrunk name.
package sb;

public abstract class a_2 extends com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable {
}
