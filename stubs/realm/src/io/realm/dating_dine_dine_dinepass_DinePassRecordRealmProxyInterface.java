// Stand-in for the proxy interface Realm's plugin generates for DinePassRecord (no plugin runs
// here); only the getters the model overrides.
package io.realm;

public interface dating_dine_dine_dinepass_DinePassRecordRealmProxyInterface {
    Long realmGet$expireUnixTime();

    boolean realmGet$checked();

    String realmGet$businessId();
}
