// Stand-in for the proxy interface Realm's plugin generates for UserImageRecord (no plugin runs
// here); only the getters the model overrides.
package io.realm;

public interface dating_dine_dine_optimizes_UserImageRecordRealmProxyInterface {
    Integer realmGet$rank();

    Long realmGet$updatedAt();

    String realmGet$imageKey();

    String realmGet$userKey();
}
