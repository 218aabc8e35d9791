// Stand-in for com.google.firebase.database.DataSnapshot (firebase-database is not served): a
// copied node of the local store's tree and its key.
package com.google.firebase.database;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class DataSnapshot {
    private final String key;
    private final Object node;

    DataSnapshot(String key, Object node) {
        this.key = key;
        this.node = node;
    }

    public String getKey() {
        return key;
    }

    public boolean exists() {
        return node != null;
    }

    public DataSnapshot child(String path) {
        Object child = node;
        String childKey = key;
        for (String segment : Values.path(path)) {
            child = child instanceof Map ? ((Map<?, ?>) child).get(segment) : null;
            childKey = segment;
        }
        return new DataSnapshot(childKey, child);
    }

    public Iterable<DataSnapshot> getChildren() {
        List<DataSnapshot> children = new ArrayList<>();
        if (node instanceof Map) {
            for (Map.Entry<String, Object> e : Values.cast(node).entrySet()) {
                children.add(new DataSnapshot(e.getKey(), e.getValue()));
            }
        }
        return children;
    }

    /** Maps, lists, String, Long, Double or Boolean, or null when nothing is stored here. */
    public Object getValue() {
        return Values.toPlain(node);
    }

    @SuppressWarnings("unchecked")
    public <T> T getValue(Class<T> valueType) {
        return (T) Values.convert(Values.toPlain(node), valueType);
    }

    @Override
    public String toString() {
        return "DataSnapshot { key = " + key + ", value = " + getValue() + " }";
    }
}
