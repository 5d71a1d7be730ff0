// Stand-in for com.google.firebase.firestore.QuerySnapshot (Firestore is not served).
package com.google.firebase.firestore;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class QuerySnapshot implements Iterable<QueryDocumentSnapshot> {
    private final List<QueryDocumentSnapshot> documents;
    private final List<DocumentChange> changes;

    QuerySnapshot(List<QueryDocumentSnapshot> documents, List<DocumentChange> changes) {
        this.documents = documents;
        this.changes = changes;
    }

    public List<DocumentSnapshot> getDocuments() { return new ArrayList<>(documents); }

    public List<DocumentChange> getDocumentChanges() { return changes; }

    public boolean isEmpty() { return documents.isEmpty(); }

    public int size() { return documents.size(); }

    @Override
    public Iterator<QueryDocumentSnapshot> iterator() { return documents.iterator(); }
}
