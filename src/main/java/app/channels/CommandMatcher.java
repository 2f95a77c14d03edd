/*
 * Two behaviours share these objects: an Rx map that reads a Firebase snapshot as a String, and an
 * ID3 frame filter that accepts two fixed frame identifiers. The constructor ignores its argument.
 */
package app.channels;

import com.google.firebase.database.DataSnapshot;

import io.reactivex.functions.Function;
import id3.Id3FrameDecoder;
import kotlin.jvm.internal.Intrinsics;
import mp3.Mp3Reader;

public final class CommandMatcher implements Function, Id3FrameDecoder.FrameFilter {
    public static final CommandMatcher STRING_VALUE = new CommandMatcher(0);
    public static final CommandMatcher SECOND_MATCHER = new CommandMatcher(3);

    public CommandMatcher(int variant) {
    }

    @Override
    public boolean matches(int i, int first, int second, int third, int fourth) {
        Id3FrameDecoder.FrameFilter filter = Mp3Reader.REQUIRED_FRAME_FILTER;
        return (first == 67 && second == 79 && third == 77 && (fourth == 77 || i == 2)) || (first == 77 && second == 76 && third == 76 && (fourth == 84 || i == 2));
    }

    @Override
    public Object apply(Object value) {
        // The result is null when the snapshot has no value.
        DataSnapshot dataSnapshot = (DataSnapshot) value;
        Intrinsics.checkNotNullParameter(dataSnapshot, "it");
        String text = (String) dataSnapshot.getValue(new StringTypeToken());
        return text;
    }
}
