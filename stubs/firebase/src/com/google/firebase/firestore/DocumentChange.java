// Stand-in for com.google.firebase.firestore.DocumentChange (Firestore is not served).
package com.google.firebase.firestore;

public class DocumentChange {
    public enum Type { ADDED, MODIFIED, REMOVED }

    private final Type type;
    private final QueryDocumentSnapshot document;
    private final int oldIndex, newIndex;

    DocumentChange(Type type, QueryDocumentSnapshot document, int oldIndex, int newIndex) {
        this.type = type; this.document = document; this.oldIndex = oldIndex; this.newIndex = newIndex;
    }

    public Type getType() { return type; }

    public QueryDocumentSnapshot getDocument() { return document; }

    public int getOldIndex() { return oldIndex; }

    public int getNewIndex() { return newIndex; }
}
