/*
 * Holds one pickup location: its name, coordinates, address, distance, provider id, own-store flag
 * and opening patterns.
 */
package app.pickup

data class PickupPoint(
    val name: String,
    val latitude: Double,
    val longitude: Double,
    val openingPattern: List<WeekPattern>,
    val providerId: String,
    val distance: Float,
    val address1: String,
    val address2: String,
    val postalCode: String,
    val isOwnStore: Boolean
)
