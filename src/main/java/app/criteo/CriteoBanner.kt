/*
 * Immutable holder for one banner ad's images, header text, redirect link and beacons.
 */
package app.criteo

data class CriteoBanner(
    val backgroundImage: String?,
    val mobileBackgroundImage: String?,
    val headerText: String?,
    val redirectUrl: String?,
    val onLoadBeacon: String?,
    val onViewBeacon: String?,
    val onClickBeacon: String?
)
