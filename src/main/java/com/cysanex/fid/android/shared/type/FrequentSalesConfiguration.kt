/*
 * Bundles the discovery, obtain and basket widget settings into one configuration, with three
 * ready-made presets.
 */
package com.cysanex.fid.android.shared.type

class FrequentSalesConfiguration(
    val discovery: FrequentSalesWidget.Discovery,
    val obtain: FrequentSalesWidget.Obtain,
    val basket: FrequentSalesWidget.Basket
) {
    companion object {
        /**
         * Each preset pairs the same-named preset of all three widget types, so adding a preset
         * here needs a matching value in Discovery, Obtain and Basket.
         */
        val default = FrequentSalesConfiguration(
            discovery = FrequentSalesWidget.Discovery.default,
            obtain = FrequentSalesWidget.Obtain.default,
            basket = FrequentSalesWidget.Basket.default
        )
        val sint = FrequentSalesConfiguration(
            discovery = FrequentSalesWidget.Discovery.sint,
            obtain = FrequentSalesWidget.Obtain.sint,
            basket = FrequentSalesWidget.Basket.sint
        )
        val preprod = FrequentSalesConfiguration(
            discovery = FrequentSalesWidget.Discovery.preprod,
            obtain = FrequentSalesWidget.Obtain.preprod,
            basket = FrequentSalesWidget.Basket.preprod
        )
    }
}
