// Stand-in for com.google.firebase.firestore.Source (Firestore is not served); the in-memory
// database is both server and cache, so every source reads the same data.
package com.google.firebase.firestore;

public enum Source { DEFAULT, SERVER, CACHE }
