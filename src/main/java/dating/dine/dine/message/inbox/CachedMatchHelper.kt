/*
 * Caches a MatchResponse as Gson JSON in SharedPreferences and reads it back, dropping matches
 * that have an ExpireMessageItem in Realm or that Match.isDeleted reports for the signed-in user's
 * key. saveMatchData writes the cache and getSavedMatch restores it. getMatch runs the restored
 * response through filterValidMatches before looking up one key, so a match cached before it
 * expired or was deleted is not returned.
 */
package dating.dine.dine.message.inbox

import android.content.SharedPreferences

import com.google.gson.Gson

import dating.dine.dine.common.getSelfData
import dating.dine.dine.data.matches.ExpireMessageItem
import dating.dine.dine.data.matches.Match
import dating.dine.dine.data.matches.MatchResponse

import io.realm.Realm

import timber.log.Timber

class CachedMatchHelper(private val preferences: SharedPreferences) {


    private fun isDeleted(match: Match): Boolean {
        // With no stored self data there is no key to test against, so the match is kept rather
        // than filtered out.
        val key = getSelfData(preferences)?.key ?: return false
        return match.isDeleted(key)
    }

    // A match counts as expired once an ExpireMessageItem is stored for its key.
    private fun isExpired(match: Match): Boolean {
        return Realm.getDefaultInstance().where(ExpireMessageItem::class.java).equalTo("matchKey", match.key).findAll().size > 0
    }

    fun filterValidMatches(matchResponse: MatchResponse): MatchResponse {
        try {
            // Expired matches are removed first, then deleted ones, with each check run once per
            // remaining match.
            val matches = matchResponse.matches.filterNot { match ->
                isExpired(match)
            }.filterNot { match ->
                isDeleted(match)
            }
            // Mutates the passed response in place and also returns it; if a check throws, the
            // error is logged and the response comes back with its list unchanged.
            matchResponse.matches = ArrayList(matches)
        } catch (e: Exception) {
            Timber.e(e)
        }
        return matchResponse
    }

    fun saveMatchData(matchResponse: MatchResponse) {
        val json = Gson().toJson(matchResponse)
        preferences.edit().putString(EXTRA_CACHED_MATCH, json).apply()
    }

    fun getSavedMatch(): MatchResponse? {
        val string = preferences.getString(EXTRA_CACHED_MATCH, "")
        // The empty default makes a missing cache return null without reaching Gson.
        if (string.isNullOrEmpty()) return null
        else return Gson().fromJson(string, MatchResponse::class.java)
    }

    fun getMatch(matchKey: String): Match? {
        val savedMatch = getSavedMatch() ?: return null
        // If several cached matches share the key, the first in list order is returned.
        return filterValidMatches(savedMatch).matches.filter {
            it.key == matchKey
        }.let {
            if (it.isNotEmpty())
                it[0]
            else
                null
        }
    }

    companion object {
        private const val EXTRA_CACHED_MATCH = "dating.dine.dine.message.inbox.EXTRA_CACHED_MATCH"
        private const val EXTRA_CACHED_ARCHIVED_MATCH = "dating.dine.dine.message.inbox.EXTRA_CACHED_ARCHIVED_MATCH"
    }
}
