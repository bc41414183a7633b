package app.basket2

/**
 * Forgets the basket's unavailable products once they have all been substituted.
 */
interface ClearUnavailableProductListUseCase {
    operator fun invoke()
}
