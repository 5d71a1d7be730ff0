// Stand-in for com.google.firebase.firestore.CollectionReference (Firestore is not served).
package com.google.firebase.firestore;

import java.util.UUID;

public class CollectionReference extends Query {
    CollectionReference(FirebaseFirestore firestore, String path) { super(firestore, path); }

    public String getId() { return path.substring(path.lastIndexOf('/') + 1); }

    public String getPath() { return path; }

    public DocumentReference document(String id) { return new DocumentReference(firestore, path + "/" + id); }

    /**
     * Auto ids are 20 hex digits; Firestore's use mixed-case letters too.
     */
    public DocumentReference document() {
        return document(UUID.randomUUID().toString().replace("-", "").substring(0, 20));
    }
}
