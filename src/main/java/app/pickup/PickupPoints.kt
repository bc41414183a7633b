/*
 * Pairs a list of pickup points with a navigateToPickups flag.
 */
package app.pickup

data class PickupPoints(
    val pickupPointList: List<PickupPoint>,
    val navigateToPickups: Boolean
)
