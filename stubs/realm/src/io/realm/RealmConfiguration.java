// Stand-in for io.realm.RealmConfiguration (Realm's native library can't load here): the name
// picks the in-memory database; the schema version and migration are kept but a new in-memory
// database never needs migrating.
package io.realm;

public class RealmConfiguration {
    private final String name;
    private final long schemaVersion;
    private final RealmMigration migration;

    private RealmConfiguration(Builder b) {
        name = b.name;
        schemaVersion = b.schemaVersion;
        migration = b.migration;
    }

    public String getRealmFileName() { return name; }

    public long getSchemaVersion() { return schemaVersion; }

    public RealmMigration getMigration() { return migration; }

    public static class Builder {
        private String name = "default.realm";
        private long schemaVersion;
        private RealmMigration migration;
        private boolean queriesOnUiThread = true, writesOnUiThread;

        public Builder name(String name) { this.name = name; return this; }

        public Builder schemaVersion(long version) { schemaVersion = version; return this; }

        public Builder migration(RealmMigration migration) { this.migration = migration; return this; }

        public Builder allowQueriesOnUiThread(boolean allow) { queriesOnUiThread = allow; return this; }

        public Builder allowWritesOnUiThread(boolean allow) { writesOnUiThread = allow; return this; }

        public RealmConfiguration build() { return new RealmConfiguration(this); }
    }
}
