// Stand-in for io.realm.FieldAttribute (Realm's native library can't load here).
package io.realm;

public enum FieldAttribute { REQUIRED }
