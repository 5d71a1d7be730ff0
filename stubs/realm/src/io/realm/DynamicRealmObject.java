// Stand-in for io.realm.DynamicRealmObject (Realm's native library can't load here).
package io.realm;

import java.util.HashMap;
import java.util.Map;

public class DynamicRealmObject {
    private final Map<String, Object> values = new HashMap<>();

    public void setInt(String field, long value) { values.put(field, value); }
}
