package com.cysanex.fid.android.product.domain.interactors

import javax.inject.Inject
import models.Product2
import repositories.FrequentlyPurchasedProductRepository
import app.basket2.FrequentlyPurchasedFlow

internal class ProductGetFrequentlyPurchasedProductsUseCase @Inject constructor(
    private val repository: FrequentlyPurchasedProductRepository
) : FrequentlyPurchasedFlow {
    /**
     * Returns the repository Result unchanged; this use case adds no mapping, retry or error
     * handling of its own.
     */
    override suspend fun fetchFrequentlyPurchasedProducts(
        storeId: String
    ): kotlin.Result<List<Product2>> {
        return repository.getFrequentlyPurchasedProducts(storeId)
    }
}
