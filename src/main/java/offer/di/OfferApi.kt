package offer.di

/**
 * Retrofit API of the offer-request screen, built by OfferModule.provideOfferApi. The screen calls
 * no endpoint of it.
 */
interface OfferApi
