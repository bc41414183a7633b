package com.cysanex.fid.android.design.components.extension

/**
 * The spoken form of a displayed price, for the content description that a screen reader reads instead of the
 * price text: "2,50 €" is said "2 euros 50", "1 €" is said "1 euro".
 */
object PriceAccessibility {

    private val euroPrice = Regex("""(\d+)(?:[,.](\d{1,2}))?\s*€""")

    /** The price with its amount in euros spoken; a text that holds no euro amount is returned as it is. */
    fun priceContentDescription(price: String): String = euroPrice.replace(price) { match ->
        val (euros, cents) = match.destructured
        val unit = if (euros.toInt() > 1) "euros" else "euro"
        if (cents.isEmpty() || cents.toInt() == 0) "$euros $unit" else "$euros $unit ${cents.padEnd(2, '0')}"
    }
}
