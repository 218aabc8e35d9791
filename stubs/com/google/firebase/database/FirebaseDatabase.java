// Stand-in for com.google.firebase.database.FirebaseDatabase (firebase-database is not served): an
// in-process database kept as a JSON tree in one file, by default "firebase-database.json" in the
// app's files folder; the system property "truthordare.database.file" names another file (tests).
package com.google.firebase.database;

import com.google.firebase.FirebaseApp;

import java.io.File;
import java.util.Collections;

public class FirebaseDatabase {
    public static final String FILE_PROPERTY = "truthordare.database.file";

    private static FirebaseDatabase instance;

    private final LocalStore store;

    private FirebaseDatabase(File file) {
        this.store = new LocalStore(file);
    }

    /** The same instance while the database file stays the same. */
    public static synchronized FirebaseDatabase getInstance() {
        File file = databaseFile();
        if (instance == null || !instance.store.file.equals(file)) instance = new FirebaseDatabase(file);
        return instance;
    }

    private static File databaseFile() {
        String path = System.getProperty(FILE_PROPERTY);
        if (path != null && !path.isEmpty()) return new File(path);
        return new File(FirebaseApp.getInstance().getApplicationContext().getFilesDir(), "firebase-database.json");
    }

    public DatabaseReference getReference() {
        return new DatabaseReference(store, Collections.emptyList());
    }

    public DatabaseReference getReference(String path) {
        return new DatabaseReference(store, Values.path(path));
    }
}
