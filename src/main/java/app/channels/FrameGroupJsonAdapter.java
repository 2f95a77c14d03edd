/*
 * Has two mapping roles: apply turns a Firebase child event into a ListOperation carrying a
 * Message for observeMessages, and parse reads one thread entry of a crash report from JSON into
 * an ExecutionThread. The constructor ignores its argument, so both constants behave the same.
 */
package app.channels;

import android.util.JsonReader;

import crashmodel.ExecutionThread;
import crashmodel.FrozenList;
import crashreport.ReportJsonParser;
import encoders.JsonEncoder;
import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;
import logging.AppLog;

import com.ixtevo.opentv.model.ListOperation;
import com.ixtevo.opentv.model.Message;
import com.google.firebase.database.DataSnapshot;

import java.io.IOException;
import java.util.Objects;

public final class FrameGroupJsonAdapter implements Function, ReportJsonParser.ObjectParser {
    public static final FrameGroupJsonAdapter MESSAGE_OPERATION = new FrameGroupJsonAdapter(0);
    public static final FrameGroupJsonAdapter THREAD_PARSER = new FrameGroupJsonAdapter(2);

    public FrameGroupJsonAdapter(int variant) {
    }

    @Override
    public Object parse(JsonReader reader) throws IOException {
        JsonEncoder jsonAdapterFactory = ReportJsonParser.ENCODER;
        reader.beginObject();

        String name = null;
        Integer importance = null;
        FrozenList frames = null;

        while (reader.hasNext()) {
            String propertyName = reader.nextName();
            switch (propertyName) {
                case "importance":
                    importance = reader.nextInt();
                    break;
                case "frames":
                    // Each element is read with FRAME_ELEMENT, which parses one frame through
                    // ReportJsonParser.parseFrame.
                    frames = ReportJsonParser.parseArray(reader, ConfigMapper.FRAME_ELEMENT);
                    break;
                case "name":
                    name = reader.nextString();
                    Objects.requireNonNull(name, "Null name");
                    break;
                default:
                    reader.skipValue();
                    break;
            }
        }
        reader.endObject();
        // Missing names are collected in the fixed order name, importance, frames, so the error
        // lists all of them at once; an object with only importance fails with "Missing required
        // properties: name frames".
        String missingProps = "";
        if (name == null) {
            missingProps = " name";
        }
        if (importance == null) {
            missingProps = Intrinsics.stringPlus(missingProps, " importance");
        }
        if (frames == null) {
            missingProps = Intrinsics.stringPlus(missingProps, " frames");
        }
        if (!missingProps.isEmpty()) {
            throw new IllegalStateException(Intrinsics.stringPlus("Missing required properties:", missingProps));
        }
        return new ExecutionThread(name, importance, frames, null);
    }


    @Override
    public Object apply(Object value) {
        // Copies the snapshot's key onto the message because the key is the node name, not part of
        // the stored value. The log line is written before the null check, so an empty snapshot is
        // logged as null and then checkNotNull fails the stream.
        ListOperation listOperation = (ListOperation) value;
        Intrinsics.checkNotNullParameter(listOperation, "it");
        Message message = ((DataSnapshot) listOperation.getItem()).getValue(new MessageTypeToken());
        if (message != null) {
            message.setKey(((DataSnapshot) listOperation.getItem()).getKey());
        }
        StringBuilder builder = new StringBuilder("Operacion ");
        builder.append(listOperation.getOperation());
        builder.append(" -> ");
        builder.append(message);
        AppLog.log(builder.toString());
        int operation = listOperation.getOperation();
        Intrinsics.checkNotNull(message);
        return new ListOperation<>(operation, message);
    }
}
