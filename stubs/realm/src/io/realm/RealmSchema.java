// Stand-in for io.realm.RealmSchema (Realm's native library can't load here): class names and
// their field names.
package io.realm;

import java.util.HashMap;
import java.util.Map;

public class RealmSchema {
    private final Map<String, RealmObjectSchema> classes = new HashMap<>();

    public RealmObjectSchema get(String className) { return classes.get(className); }

    public RealmObjectSchema create(String className) {
        if (classes.containsKey(className)) throw new IllegalArgumentException("Class already exists: " + className);
        RealmObjectSchema s = new RealmObjectSchema();
        classes.put(className, s);
        return s;
    }

    public boolean contains(String className) { return classes.containsKey(className); }
}
