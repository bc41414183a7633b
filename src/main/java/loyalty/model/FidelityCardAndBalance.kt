/*
 * Holds a card number, a has-card flag and a text balance.
 */
package loyalty.model

data class FidelityCardAndBalance(
    val cardFidNumber: String,
    val hasCardFid: Boolean,
    val cardFidBalance: String,
)
