package com.cysanex.fid.android.domain.models.product

/**
 * The unit a price per unit is given in: [value] is the unit as the price-per-unit text ends
 * ("2,50 €/kg" gives "kg"), [symbol] the one shown. Text that fits none is [Unknown].
 */
enum class UnitOfMeasure(val value: String, val symbol: String) {
    Kilogram("kg", "kg"),
    Litre("l", "L"),
    Metre("m", "m"),
    Piece("unite", "u"),
    Unknown("", ""),
}
