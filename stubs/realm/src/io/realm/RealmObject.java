// Stand-in for io.realm.RealmObject (Realm's native library can't load here): the base of the
// model classes; an object made by Realm.createObject remembers its Realm.
package io.realm;

public abstract class RealmObject {
    transient Realm realm;
}
