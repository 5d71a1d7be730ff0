/*
 * Tests whether an audience's key appears among the keys of the audiences in res; an empty res
 * always gives false.
 */
package dating.dine.dine.onlineSnack.live

import dating.dine.dine.data.onlinesnack.Audience

internal class AudienceKeyMatcher(private val res: List<Audience>) : (Audience) -> Boolean {
    override fun invoke(audience: Audience): Boolean {
        return res.map { it.key }.contains(audience.key)
    }
}
