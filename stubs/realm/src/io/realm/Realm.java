// Stand-in for io.realm.Realm (Realm's native library can't load here): an in-memory database
// per configuration name, kept for the life of the JVM; objects are the model instances
// themselves, and queries read their fields by reflection.
package io.realm;

import android.content.Context;
import java.io.Closeable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class Realm implements Closeable {
    private static final Map<String, Map<Class<?>, List<RealmObject>>> databases = new HashMap<>();
    private static boolean initialized;
    private static RealmConfiguration defaultConfiguration;

    private final Map<Class<?>, List<RealmObject>> tables;
    private boolean inTransaction;
    private boolean closed;

    public interface Transaction {
        void execute(Realm realm);
    }

    private Realm(Map<Class<?>, List<RealmObject>> tables) { this.tables = tables; }

    public static synchronized void init(Context context) {
        initialized = true;
    }

    public static synchronized void setDefaultConfiguration(RealmConfiguration configuration) {
        defaultConfiguration = configuration;
    }

    public static synchronized Realm getDefaultInstance() {
        if (!initialized) throw new IllegalStateException("Call `Realm.init(Context)` before calling this method.");
        if (defaultConfiguration == null) defaultConfiguration = new RealmConfiguration.Builder().build();
        Map<Class<?>, List<RealmObject>> tables = databases.get(defaultConfiguration.getRealmFileName());
        if (tables == null) {
            tables = new HashMap<>();
            databases.put(defaultConfiguration.getRealmFileName(), tables);
        }
        // Each call gives a new instance over the shared tables, with no thread checks, unlike
        // Realm, which keeps one reference-counted instance per thread and rejects use from other
        // threads.
        return new Realm(tables);
    }

    List<RealmObject> table(Class<?> clazz) {
        synchronized (tables) {
            List<RealmObject> t = tables.get(clazz);
            if (t == null) {
                t = new ArrayList<>();
                tables.put(clazz, t);
            }
            return t;
        }
    }

    private void checkOpen() {
        if (closed) throw new IllegalStateException("This Realm instance has already been closed, making it unusable.");
    }

    private void checkInTransaction() {
        checkOpen();
        if (!inTransaction) throw new IllegalStateException("Changing Realm data can only be done from inside a transaction.");
    }

    public <E extends RealmObject> RealmQuery<E> where(Class<E> clazz) {
        checkOpen();
        return new RealmQuery<>(this, clazz);
    }

    /** Runs the transaction at once on this thread; writes are visible to every instance. */
    public void executeTransaction(Transaction transaction) {
        checkOpen();
        synchronized (tables) {
            inTransaction = true;
            // If the transaction throws, writes made before the throw stay, unlike Realm, which
            // cancels the transaction and discards them.
            try {
                transaction.execute(this);
            } finally {
                inTransaction = false;
            }
        }
    }

    public <E extends RealmObject> E createObject(Class<E> clazz) {
        checkInTransaction();
        try {
            E object = clazz.getDeclaredConstructor().newInstance();
            object.realm = this;
            table(clazz).add(object);
            return object;
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("Can't create " + clazz.getName(), e);
        }
    }

    public void delete(Class<? extends RealmObject> clazz) {
        checkInTransaction();
        table(clazz).clear();
    }

    void deleteObjects(Class<?> clazz, List<? extends RealmObject> objects) {
        checkInTransaction();
        table(clazz).removeAll(objects);
    }

    public boolean isClosed() { return closed; }

    @Override
    public void close() { closed = true; }
}
