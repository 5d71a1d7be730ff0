// Stand-in for com.google.firebase.FirebaseOptions (Firebase is not served): holds the values the app sets.
package com.google.firebase;

public final class FirebaseOptions {
    private final String projectId, applicationId, apiKey, storageBucket, databaseUrl;

    private FirebaseOptions(Builder b) {
        projectId = b.projectId; applicationId = b.applicationId; apiKey = b.apiKey;
        storageBucket = b.storageBucket; databaseUrl = b.databaseUrl;
    }

    public String getProjectId() { return projectId; }

    public String getApplicationId() { return applicationId; }

    public static final class Builder {
        private String projectId, applicationId, apiKey, storageBucket, databaseUrl;

        public Builder setProjectId(String v) { projectId = v; return this; }
        public Builder setApplicationId(String v) { applicationId = v; return this; }
        public Builder setApiKey(String v) { apiKey = v; return this; }
        public Builder setStorageBucket(String v) { storageBucket = v; return this; }
        public Builder setDatabaseUrl(String v) { databaseUrl = v; return this; }
        /**
         * Nothing is checked here, unlike the library's build(), which requires an application id
         * to be set.
         */
        public FirebaseOptions build() { return new FirebaseOptions(this); }
    }
}
