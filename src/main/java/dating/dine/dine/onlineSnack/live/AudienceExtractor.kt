/*
 * Function object returning the audience field of an AudienceResponse, passable as a mapping
 * function.
 */
package dating.dine.dine.onlineSnack.live

import dating.dine.dine.data.onlinesnack.Audience
import dating.dine.dine.data.onlinesnack.AudienceResponse

object AudienceExtractor : (AudienceResponse) -> Audience {
    override fun invoke(response: AudienceResponse) = response.audience
}
