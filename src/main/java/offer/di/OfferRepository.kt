package offer.di

/**
 * Repository of the offer-request screen, bound to OfferRepositoryImpl by OfferModule.
 */
interface OfferRepository
