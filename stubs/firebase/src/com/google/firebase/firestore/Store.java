// Part of the Firestore stand-in (not a Firestore class): the one in-memory database that every
// FirebaseFirestore instance of this JVM reads and writes (the app and the replacement server
// alike), and the watches that turn its writes into snapshot events on the main thread.
package com.google.firebase.firestore;

import android.os.Handler;
import android.os.Looper;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

final class Store {
    static final Store INSTANCE = new Store();
    static final Object MISSING = new Object();

    /** A live query or document listener: poll() gives the event to deliver, or null. */
    interface Watch {
        Runnable poll();
    }

    private final TreeMap<String, Map<String, Object>> docs = new TreeMap<>();
    private final List<Watch> watches = new ArrayList<>();
    private Handler main;

    /** Drops every document and watch: an empty database. */
    synchronized void clear() {
        docs.clear();
        watches.clear();
    }

    synchronized Map<String, Object> read(String path) {
        Map<String, Object> data = docs.get(path);
        return data == null ? null : copyMap(data);
    }

    /** Documents directly under a collection, as path -> copy of data. */
    synchronized Map<String, Map<String, Object>> list(String collectionPath) {
        Map<String, Map<String, Object>> out = new LinkedHashMap<>();
        String prefix = collectionPath + "/";
        for (Map.Entry<String, Map<String, Object>> e : docs.tailMap(prefix).entrySet()) {
            if (!e.getKey().startsWith(prefix)) break;
            if (e.getKey().indexOf('/', prefix.length()) < 0) out.put(e.getKey(), copyMap(e.getValue()));
        }
        return out;
    }

    /** Writes (or with null, deletes) a document and tells every watch. */
    void write(String path, Map<String, Object> data) {
        List<Runnable> events = new ArrayList<>();
        synchronized (this) {
            if (data == null) docs.remove(path); else docs.put(path, copyMap(data));
            for (Watch w : watches) {
                Runnable r = w.poll();
                if (r != null) events.add(r);
            }
        }
        for (Runnable r : events) post(r);
    }

    void add(Watch w) {
        Runnable first;
        synchronized (this) {
            watches.add(w);
            first = w.poll();
        }
        if (first != null) post(first);
    }

    synchronized void remove(Watch w) {
        watches.remove(w);
    }

    private void post(Runnable r) {
        synchronized (this) {
            if (main == null) main = new Handler(Looper.getMainLooper());
        }
        main.post(r);
    }

    static Map<String, Object> copyMap(Map<?, ?> map) {
        Map<String, Object> out = new LinkedHashMap<>();
        for (Map.Entry<?, ?> e : map.entrySet()) out.put(String.valueOf(e.getKey()), copyValue(e.getValue()));
        return out;
    }

    /** Firestore keeps whole numbers as Long and others as Double; maps and lists are copied. */
    static Object copyValue(Object v) {
        if (v instanceof Map) return copyMap((Map<?, ?>) v);
        if (v instanceof List) {
            List<Object> out = new ArrayList<>();
            for (Object o : (List<?>) v) out.add(copyValue(o));
            return out;
        }
        if (v instanceof Integer || v instanceof Short || v instanceof Byte) return ((Number) v).longValue();
        if (v instanceof Float) return ((Number) v).doubleValue();
        if (v instanceof Enum) return ((Enum<?>) v).name();
        return v;
    }

    /** Value of a dotted field path, or MISSING. */
    static Object field(Map<String, Object> data, String path) {
        Object cur = data;
        for (String part : path.split("\\.")) {
            if (!(cur instanceof Map) || !((Map<?, ?>) cur).containsKey(part)) return MISSING;
            cur = ((Map<?, ?>) cur).get(part);
        }
        return cur;
    }

    @SuppressWarnings("unchecked")
    static void setField(Map<String, Object> data, String path, Object value) {
        String[] parts = path.split("\\.");
        Map<String, Object> cur = data;
        for (int i = 0; i < parts.length - 1; i++) {
            Object next = cur.get(parts[i]);
            if (!(next instanceof Map)) {
                next = new LinkedHashMap<String, Object>();
                cur.put(parts[i], next);
            }
            cur = (Map<String, Object>) next;
        }
        cur.put(parts[parts.length - 1], copyValue(value));
    }

    @SuppressWarnings("unchecked")
    static void merge(Map<String, Object> into, Map<String, Object> from) {
        for (Map.Entry<String, Object> e : from.entrySet()) {
            Object old = into.get(e.getKey());
            if (old instanceof Map && e.getValue() instanceof Map) {
                merge((Map<String, Object>) old, (Map<String, Object>) e.getValue());
            } else {
                into.put(e.getKey(), copyValue(e.getValue()));
            }
        }
    }

    private static int rank(Object v) {
        if (v == null) return 0;
        if (v instanceof Boolean) return 1;
        if (v instanceof Number) return 2;
        if (v instanceof String) return 3;
        if (v instanceof List) return 4;
        return 5;
    }

    /** Firestore's value order: null, booleans, numbers, strings, arrays, maps. */
    static int compare(Object a, Object b) {
        a = copyValue(a);
        b = copyValue(b);
        int ra = rank(a), rb = rank(b);
        if (ra != rb) return Integer.compare(ra, rb);
        switch (ra) {
            case 1: return Boolean.compare((Boolean) a, (Boolean) b);
            case 2:
                if (a instanceof Long && b instanceof Long) return Long.compare((Long) a, (Long) b);
                // Double.compare puts NaN above every number, whereas Firestore sorts NaN before
                // all other numbers.
                return Double.compare(((Number) a).doubleValue(), ((Number) b).doubleValue());
            case 3: return ((String) a).compareTo((String) b);
            case 4: {
                List<?> la = (List<?>) a, lb = (List<?>) b;
                for (int i = 0; i < Math.min(la.size(), lb.size()); i++) {
                    int c = compare(la.get(i), lb.get(i));
                    if (c != 0) return c;
                }
                return Integer.compare(la.size(), lb.size());
            }
            // Anything that is not null, boolean, number, string or list lands in the last rank
            // and compares equal to every other such value, while Firestore ranks timestamps,
            // bytes, references and geopoints apart and orders maps by their entries.
            default: return 0;
        }
    }

    static boolean sameType(Object a, Object b) {
        return rank(copyValue(a)) == rank(copyValue(b));
    }

    static boolean sameValue(Object a, Object b) {
        return sameType(a, b) && compare(a, b) == 0 && (rank(copyValue(a)) < 4 || copyValue(a).equals(copyValue(b)));
    }
}
