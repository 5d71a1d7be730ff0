// Stand-in for io.realm.RealmQuery (Realm's native library can't load here): conditions over the
// model objects' fields, read by reflection, all joined with AND.
package io.realm;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public class RealmQuery<E extends RealmObject> {
    private interface Condition {
        boolean test(Object value);
    }

    private final Realm realm;
    private final Class<E> clazz;
    private final List<String> fields = new ArrayList<>();
    private final List<Condition> conditions = new ArrayList<>();
    private String sortField;
    private Sort sortOrder;

    RealmQuery(Realm realm, Class<E> clazz) {
        this.realm = realm;
        this.clazz = clazz;
    }

    /**
     * An unknown field fails only when findAll reads an object, so a query over an empty table
     * returns nothing instead of failing; Realm rejects the field when the condition is added.
     */
    static Object read(Object object, String name) {
        for (Class<?> c = object.getClass(); c != null; c = c.getSuperclass()) {
            try {
                Field f = c.getDeclaredField(name);
                f.setAccessible(true);
                return f.get(object);
            } catch (NoSuchFieldException e) {
                // look in the superclass
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
        throw new IllegalArgumentException("Invalid query: field '" + name + "' not found in class '" + object.getClass().getSimpleName() + "'.");
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    static int compare(Object a, Object b) {
        if (a instanceof Number && b instanceof Number) {
            if (a instanceof Double || a instanceof Float || b instanceof Double || b instanceof Float) {
                return Double.compare(((Number) a).doubleValue(), ((Number) b).doubleValue());
            }
            return Long.compare(((Number) a).longValue(), ((Number) b).longValue());
        }
        return ((Comparable) a).compareTo(b);
    }

    private RealmQuery<E> add(String field, Condition condition) {
        fields.add(field);
        conditions.add(condition);
        return this;
    }

    private static boolean equal(Object v, Object wanted) {
        if (v == null || wanted == null) return v == wanted;
        if (v instanceof Number && wanted instanceof Number) return compare(v, wanted) == 0;
        return v.equals(wanted);
    }

    public RealmQuery<E> equalTo(String field, String value) { return add(field, v -> equal(v, value)); }

    public RealmQuery<E> equalTo(String field, Long value) { return add(field, v -> equal(v, value)); }

    public RealmQuery<E> equalTo(String field, Boolean value) { return add(field, v -> equal(v, value)); }

    public RealmQuery<E> greaterThanOrEqualTo(String field, int value) {
        return add(field, v -> v != null && compare(v, value) >= 0);
    }

    public RealmQuery<E> greaterThanOrEqualTo(String field, long value) {
        return add(field, v -> v != null && compare(v, value) >= 0);
    }

    /** Conditions are joined with AND already. */
    public RealmQuery<E> and() { return this; }

    public RealmQuery<E> sort(String field, Sort order) {
        sortField = field;
        sortOrder = order;
        return this;
    }

    /**
     * The results are a list copied now, unlike Realm's live RealmResults, which follow later
     * writes.
     */
    @SuppressWarnings("unchecked")
    public RealmResults<E> findAll() {
        List<E> out = new ArrayList<>();
        List<RealmObject> table = realm.table(clazz);
        synchronized (table) {
            for (RealmObject o : table) {
                boolean ok = true;
                for (int i = 0; i < conditions.size() && ok; i++) ok = conditions.get(i).test(read(o, fields.get(i)));
                if (ok) out.add((E) o);
            }
        }
        if (sortField != null) {
            final int sign = sortOrder == Sort.DESCENDING ? -1 : 1;
            out.sort((a, b) -> {
                Object x = read(a, sortField), y = read(b, sortField);
                if (x == null || y == null) return (x == null ? 0 : 1) - (y == null ? 0 : 1);
                return compare(x, y) * sign;
            });
        }
        return new RealmResults<>(realm, clazz, out);
    }

    public E findFirst() {
        RealmResults<E> all = findAll();
        return all.isEmpty() ? null : all.get(0);
    }
}
