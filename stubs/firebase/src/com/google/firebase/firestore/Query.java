// Stand-in for com.google.firebase.firestore.Query (Firestore is not served): filters, order,
// cursors and limit evaluated over the in-memory documents of one collection.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class Query {
    public enum Direction { ASCENDING, DESCENDING }

    private static final int EQ = 0, IN = 1, GT = 2;

    private static final class Filter {
        final String field; final int op; final Object value;
        Filter(String field, int op, Object value) { this.field = field; this.op = op; this.value = value; }
    }

    private static final class Order {
        final String field; final int sign;
        Order(String field, Direction dir) { this.field = field; sign = dir == Direction.DESCENDING ? -1 : 1; }
    }

    final FirebaseFirestore firestore;
    final String path;
    private final List<Filter> filters;
    private final List<Order> orders;
    private final Object[] startValues;
    private final DocumentSnapshot startDoc;
    private final boolean startInclusive;
    private final long limit;

    Query(FirebaseFirestore firestore, String path) {
        this(firestore, path, new ArrayList<Filter>(), new ArrayList<Order>(), null, null, false, -1);
    }

    private Query(FirebaseFirestore firestore, String path, List<Filter> filters, List<Order> orders,
                  Object[] startValues, DocumentSnapshot startDoc, boolean startInclusive, long limit) {
        this.firestore = firestore; this.path = path; this.filters = filters; this.orders = orders;
        this.startValues = startValues; this.startDoc = startDoc; this.startInclusive = startInclusive;
        this.limit = limit;
    }

    private Query withFilter(Filter f) {
        List<Filter> fs = new ArrayList<>(filters);
        fs.add(f);
        return new Query(firestore, path, fs, orders, startValues, startDoc, startInclusive, limit);
    }

    public Query whereEqualTo(String field, Object value) { return withFilter(new Filter(field, EQ, value)); }

    /**
     * Any list is taken here, and an empty one matches nothing, while Firestore rejects an empty
     * list and caps its length.
     */
    public Query whereIn(String field, List<?> values) { return withFilter(new Filter(field, IN, values)); }

    public Query whereGreaterThan(String field, Object value) { return withFilter(new Filter(field, GT, value)); }

    public Query orderBy(String field) { return orderBy(field, Direction.ASCENDING); }

    public Query orderBy(String field, Direction direction) {
        List<Order> os = new ArrayList<>(orders);
        os.add(new Order(field, direction));
        return new Query(firestore, path, filters, os, startValues, startDoc, startInclusive, limit);
    }

    /**
     * Values beyond the ordered fields are each compared with the document id here, whereas
     * Firestore rejects more cursor values than orderBy clauses.
     */
    public Query startAfter(Object... values) {
        return new Query(firestore, path, filters, orders, values, null, false, limit);
    }

    public Query startAfter(DocumentSnapshot doc) {
        return new Query(firestore, path, filters, orders, null, doc, false, limit);
    }

    public Query startAt(Object... values) {
        return new Query(firestore, path, filters, orders, values, null, true, limit);
    }

    /**
     * Zero gives an empty result here and a negative value means no limit, while Firestore rejects
     * any limit that is not positive.
     */
    public Query limit(long n) {
        return new Query(firestore, path, filters, orders, startValues, startDoc, startInclusive, n);
    }

    public Task<QuerySnapshot> get() { return get(Source.DEFAULT); }

    public Task<QuerySnapshot> get(Source source) {
        List<QueryDocumentSnapshot> docs = run();
        List<DocumentChange> changes = new ArrayList<>();
        for (int i = 0; i < docs.size(); i++) changes.add(new DocumentChange(DocumentChange.Type.ADDED, docs.get(i), -1, i));
        return Tasks.forResult(new QuerySnapshot(docs, changes));
    }

    /** The first event holds every match as ADDED; later ones hold what each write changed. */
    public ListenerRegistration addSnapshotListener(final EventListener<QuerySnapshot> listener) {
        final boolean[] active = {true};
        Store.Watch watch = new Store.Watch() {
            List<QueryDocumentSnapshot> last = null;

            @Override
            public Runnable poll() {
                List<QueryDocumentSnapshot> now = run();
                List<DocumentChange> changes = diff(last == null ? Collections.<QueryDocumentSnapshot>emptyList() : last, now);
                boolean first = last == null;
                last = now;
                if (!first && changes.isEmpty()) return null;
                final QuerySnapshot snapshot = new QuerySnapshot(now, changes);
                return () -> {
                    synchronized (active) { if (!active[0]) return; }
                    listener.onEvent(snapshot, null);
                };
            }
        };
        return firestore.listen(watch, active);
    }

    /**
     * Each index here is a position in the whole previous or current result, while Firestore gives
     * it relative to the result with the earlier changes already applied: after a and b leave [a,
     * b, c], b is REMOVED at 1 here but at 0 in Firestore.
     */
    private static List<DocumentChange> diff(List<QueryDocumentSnapshot> old, List<QueryDocumentSnapshot> now) {
        Map<String, Integer> oldIndex = new HashMap<>(), newIndex = new HashMap<>();
        for (int i = 0; i < old.size(); i++) oldIndex.put(old.get(i).getId(), i);
        for (int i = 0; i < now.size(); i++) newIndex.put(now.get(i).getId(), i);
        List<DocumentChange> changes = new ArrayList<>();
        for (int i = 0; i < old.size(); i++) {
            if (!newIndex.containsKey(old.get(i).getId())) changes.add(new DocumentChange(DocumentChange.Type.REMOVED, old.get(i), i, -1));
        }
        for (int i = 0; i < now.size(); i++) {
            Integer o = oldIndex.get(now.get(i).getId());
            if (o == null) changes.add(new DocumentChange(DocumentChange.Type.ADDED, now.get(i), -1, i));
            else if (!Objects.equals(old.get(o).data, now.get(i).data)) changes.add(new DocumentChange(DocumentChange.Type.MODIFIED, now.get(i), o, i));
        }
        return changes;
    }

    /** The orderings in force: an inequality field not ordered explicitly comes first. */
    private List<Order> effectiveOrders() {
        List<Order> os = new ArrayList<>(orders);
        for (Filter f : filters) {
            if (f.op != GT) continue;
            boolean ordered = false;
            for (Order o : os) ordered |= o.field.equals(f.field);
            if (!ordered) os.add(0, new Order(f.field, Direction.ASCENDING));
        }
        return os;
    }

    private boolean matches(Map<String, Object> data) {
        for (Filter f : filters) {
            Object v = Store.field(data, f.field);
            if (v == Store.MISSING) return false;
            switch (f.op) {
                case EQ:
                    if (!Store.sameValue(v, f.value)) return false;
                    break;
                case IN: {
                    boolean any = false;
                    for (Object c : (List<?>) f.value) any |= Store.sameValue(v, c);
                    if (!any) return false;
                    break;
                }
                default:
                    if (!Store.sameType(v, f.value) || Store.compare(v, f.value) <= 0) return false;
            }
        }
        return true;
    }

    private static int compareDocs(List<Order> os, QueryDocumentSnapshot a, QueryDocumentSnapshot b) {
        for (Order o : os) {
            int c = Store.compare(Store.field(a.data, o.field), Store.field(b.data, o.field)) * o.sign;
            if (c != 0) return c;
        }
        int sign = os.isEmpty() ? 1 : os.get(os.size() - 1).sign;
        return a.getId().compareTo(b.getId()) * sign;
    }

    /** Position of a document against the start cursor: <0 before, 0 at, >0 after. */
    private int compareToStart(List<Order> os, QueryDocumentSnapshot doc) {
        Object[] bound = startValues;
        if (startDoc != null) {
            bound = new Object[os.size() + 1];
            for (int i = 0; i < os.size(); i++) bound[i] = startDoc.get(os.get(i).field);
            bound[os.size()] = startDoc.getId();
        }
        for (int i = 0; i < bound.length; i++) {
            int c;
            if (i < os.size()) {
                c = Store.compare(Store.field(doc.data, os.get(i).field), bound[i]) * os.get(i).sign;
            } else {
                int sign = os.isEmpty() ? 1 : os.get(os.size() - 1).sign;
                c = doc.getId().compareTo(String.valueOf(bound[i])) * sign;
            }
            if (c != 0) return c;
        }
        return 0;
    }

    List<QueryDocumentSnapshot> run() {
        final List<Order> os = effectiveOrders();
        List<QueryDocumentSnapshot> docs = new ArrayList<>();
        for (Map.Entry<String, Map<String, Object>> e : firestore.store.list(path).entrySet()) {
            Map<String, Object> data = e.getValue();
            if (!matches(data)) continue;
            boolean hasOrderFields = true;
            for (Order o : os) hasOrderFields &= Store.field(data, o.field) != Store.MISSING;
            if (hasOrderFields) docs.add(new QueryDocumentSnapshot(new DocumentReference(firestore, e.getKey()), data));
        }
        docs.sort((a, b) -> compareDocs(os, a, b));
        List<QueryDocumentSnapshot> out = new ArrayList<>();
        for (QueryDocumentSnapshot d : docs) {
            if (startValues != null || startDoc != null) {
                int c = compareToStart(os, d);
                if (c < 0 || (c == 0 && !startInclusive)) continue;
            }
            if (limit >= 0 && out.size() >= limit) break;
            out.add(d);
        }
        return out;
    }

    @Override
    public String toString() { return "Query(" + path + ", " + Arrays.toString(startValues) + ")"; }
}
