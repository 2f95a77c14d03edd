// Guava's MoreObjects.ToStringHelper as play-services-ads shades it (Guava is served): hands on to it; also a holder in app/tasks/DispatchTask and a type in app/service/core/ServiceComponent.
package com.google.android.gms.internal.ads;

import com.google.common.base.MoreObjects;

public final class kc_2 {
    private final String className;
    private final km head = new km();
    public Object v = head;

    public kc_2(String className, int unused) {
        this.className = className;
    }

    // Callers link km nodes behind v; the served Guava helper writes them out.
    @Override
    public String toString() {
        MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper(className);
        for (km node = head.b; node != null; node = node.b) {
            helper.addValue(node.a);
        }
        return helper.toString();
    }
}
