// Stand-in for io.realm.RealmResults (Realm's native library can't load here): the objects a
// query found, at the time it ran.
package io.realm;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

public class RealmResults<E extends RealmObject> extends AbstractList<E> {
    private final Realm realm;
    private final Class<E> clazz;
    private final List<E> items;

    RealmResults(Realm realm, Class<E> clazz, List<E> items) {
        this.realm = realm;
        this.clazz = clazz;
        this.items = items;
    }

    @Override
    public E get(int index) { return items.get(index); }

    @Override
    public int size() { return items.size(); }

    /** Deletes these objects from the Realm; must run inside a transaction. */
    public boolean deleteAllFromRealm() {
        if (items.isEmpty()) return false;
        realm.deleteObjects(clazz, new ArrayList<>(items));
        items.clear();
        return true;
    }
}
