/*
 * Robolectric tests for the Realm helpers that record skipped users and requests sent, using the
 * Realm configuration set up before each test with both tables emptied. A skip is found at any
 * level up to the highest one added for that user, and deleteSkipUsers removes every skip.
 */
package dating.dine.dine.common

import io.realm.Realm
import io.realm.RealmConfiguration
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SkipUserRealmTest {

    // The configuration DinApplication.onCreate sets.
    @Before
    fun realm() {
        Realm.init(RuntimeEnvironment.getApplication())
        Realm.setDefaultConfiguration(RealmConfiguration.Builder()
            .name("dinerealm.realm").allowWritesOnUiThread(true).allowQueriesOnUiThread(true)
            .schemaVersion(6).migration(DineRealmMigration()).build())
        // Both tables are emptied before each test, so rows left by an earlier test cannot change
        // these results.
        deleteSkipUsers()
        deleteAllRequestUsers()
    }

    @Test
    fun skippedUserIsFoundUpToItsHighestLevelUntilTheSkipsAreDeleted() {
        assertFalse(hasSKipUser("u1"))
        addSkipUser("u1", 2)
        // Adding a lower level after a higher one must not lower what hasSKipUser finds: level 2
        // still matches below, while level 3 does not.
        addSkipUser("u1", 1)

        assertTrue(hasSKipUser("u1", 2))
        assertFalse(hasSKipUser("u1", 3))
        assertFalse(hasSKipUser("u2"))

        deleteSkipUsers()
        assertFalse(hasSKipUser("u1"))
    }

    @Test
    fun offerSentTodayIsFoundForThatUserOnly() {
        addRequestUser("u1")

        assertTrue(hasRequestUser("u1"))
        assertFalse(hasRequestUser("u2"))
    }
}
