/*
 * Wraps a list of MissingProduct values. Nothing here rejects an empty list.
 */
package app.basket3

data class BasketSwitchSimulation(
    val missingProducts: List<MissingProduct>
)
