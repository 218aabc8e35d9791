// Stand-in for com.google.firebase.database.ServerValue (firebase-database is not served): the
// placeholder is resolved by the local store when it is written.
package com.google.firebase.database;

import java.util.Collections;
import java.util.Map;

public final class ServerValue {
    static final String MARKER = ".sv";
    static final String INCREMENT = "increment";

    private ServerValue() {
    }

    public static Object increment(long delta) {
        return Collections.singletonMap(MARKER, Collections.singletonMap(INCREMENT, delta));
    }

    /** The increment a written value asks for, or null when it is no increment placeholder. */
    static Number incrementOf(Object value) {
        if (!(value instanceof Map) || ((Map<?, ?>) value).size() != 1) return null;
        Object inner = ((Map<?, ?>) value).get(MARKER);
        if (!(inner instanceof Map)) return null;
        Object delta = ((Map<?, ?>) inner).get(INCREMENT);
        return delta instanceof Number ? (Number) delta : null;
    }
}
