// Stand-in for com.google.firebase.firestore.DocumentReference (Firestore is not served): reads
// and writes one document of the in-memory database.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.util.Map;
import java.util.Objects;

/**
 * Writes apply to the in-memory database at once and return already-completed tasks, unlike
 * Firestore, whose write tasks complete only when the backend commits the write.
 */
public class DocumentReference {
    private final FirebaseFirestore firestore;
    private final String path;

    DocumentReference(FirebaseFirestore firestore, String path) {
        this.firestore = firestore;
        this.path = path;
    }

    public String getId() { return path.substring(path.lastIndexOf('/') + 1); }

    public String getPath() { return path; }

    public CollectionReference collection(String name) { return new CollectionReference(firestore, path + "/" + name); }

    public Task<DocumentSnapshot> get() { return get(Source.DEFAULT); }

    public Task<DocumentSnapshot> get(Source source) {
        return Tasks.forResult(new DocumentSnapshot(this, firestore.store.read(path)));
    }

    public Task<Void> set(Map<String, Object> data) {
        firestore.store.write(path, Store.copyMap(data));
        return Tasks.forResult(null);
    }

    public Task<Void> set(Map<String, Object> data, SetOptions options) {
        synchronized (firestore.store) {
            Map<String, Object> now = firestore.store.read(path);
            if (now == null || !options.merge) now = new java.util.LinkedHashMap<>();
            Store.merge(now, data);
            firestore.store.write(path, now);
        }
        return Tasks.forResult(null);
    }

    /** Top-level or dotted field paths; the document must exist. */
    public Task<Void> update(Map<String, Object> fields) {
        synchronized (firestore.store) {
            Map<String, Object> now = firestore.store.read(path);
            if (now == null) {
                return Tasks.forException(new FirebaseFirestoreException("No document to update: " + path,
                        FirebaseFirestoreException.Code.NOT_FOUND));
            }
            for (Map.Entry<String, Object> e : fields.entrySet()) Store.setField(now, e.getKey(), e.getValue());
            firestore.store.write(path, now);
        }
        return Tasks.forResult(null);
    }

    public Task<Void> delete() {
        firestore.store.write(path, null);
        return Tasks.forResult(null);
    }

    /** The first event holds the document as it is (possibly missing); later ones each change. */
    public ListenerRegistration addSnapshotListener(final EventListener<DocumentSnapshot> listener) {
        final boolean[] active = {true};
        Store.Watch watch = new Store.Watch() {
            boolean first = true;
            Map<String, Object> last;

            @Override
            public Runnable poll() {
                Map<String, Object> now = firestore.store.read(path);
                if (!first && Objects.equals(now, last)) return null;
                first = false;
                last = now;
                final DocumentSnapshot snapshot = new DocumentSnapshot(DocumentReference.this, now);
                return () -> {
                    synchronized (active) { if (!active[0]) return; }
                    listener.onEvent(snapshot, null);
                };
            }
        };
        return firestore.listen(watch, active);
    }
}
