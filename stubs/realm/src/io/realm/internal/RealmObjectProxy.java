// Stand-in for io.realm.internal.RealmObjectProxy (Realm's native library can't load here). The
// real one is implemented by the classes Realm's plugin generates; no class here implements it.
package io.realm.internal;

public interface RealmObjectProxy {
    void realm$injectObjectContext();
}
