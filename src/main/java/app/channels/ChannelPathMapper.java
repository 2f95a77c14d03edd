/*
 * Converts a Firebase snapshot into a list of its children read as ChannelPath, and also reports
 * the installer package name for library version info. Both constants behave the same because the
 * constructor ignores its argument.
 */
package app.channels;

import android.content.Context;

import com.ixtevo.opentv.model.ChannelPath;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.platforminfo.LibraryVersionComponent;

import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;

public final class ChannelPathMapper implements Function, LibraryVersionComponent.VersionExtractor {
    public static final ChannelPathMapper CHANNEL_PATHS = new ChannelPathMapper(0);
    public static final ChannelPathMapper SECOND_PATHS = new ChannelPathMapper(3);

    public ChannelPathMapper(int variant) {
    }

    /**
     * Walks the direct children in snapshot order and drops any child whose value reads as null. A
     * snapshot with no children, or with only empty ones, yields an empty list rather than an
     * error.
     */
    @Override
    public Object apply(Object value) {
        DataSnapshot dataSnapshot = (DataSnapshot) value;
        Intrinsics.checkNotNullParameter(dataSnapshot, "datasnapshot");
            ArrayList arrayList = new ArrayList();
            Iterator<DataSnapshot> it = dataSnapshot.getChildren().iterator();
            while (it.hasNext()) {
                DataSnapshot child = it.next();
                Intrinsics.checkNotNullExpressionValue(child, "child");
                ChannelPath channelPath = child.getValue(new ChannelPathTypeToken());
                if (channelPath != null) {
                    arrayList.add(channelPath);
                }
            }
            return arrayList;
    }

    /**
     * Returns the name of the package that installed the app, with each '/' turned into '_', so
     * "a/b" becomes "a_b". When the installer is unknown, the result is an empty string.
     */
    @Override
    public String extract(Object value) {
        Context context = (Context) value;
        String installerPackageName = context.getPackageManager().getInstallerPackageName(context.getPackageName());
        return installerPackageName != null ? installerPackageName.replace('/', '_') : "";
    }
}
