// Stand-in for com.google.firebase.firestore.DocumentSnapshot (Firestore is not served).
package com.google.firebase.firestore;

import java.util.Map;

public class DocumentSnapshot {
    private final DocumentReference reference;
    final Map<String, Object> data;

    DocumentSnapshot(DocumentReference reference, Map<String, Object> data) {
        this.reference = reference;
        this.data = data;
    }

    public String getId() { return reference.getId(); }

    public DocumentReference getReference() { return reference; }

    public boolean exists() { return data != null; }

    public Map<String, Object> getData() { return data == null ? null : Store.copyMap(data); }

    public Object get(String field) {
        if (data == null) return null;
        Object v = Store.field(data, field);
        return v == Store.MISSING ? null : v;
    }
}
