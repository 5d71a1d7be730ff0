/*
 * Upgrades the app's local Realm schema from whatever version is stored on the device up to the
 * latest one. Each `if` block handles one stored version and raises oldVersion by one, so a later
 * block runs right after it in the same call, and an old database passes through every step in
 * order. The blocks for versions 4 and 5 first check whether the field or class already exists, so
 * they also work on schemas that have it.
 */
package dating.dine.dine.common;

import io.realm.DynamicRealm;
import io.realm.FieldAttribute;
import io.realm.RealmMigration;
import io.realm.RealmObjectSchema;
import io.realm.RealmSchema;

import timber.log.Timber;

/**
 * Migration
 */

public class DineRealmMigration implements RealmMigration {

	/**
	 * Highest version the blocks below reach; adding a schema change means adding a block for the
	 * current value and then raising this.
	 */
	public static final long LATEST_SCHEME_VERSION = 6L;

	@Override
	public void migrate(DynamicRealm realm, long oldVersion, long newVersion) {
		Timber.d("realmMigration, old: %d, new: %d", oldVersion, newVersion);

		RealmSchema schema = realm.getSchema();

		// Example: a database stored at version 3 skips the first three blocks and then runs the
		// blocks for 3, 4 and 5 in that order.
		if (oldVersion == 0) {
			schema.get("OptimizeCachedData")
				.addField("action", boolean.class, FieldAttribute.REQUIRED);
			oldVersion++;
		}
		if (oldVersion == 1) {
			// create Object type
			schema.create("VSMatchObject")
				.addField("restaurantId", String.class, FieldAttribute.REQUIRED)
				.addField("leftUserKey", String.class, FieldAttribute.REQUIRED)
				.addField("rightUserKey", String.class, FieldAttribute.REQUIRED)
				.addField("createdAt", long.class, FieldAttribute.REQUIRED);
			oldVersion++;
		}
		if (oldVersion == 2) {
			schema.get("VSMatchObject")
				.addField("isSkipped", boolean.class, FieldAttribute.REQUIRED);
			oldVersion++;
		}
		if (oldVersion == 3) {
			schema.get("SkipUser")
				.addField("actionLevel", Integer.class, FieldAttribute.REQUIRED)
				.transform(objectSchema -> objectSchema.setInt("actionLevel", 0));
			oldVersion++;
		}
		if (oldVersion == 4) {
			RealmObjectSchema SkipUserSchema = schema.get("SkipUser");
			// Skips adding the field when the schema already has it, because adding a field that
			// exists would fail.
			if (!SkipUserSchema.hasField("updatedAt")) {
				SkipUserSchema.addField("updatedAt", Integer.class, FieldAttribute.REQUIRED)
					.transform(objectSchema -> objectSchema.setInt("updatedAt", 0));
			}
			oldVersion++;
		}
		if (oldVersion == 5) {
			// create Object type
			boolean hasExchangedItemClass = schema.contains("DisabledMessageItem");
			if (!hasExchangedItemClass) {
				schema.create("DisabledMessageItem")
					.addField("matchKey", String.class, FieldAttribute.REQUIRED);
			}
		}
	}



}
