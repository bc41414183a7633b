package com.telverio.androidsdk.internal.data.model

import java.text.NumberFormat
import java.util.Currency
import java.util.Locale
import kotlinx.serialization.Serializable

@Serializable
data class ShoppingPriceData(
    val value: String? = null,
    val currency: String? = null
) {
    /**
     * Locale-aware formatted price string, or an empty string when the value is missing or not a number.
     * If currency has more than one char (a code like EUR), use currency formatting.
     * Otherwise, use a plain number format with 2 decimal places.
     * If formatting fails, the currency is prepended to the raw value.
     */
    fun getFormattedPrice(): String {
        val currencyCode = currency
        val valueStr = value ?: return ""
        // Non-numeric text like "abc" yields "" instead of throwing.
        val number = valueStr.toDoubleOrNull() ?: return ""

        // A single-character currency takes the plain number path.
        val format: NumberFormat = if (!currencyCode.isNullOrEmpty() && currencyCode.length > 1) {
            NumberFormat.getCurrencyInstance(Locale.getDefault()).apply {
                // An unknown code makes Currency.getInstance throw; the currency is then
                // prepended to the raw value rather than showing the locale's default currency.
                try { currency = Currency.getInstance(currencyCode) } catch (e: Exception) { return ((currencyCode ?: "") + valueStr) }
            }
        } else {
            NumberFormat.getNumberInstance(Locale.getDefault()).apply {
                minimumFractionDigits = 2
                maximumFractionDigits = 2
                // Default to EUR, then try the given currency
                if (currencyCode != null) {
                    currency = Currency.getInstance("EUR")
                    try { currency = Currency.getInstance(currencyCode) } catch (e: Exception) {}
                }
            }
        }
        // Ensure 2 decimals
        format.minimumFractionDigits = 2
        // Applied after either branch so currencies with other default digits, such as JPY, still
        // print two decimals.
        format.maximumFractionDigits = 2

        return try {
            format.format(number)
        } catch (e: Exception) {
            ((currencyCode ?: "") + valueStr)
        }
    }
}
