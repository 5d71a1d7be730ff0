package dating.dine.dine.onlineSnack.ranking

/**
 * Which ranking a ranking screen or sheet shows: snacks, or the guests (fans) of one snack.
 */
enum class RankingType {
    SNACK_RANKING,
    GUEST_RANKING
}
