/*
 * Wraps an OfferApi, exposed as a plain Java field, as an OfferRepository.
 */
package offer.di

class OfferRepositoryImpl(@JvmField val api: OfferApi) : OfferRepository
