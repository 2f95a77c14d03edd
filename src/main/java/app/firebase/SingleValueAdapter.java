package app.firebase;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseException;
import com.google.firebase.database.ValueEventListener;
import kotlin.jvm.internal.Intrinsics;

public final class SingleValueAdapter implements ValueEventListener {
    public final vh.r_2<DataSnapshot> emitter;

    public SingleValueAdapter(vh.r_2<DataSnapshot> emitter) {
        this.emitter = emitter;
    }

    @Override
    public void onDataChange(DataSnapshot snapshot) {
        Intrinsics.checkNotNullParameter(snapshot, "p0");
        ((hi.a_2.a_3) this.emitter).a(snapshot);
    }

    @Override
    public void onCancelled(DatabaseError databaseError) {
        Intrinsics.checkNotNullParameter(databaseError, "p0");
        vh.r_2<DataSnapshot> emitter = this.emitter;
        DatabaseException error = databaseError.toException();
        // If b() returns false for the error, it goes to li.a_2.c instead.
        if (((hi.a_2.a_3) emitter).b(error)) {
            return;
        }
        li.a_2.c(error);
    }
}
