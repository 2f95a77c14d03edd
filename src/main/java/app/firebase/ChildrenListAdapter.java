package app.firebase;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;
import kotlin.jvm.internal.Intrinsics;

public final class ChildrenListAdapter implements ValueEventListener {
    public final vh.l_2<DataSnapshot> emitter;

    public ChildrenListAdapter(vh.l_2<DataSnapshot> emitter) {
        this.emitter = emitter;
    }

    @Override
    public void onCancelled(DatabaseError error) {
        Intrinsics.checkNotNullParameter(error, "p0");
        ((gi.b_2.a_2) this.emitter).a(error.toException());
    }

    @Override
    public void onDataChange(DataSnapshot snapshot) {
        Intrinsics.checkNotNullParameter(snapshot, "p0");
        Iterable<DataSnapshot> children = snapshot.getChildren();
        vh.l_2<DataSnapshot> emitter = this.emitter;
        // Emits every child, then calls a() unless g() is already true; ai.b_2.b runs even if a()
        // throws.
        for (DataSnapshot child : children) {
            ((gi.b_2.a_2) emitter).b(child);
        }
        gi.b_2.a_2 observableEmitter = (gi.b_2.a_2) this.emitter;
        if (observableEmitter.g()) {
            return;
        }
        try {
            observableEmitter.s.a();
        } finally {
            ai.b_2.b(observableEmitter);
        }
    }
}
