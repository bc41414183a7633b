package com.cysanex.fid.android.domain.repositories

/**
 * The offers of products in a store service, as the product-details API gives them: the name that
 * the DI module binds and the use cases' factories take for their OfferRepository.
 */
interface ProductDetailsRepository : OfferRepository
