package app.channels;

/**
 * a() writes the incremented value back; b() then completes or fails the emitter.
 */
public final class ViewCounterIncrement implements jf.u_2 {
    public final vh.b_2 emitter;

    public ViewCounterIncrement(vh.b_2 emitter) {
        this.emitter = emitter;
    }

    // Increments the stored counter by one, leaving a missing value missing.
    @Override
    public jf.v_2 a(jf.o_2 data) {
        Class<Integer> type = int.class;
        Integer num = data.getValue(type);
        Integer incremented;
        if (num == null) {
            incremented = null;
        } else {
            // Integer.MAX_VALUE + 1 wraps to Integer.MIN_VALUE; ordinary values step by one, so 41
            // becomes 42.
            incremented = num.intValue() + 1;
        }
        data.setValue(incremented);
        return com.google.firebase.database.Transaction.success(data);
    }

    @Override
    public void b(jf.c_2 databaseError, boolean committed, jf.b_2 snapshot) {
        // Only databaseError decides completion; committed and snapshot are not read.
        if (databaseError == null) {
            ((ei.a_2.a_3) this.emitter).a();
        } else {
            vh.b_2 emitter = this.emitter;
            jf.d_2 exception = databaseError.c();
            ((ei.a_2.a_3) emitter).b(exception);
        }
    }
}
