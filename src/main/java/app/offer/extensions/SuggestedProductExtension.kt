/*
 * Turns recommendation results into listing item data by mapping each recommended product through
 * toPlpProduct. Sections are grouped under their strategy value.
 */
package app.offer.extensions

import com.cysanex.fid.android.domain.models.basket.Basket
import com.cysanex.fid.android.domain.models.product.Gtin
import recommendation.model.RecommendedProduct
import recommendation.model.RecommendedProductItemData
import recommendation.model.RecommendedProductItemDataWithStrategy
import recommendation.model.RecommendedProductWithStrategy

/**
 * A null plpProductItems stays null rather than becoming an empty list. Items get the default
 * shopping list (null) and the default false sponsorship and anti-inflation flags.
 */
fun toSuggestedProductSection(
    suggestedListProduct: RecommendedProduct,
    basket: List<Basket>?,
    syncingInBasket: Set<Gtin>
) = RecommendedProductItemData(
    suggestedListProduct.plpProductItems?.map {
        it.toPlpProduct(
            syncingInBasket = syncingInBasket,
            basket = basket
        )
    },
    suggestedListProduct.keyword
)

/**
 * Every section shares the same basket and sync set. A null suggestedListProductList passes
 * through as null.
 */
fun RecommendedProductWithStrategy.toSuggestedProductGroup(
    basket: List<Basket>?,
    syncingInBasket: Set<Gtin>
): RecommendedProductItemDataWithStrategy {
    return RecommendedProductItemDataWithStrategy(
        suggestedListProductList?.map {
            toSuggestedProductSection(
                suggestedListProduct = it,
                basket = basket,
                syncingInBasket = syncingInBasket
            )
        },
        strategyValue
    )
}
