// Stand-in for com.google.firebase.firestore.FirebaseFirestore (Firestore is not served): every
// instance works on the same in-memory database (Store), so the replacement server in the same
// JVM writes with this normal API (collection/document, set, update, delete) and the app's
// listeners see it.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FirebaseFirestore {
    private static final Map<String, FirebaseFirestore> instances = new HashMap<>();
    final Store store = Store.INSTANCE;
    private final String appName;
    private final List<ListenerRegistration> registrations = new ArrayList<>();

    private FirebaseFirestore(String appName) { this.appName = appName; }

    /** The default app's instance; the database is the same one for every app. */
    public static FirebaseFirestore getInstance() {
        return instanceFor(FirebaseApp.DEFAULT_APP_NAME);
    }

    public static FirebaseFirestore getInstance(FirebaseApp app) {
        return instanceFor(app.getName());
    }

    private static FirebaseFirestore instanceFor(String name) {
        synchronized (instances) {
            FirebaseFirestore f = instances.get(name);
            if (f == null) {
                f = new FirebaseFirestore(name);
                instances.put(name, f);
            }
            return f;
        }
    }

    public CollectionReference collection(String path) {
        if (path.split("/").length % 2 != 1) throw new IllegalArgumentException("Invalid collection reference: " + path);
        return new CollectionReference(this, path);
    }

    public DocumentReference document(String path) {
        if (path.split("/").length % 2 != 0) throw new IllegalArgumentException("Invalid document reference: " + path);
        return new DocumentReference(this, path);
    }

    /** The stand-in's one database is cache and backend at once: clearing it leaves an empty database. */
    public Task<Void> clearPersistence() {
        store.clear();
        return Tasks.forResult(null);
    }

    /** Stops this instance's listeners; the next getInstance gives a new instance. */
    public Task<Void> terminate() {
        synchronized (instances) {
            if (instances.get(appName) == this) instances.remove(appName);
        }
        List<ListenerRegistration> regs;
        synchronized (registrations) {
            regs = new ArrayList<>(registrations);
            registrations.clear();
        }
        for (ListenerRegistration r : regs) r.remove();
        return Tasks.forResult(null);
    }

    ListenerRegistration listen(final Store.Watch watch, final boolean[] active) {
        store.add(watch);
        final ListenerRegistration reg = new ListenerRegistration() {
            @Override
            public void remove() {
                synchronized (active) { active[0] = false; }
                store.remove(watch);
            }
        };
        synchronized (registrations) { registrations.add(reg); }
        return reg;
    }
}
