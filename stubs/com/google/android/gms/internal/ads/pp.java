// Guava's Futures.getDone as play-services-ads shades it (Guava is served): hands on to it; only what app/tasks/DispatchTask calls.
package com.google.android.gms.internal.ads;

import com.google.common.util.concurrent.Uninterruptibles;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

public final class pp {
    public static Object n(Future<?> future) throws ExecutionException {
        return Uninterruptibles.getUninterruptibly(future);
    }
}
