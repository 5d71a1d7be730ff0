/*
 * Finds the first premium campaign in a user's campaigns, optionally skipping free-premium ones.
 * The Boolean helpers only test that lookup for null. The JvmName function gives Java callers a
 * form that is not an extension.
 */
package dating.dine.dine.common.utils

import dating.dine.dine.data.unlocks.Campaign
import dating.dine.dine.data.users.DineUser

@JvmName("hasValidPremiumCampaignOf")
fun hasValidPremiumCampaign(user: DineUser): Boolean = user.hasValidPremiumCampaign()

fun DineUser.hasValidPremiumCampaign(): Boolean {
    return this.hasValidPremiumCampaign(false)
}

fun DineUser.hasValidPremiumCampaign(excludeFreePremium: Boolean): Boolean {
    return this.validPremiumCampaign(excludeFreePremium) != null
}

fun DineUser.validPremiumCampaign(excludeFreePremium: Boolean): Campaign? {
    // A null list and a list with no match both return null. When several campaigns match, the
    // first in list order wins.
    this.campaigns?.let {
        return it.find { campaign ->
            if (excludeFreePremium) {
                campaign.isPremium && !campaign.isFreePremium
            } else {
                campaign.isPremium
            }
        }
    }
    return null
}
