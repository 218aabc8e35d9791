// Stand-in for com.google.firebase.database.Query (firebase-database is not served): ordering by a
// child, equalTo and limitToFirst, and value listeners, answered by the local store.
package com.google.firebase.database;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Supports only orderByChild, a String equalTo and limitToFirst; real Firebase also offers
 * orderByKey, orderByValue, startAt, endAt and limitToLast.
 */
public class Query {
    final LocalStore store;
    final List<String> path;
    private final String orderByChild;
    private final boolean hasEqualTo;
    private final Object equalTo;
    private final int limit;

    Query(LocalStore store, List<String> path) {
        this(store, path, null, false, null, 0);
    }

    private Query(LocalStore store, List<String> path, String orderByChild, boolean hasEqualTo, Object equalTo, int limit) {
        this.store = store;
        this.path = Collections.unmodifiableList(new ArrayList<>(path));
        this.orderByChild = orderByChild;
        this.hasEqualTo = hasEqualTo;
        this.equalTo = equalTo;
        this.limit = limit;
    }

    /**
     * A second call replaces the ordering here; real Firebase throws when orderBy calls are
     * combined.
     */
    public Query orderByChild(String child) {
        Values.path(child);
        return new Query(store, path, child, hasEqualTo, equalTo, limit);
    }

    public Query equalTo(String value) {
        return new Query(store, path, orderByChild, true, value, limit);
    }

    public Query limitToFirst(int limit) {
        if (limit <= 0) throw new IllegalArgumentException("Limit must be a positive integer!");
        return new Query(store, path, orderByChild, hasEqualTo, equalTo, limit);
    }

    public ValueEventListener addValueEventListener(ValueEventListener listener) {
        store.addListener(this, listener, false);
        return listener;
    }

    public void addListenerForSingleValueEvent(ValueEventListener listener) {
        store.addListener(this, listener, true);
    }

    public void removeEventListener(ValueEventListener listener) {
        store.removeListener(this, listener);
    }

    /** The query's result for the node at its path: the matching children in order, or null. */
    Object evaluate(Object node) {
        if (orderByChild == null && !hasEqualTo && limit == 0) return node;
        if (!(node instanceof Map)) return null;
        List<Map.Entry<String, Object>> children = new ArrayList<>(Values.cast(node).entrySet());
        if (orderByChild != null) {
            children.sort((a, b) -> {
                int byValue = compareValues(childValue(a.getValue()), childValue(b.getValue()));
                return byValue != 0 ? byValue : Values.KEY_ORDER.compare(a.getKey(), b.getKey());
            });
        }
        Map<String, Object> result = new LinkedHashMap<>();
        for (Map.Entry<String, Object> child : children) {
            if (limit > 0 && result.size() == limit) break;
            // Without orderByChild no child matches, so the result is null; real Firebase compares
            // equalTo against priorities in that case.
            if (hasEqualTo && !equalTo.equals(orderByChild == null ? null : childValue(child.getValue()))) continue;
            result.put(child.getKey(), child.getValue());
        }
        return result.isEmpty() ? null : result;
    }

    private Object childValue(Object node) {
        for (String key : Values.path(orderByChild)) {
            if (!(node instanceof Map)) return null;
            node = ((Map<?, ?>) node).get(key);
        }
        return node;
    }

    /** Firebase's order of values: null, false, true, numbers, strings, then objects. */
    private static int compareValues(Object a, Object b) {
        int rank = Integer.compare(rank(a), rank(b));
        if (rank != 0) return rank;
        if (a instanceof Boolean) return Boolean.compare((Boolean) a, (Boolean) b);
        if (a instanceof Number) return Double.compare(((Number) a).doubleValue(), ((Number) b).doubleValue());
        if (a instanceof String) return ((String) a).compareTo((String) b);
        return 0;
    }

    private static int rank(Object value) {
        if (value == null) return 0;
        if (value instanceof Boolean) return 1;
        if (value instanceof Number) return 2;
        if (value instanceof String) return 3;
        return 4;
    }
}
