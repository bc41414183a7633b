/*
 * Holds one VAT line: percentage as text, amount, and optional amount with tax.
 */
package p9

data class OrdersOfflineDetailsVATModel(
    val percentage: String,
    val amount: Double,
    val amountWithTax: Double?,
)
