// Stand-in for io.realm.RealmObjectSchema (Realm's native library can't load here): a class's
// field names and the objects stored under it.
package io.realm;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class RealmObjectSchema {
    private final Map<String, Class<?>> fields = new LinkedHashMap<>();
    final List<DynamicRealmObject> objects = new ArrayList<>();

    public interface Function {
        void apply(DynamicRealmObject obj);
    }

    public RealmObjectSchema addField(String name, Class<?> type, FieldAttribute... attributes) {
        if (fields.containsKey(name)) throw new IllegalArgumentException("Field already exists: " + name);
        fields.put(name, type);
        return this;
    }

    public boolean hasField(String name) { return fields.containsKey(name); }

    public RealmObjectSchema transform(Function function) {
        for (DynamicRealmObject o : objects) function.apply(o);
        return this;
    }
}
