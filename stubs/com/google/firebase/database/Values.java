// Part of the stand-in for firebase-database (not served): converts between the app's values
// (maps, lists, strings, numbers, booleans, simple objects) and the stored tree, whose inner nodes
// are key-ordered maps and whose numbers are Long or Double.
package com.google.firebase.database;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.WildcardType;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * Converts app values into the stored tree and back, doing the work of the real SDK's object
 * mapping; unlike the real mapper, it honors no annotations such as Exclude or PropertyName.
 */
final class Values {
    /** Keys that are 32-bit integers come first, in numeric order, then the others as strings. */
    static final Comparator<String> KEY_ORDER = (a, b) -> {
        Integer x = intKey(a), y = intKey(b);
        if (x != null && y != null) return x.compareTo(y);
        if (x != null) return -1;
        if (y != null) return 1;
        return a.compareTo(b);
    };

    private Values() {
    }

    static Integer intKey(String key) {
        if (!key.matches("-?(0|[1-9][0-9]{0,9})")) return null;
        long n = Long.parseLong(key);
        return n == (int) n ? (int) n : null;
    }

    static List<String> path(String path) {
        List<String> segments = new ArrayList<>();
        for (String segment : path.split("/")) {
            if (segment.isEmpty()) continue;
            checkKey(segment, "path");
            segments.add(segment);
        }
        return segments;
    }

    static void checkKey(String key, String what) {
        // Only these five characters are checked, so a map key holding '/' is stored as one key;
        // real Firebase rejects such keys.
        for (char c : ".#$[]".toCharArray()) {
            if (key.indexOf(c) >= 0) {
                throw new DatabaseException("Invalid Firebase Database " + what + ": " + key
                        + ". Keys must not contain '/', '.', '#', '$', '[', or ']'");
            }
        }
    }

    static Object number(Number n) {
        if (n instanceof Double || n instanceof Float) {
            double d = n.doubleValue();
            return d == Math.rint(d) && Math.abs(d) < 9.0e15 ? (Object) (long) d : (Object) d;
        }
        return n.longValue();
    }

    /** The app's value as a tree node; empty maps and lists become null (nothing stored). */
    static Object toTree(Object value) {
        if (value == null || value instanceof String || value instanceof Boolean) return value;
        if (value instanceof Number) return number((Number) value);
        // Enums are stored by toString here; the real mapper stores their name().
        if (value instanceof Character || value instanceof Enum) return value.toString();
        if (ServerValue.incrementOf(value) != null) return value;
        TreeMap<String, Object> node = new TreeMap<>(KEY_ORDER);
        if (value instanceof Map) {
            for (Map.Entry<?, ?> e : ((Map<?, ?>) value).entrySet()) {
                // Non-string keys are turned into strings here; the real mapper throws on maps
                // whose keys are not strings.
                String key = String.valueOf(e.getKey());
                checkKey(key, "key");
                put(node, key, toTree(e.getValue()));
            }
        } else if (value instanceof Collection) {
            int i = 0;
            for (Object item : (Collection<?>) value) put(node, String.valueOf(i++), toTree(item));
        } else if (value instanceof Object[]) {
            Object[] items = (Object[]) value;
            for (int i = 0; i < items.length; i++) put(node, String.valueOf(i), toTree(items[i]));
        } else {
            Class<?> cls = value.getClass();
            try {
                for (Method m : cls.getMethods()) {
                    String name = propertyName(m);
                    if (name != null) put(node, name, toTree(m.invoke(value)));
                }
                for (Field f : cls.getFields()) {
                    if (!Modifier.isStatic(f.getModifiers())) put(node, f.getName(), toTree(f.get(value)));
                }
            } catch (ReflectiveOperationException e) {
                throw new DatabaseException("Could not serialize object of class " + cls.getName(), e);
            }
        }
        return node.isEmpty() ? null : node;
    }

    private static void put(Map<String, Object> node, String key, Object value) {
        if (value != null) node.put(key, value);
    }

    private static String propertyName(Method m) {
        if (Modifier.isStatic(m.getModifiers()) || m.getParameterCount() != 0
                || m.getDeclaringClass() == Object.class
                || m.getDeclaringClass().getName().startsWith("android.")) return null;
        String name = m.getName();
        String rest;
        if (name.startsWith("get") && name.length() > 3) rest = name.substring(3);
        else if (name.startsWith("is") && name.length() > 2 && m.getReturnType() == boolean.class) rest = name.substring(2);
        else return null;
        return Character.toLowerCase(rest.charAt(0)) + rest.substring(1);
    }

    /** Replaces increment placeholders in a converted value, against the node it will replace. */
    static Object resolve(Object tree, Object existing) {
        Number delta = ServerValue.incrementOf(tree);
        if (delta != null) {
            if (existing instanceof Long && delta instanceof Long) return (Long) existing + (Long) delta;
            if (existing instanceof Number) return number(((Number) existing).doubleValue() + delta.doubleValue());
            return number(delta);
        }
        if (tree instanceof Map) {
            Map<String, Object> old = existing instanceof Map ? cast(existing) : null;
            Map<String, Object> node = cast(tree);
            for (Map.Entry<String, Object> e : node.entrySet()) {
                e.setValue(resolve(e.getValue(), old == null ? null : old.get(e.getKey())));
            }
        }
        return tree;
    }

    /** A deep copy of a tree node, so that readers never see later writes. */
    static Object copy(Object node) {
        if (!(node instanceof Map)) return node;
        Map<String, Object> out = new LinkedHashMap<>();
        for (Map.Entry<String, Object> e : cast(node).entrySet()) out.put(e.getKey(), copy(e.getValue()));
        return out;
    }

    /** A tree node as Firebase hands it out: maps, lists (for dense integer keys), scalars. */
    static Object toPlain(Object node) {
        if (!(node instanceof Map)) return node;
        Map<String, Object> map = cast(node);
        int max = -1;
        boolean array = true;
        for (String key : map.keySet()) {
            Integer i = intKey(key);
            if (i == null || i < 0) {
                array = false;
                break;
            }
            max = Math.max(max, i);
        }
        if (array && max < 2 * map.size()) {
            List<Object> list = new ArrayList<>();
            for (int i = 0; i <= max; i++) list.add(toPlain(map.get(String.valueOf(i))));
            return list;
        }
        Map<String, Object> out = new HashMap<>();
        for (Map.Entry<String, Object> e : map.entrySet()) out.put(e.getKey(), toPlain(e.getValue()));
        return out;
    }

    @SuppressWarnings("unchecked")
    static Map<String, Object> cast(Object node) {
        return (Map<String, Object>) node;
    }

    /** Converts a plain value to the given type: scalars, lists, maps, enums, simple objects. */
    static Object convert(Object value, Type type) {
        if (value == null) return null;
        Class<?> raw = rawClass(type);
        if (raw == Object.class || raw.isInstance(value) && !(value instanceof Map) && !(value instanceof List)) {
            return value;
        }
        if (value instanceof Number) {
            Number n = (Number) value;
            if (raw == Long.class || raw == long.class) return n.longValue();
            // Narrowing wraps silently here, so a stored 4294967297 becomes 1 as an int; the real
            // mapper throws when a number falls outside the int range.
            if (raw == Integer.class || raw == int.class) return n.intValue();
            if (raw == Double.class || raw == double.class) return n.doubleValue();
            if (raw == Float.class || raw == float.class) return n.floatValue();
            if (raw == Short.class || raw == short.class) return n.shortValue();
            if (raw == Byte.class || raw == byte.class) return n.byteValue();
        }
        if (value instanceof Boolean && raw == boolean.class) return value;
        if (value instanceof String && raw.isEnum()) return enumValue(raw, (String) value);
        if (value instanceof List && raw.isAssignableFrom(ArrayList.class)) {
            List<Object> out = new ArrayList<>();
            for (Object item : (List<?>) value) out.add(convert(item, typeArgument(type, 0)));
            return out;
        }
        if (value instanceof Map && raw.isAssignableFrom(HashMap.class)) {
            Map<String, Object> out = new HashMap<>();
            for (Map.Entry<?, ?> e : ((Map<?, ?>) value).entrySet()) {
                out.put(String.valueOf(e.getKey()), convert(e.getValue(), typeArgument(type, 1)));
            }
            return out;
        }
        if (value instanceof Map && !raw.isPrimitive() && !raw.isInterface()) return toObject(cast(value), raw);
        throw new DatabaseException("Failed to convert value of type " + value.getClass().getName()
                + " to type " + raw.getName());
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static Object enumValue(Class<?> raw, String name) {
        return Enum.valueOf((Class) raw, name);
    }

    /** Builds an object with its no-argument constructor, then fills it by setters or fields. */
    private static Object toObject(Map<String, Object> map, Class<?> cls) {
        Object target;
        try {
            Constructor<?> constructor = cls.getDeclaredConstructor();
            constructor.setAccessible(true);
            target = constructor.newInstance();
        } catch (NoSuchMethodException e) {
            throw new DatabaseException("Class " + cls.getName() + " does not define a no-argument constructor.");
        } catch (ReflectiveOperationException e) {
            throw new DatabaseException("Could not create an instance of " + cls.getName(), e);
        }
        try {
            for (Map.Entry<String, Object> e : map.entrySet()) {
                String key = e.getKey();
                Method setter = setter(cls, "set" + Character.toUpperCase(key.charAt(0)) + key.substring(1));
                if (setter != null) {
                    Object v = convert(e.getValue(), setter.getGenericParameterTypes()[0]);
                    if (v != null || !setter.getParameterTypes()[0].isPrimitive()) setter.invoke(target, v);
                    continue;
                }
                Field field = field(cls, key);
                if (field != null) {
                    Object v = convert(e.getValue(), field.getGenericType());
                    if (v != null || !field.getType().isPrimitive()) {
                        field.setAccessible(true);
                        field.set(target, v);
                    }
                }
            }
        } catch (ReflectiveOperationException e) {
            throw new DatabaseException("Could not fill an instance of " + cls.getName(), e);
        }
        return target;
    }

    private static Method setter(Class<?> cls, String name) {
        for (Method m : cls.getMethods()) {
            if (m.getName().equals(name) && m.getParameterCount() == 1 && !Modifier.isStatic(m.getModifiers())) return m;
        }
        return null;
    }

    private static Field field(Class<?> cls, String name) {
        for (Class<?> c = cls; c != null && c != Object.class; c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) {
                if (f.getName().equals(name) && !Modifier.isStatic(f.getModifiers())) return f;
            }
        }
        return null;
    }

    private static Class<?> rawClass(Type type) {
        if (type instanceof Class) return (Class<?>) type;
        if (type instanceof ParameterizedType) return rawClass(((ParameterizedType) type).getRawType());
        if (type instanceof WildcardType) return rawClass(((WildcardType) type).getUpperBounds()[0]);
        return Object.class;
    }

    private static Type typeArgument(Type type, int index) {
        if (type instanceof WildcardType) type = ((WildcardType) type).getUpperBounds()[0];
        if (type instanceof ParameterizedType) {
            Type[] args = ((ParameterizedType) type).getActualTypeArguments();
            if (index < args.length) return args[index];
        }
        return Object.class;
    }
}
