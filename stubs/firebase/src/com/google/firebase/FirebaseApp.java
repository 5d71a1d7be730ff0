// Stand-in for com.google.firebase.FirebaseApp (Firebase is not served): named app instances kept in memory.
package com.google.firebase;

import android.content.Context;
import java.util.HashMap;
import java.util.Map;

public class FirebaseApp {
    public static final String DEFAULT_APP_NAME = "[DEFAULT]";
    private static final Map<String, FirebaseApp> apps = new HashMap<>();

    private final Context context;
    private final String name;
    private final FirebaseOptions options;

    private FirebaseApp(Context context, String name, FirebaseOptions options) {
        this.context = context;
        this.name = name;
        this.options = options;
    }

    public static FirebaseApp initializeApp(Context context) {
        // The options here are empty, whereas the library reads them from the app's resources.
        return initializeApp(context, new FirebaseOptions.Builder().build(), DEFAULT_APP_NAME);
    }

    public static FirebaseApp initializeApp(Context context, FirebaseOptions options, String name) {
        synchronized (apps) {
            if (apps.containsKey(name)) {
                // A repeated default name gives back the existing app, whereas the library's
                // three-argument form throws for it as for any other name.
                if (DEFAULT_APP_NAME.equals(name)) return apps.get(name);
                throw new IllegalStateException("FirebaseApp name " + name + " already exists!");
            }
            FirebaseApp app = new FirebaseApp(context.getApplicationContext(), name, options);
            apps.put(name, app);
            return app;
        }
    }

    public static FirebaseApp getInstance() {
        return getInstance(DEFAULT_APP_NAME);
    }

    public static FirebaseApp getInstance(String name) {
        synchronized (apps) {
            FirebaseApp app = apps.get(name);
            if (app == null) throw new IllegalStateException("FirebaseApp with name " + name + " doesn't exist.");
            return app;
        }
    }

    public String getName() { return name; }

    public FirebaseOptions getOptions() { return options; }

    public Context getApplicationContext() { return context; }

    public void delete() {
        synchronized (apps) { apps.remove(name); }
    }
}
