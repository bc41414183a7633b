/*
 * Wraps a card number string as its own type, usually without boxing.
 */
package loyalty.model

@JvmInline
value class LoyaltyCardNumber(val number: String)
