// Stand-in for io.realm.DynamicRealm (Realm's native library can't load here): the schema that
// a migration edits.
package io.realm;

public class DynamicRealm {
    private final RealmSchema schema = new RealmSchema();

    public RealmSchema getSchema() { return schema; }
}
