/*
 * Formats, masks, validates and maps phone numbers given as a digit string plus a separate country
 * calling code. formatPhoneDisplay keeps the first digit and the last two, masks or keeps the
 * middle, then groups digits in pairs. The no-whitespace variant reuses it unmasked. Validation
 * uses libphonenumber, and code lookup falls back to CountryPhoneCode.FR.
 */
package com.cysanex.fid.android.shared.util

import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.google.i18n.phonenumbers.Phonenumber

val ACCOUNT_DEFAULT_PHONE_CODE = CountryPhoneCode.FR.countryPhoneCode

/**
 * Traced: phone "612345678" with code "33" gives "+33 6 ** ** ** 78", and national "0612345678"
 * gives "06 ** ** ** 78". Any exception, such as non-numeric text or too few digits for the
 * indexing below, returns "".
 */
fun formatPhoneDisplay(
    phone: String,
    phoneCode: String,
    showInInternationFormat: Boolean = true,
    spaceForDigitMasked: Boolean = true
): String {
    if (phone.isEmpty() || phoneCode.isEmpty()) {
        return ""
    }
    try {
        // Parsing throws on non-numeric input and sends control to the catch. Only the country
        // code is read back from this object.
        val fullPhoneNumber = Phonenumber.PhoneNumber()
            .setCountryCode(phoneCode.toInt())
            .setNationalNumber(phone.toLong())

        // retrive informations about leading zeros
        var  leadingZeros = getNumberOfLeadingZero(phone)

        // get number prefix in international format
        val phonePrefix = "+" + (fullPhoneNumber.countryCode)

        // in national format the first digit is always kept out of the mask
        if (leadingZeros == 0 && !showInInternationFormat) {
            leadingZeros = 1
        }

        // Create anonymized mask informations digits
        val phoneNumberWithTruncatedNumber = StringBuilder(phone);
        val messageWithPhoneMasked = StringBuilder()
        if (spaceForDigitMasked) {
            for (i in phoneNumberWithTruncatedNumber.indices) {
                @Suppress("UNUSED_VARIABLE") val digit = phoneNumberWithTruncatedNumber[i]
                messageWithPhoneMasked.append("*")
            }
        } else {
            messageWithPhoneMasked.append(phone)
        }

        // A phone that starts with its own country code loses one more leading character. The
        // inclusive range 0..n removes n+1 characters, so the first digit is cut even with no
        // zeros.
        val leadingZeroCountForMasking = when {
            phone.startsWith(phoneCode) -> leadingZeros + 1
            else -> leadingZeros
        }
        val maskedDigits = messageWithPhoneMasked.removeRange(0..leadingZeroCountForMasking)
        // This leaves only the middle. The kept first digit and the last two are re-added from the
        // raw phone below.
        val maskedMiddle =
            maskedDigits.removeRange(
                maskedDigits.length - 2,
                maskedDigits.length
            )

        val phoneNumberReplaced = if (showInInternationFormat) {
            phonePrefix +
                    phone[leadingZeros] +
                    maskedMiddle +
                    phone[phone.length - 2] +
                    phone[phone.length - 1]
        } else {
            when {
                phone.startsWith(phoneCode) -> {
                    "0" + maskedMiddle +
                            phone[phone.length - 2] +
                            phone[phone.length - 1]
                }

                else -> {

                    "" + phone[0] +
                            phone[1] + maskedMiddle +
                            phone[phone.length - 2] +
                            phone[phone.length - 1]
                }
            }
        }

        val internatinoalNumberDisplay = StringBuilder()
        val stringBuilder = StringBuilder(phoneNumberReplaced)
        var index = 0
        var addSpace = false
        // The leading plus, the digit at the prefix length (followed by a space) and the last two
        // characters stay ungrouped. Every other character alternates, so a space follows every
        // second one.
        for (i in phoneNumberReplaced.indices) {
            val digit = stringBuilder[i]
            when {
                index == 0 && showInInternationFormat -> internatinoalNumberDisplay.append(digit)
                index == phoneNumberReplaced.length - 2 -> {
                    internatinoalNumberDisplay.append(digit)
                }

                index == phoneNumberReplaced.length - 1 -> {
                    internatinoalNumberDisplay.append(digit)
                }

                showInInternationFormat && index == phonePrefix.length -> {
                    internatinoalNumberDisplay.append("$digit ")
                }

                // With a four-character prefix such as "+352", position 2 is copied without
                // toggling the pairing, so the three code digits stay together.
                showInInternationFormat && phonePrefix.length == 4 && index == 2 -> {
                    internatinoalNumberDisplay.append(digit)
                }


                else -> {
                    internatinoalNumberDisplay.append(digit)
                    // add space after every second grouped digit
                    if (addSpace) {
                        internatinoalNumberDisplay.append(" ")
                    }
                    addSpace = !addSpace
                }
            }
            index++
        }

        // Check if its pair and add space
        if ((phone.length - leadingZeros).mod(2) != 1) {
            internatinoalNumberDisplay.insert(internatinoalNumberDisplay.length - 2, " ")
        }
        val createdPhoneNumber = internatinoalNumberDisplay.toString()

        // return masked phone number
        return StringBuilder(createdPhoneNumber).toString()
    } catch (e: Exception) {
        return ""
    }
}

/**
 * For example, "612345678" with "33" yields "+33612345678".
 */
fun getInternationalFormatNumberNoWhitespace(phone: String, phoneCode: String) =
    formatPhoneDisplay(phone, phoneCode, true, false)
        .filterNot { it.isWhitespace() }


/**
 * Returns how many '0' characters lead, or the full length for all-zero or empty text.
 */
private fun getNumberOfLeadingZero(text: String): Int {
    for (index in text.indices) {
        if (text[index] != '0') {
            return index
        }
    }
    return text.length
}

fun isPhoneValid(phone: String, phoneCode: String): Boolean {
    val phoneUtil: PhoneNumberUtil = PhoneNumberUtil.getInstance()
    try {
        val newPhone =
            Phonenumber.PhoneNumber()
                .setCountryCode(phoneCode.toInt())
                .setNationalNumber(phone.toLong())
        return phoneUtil.isValidNumber(newPhone)
    } catch (e: Exception) {
        return false
    }
}

fun String.removeCountryCodeLeadingZero(): String = this.removePrefix("00")

/**
 * A stored code matches when it equals the text or equals "00" followed by the text.
 */
fun String.toCountryPhoneCode(): CountryPhoneCode {
    val codes = CountryPhoneCode.entries.find { it.countryPhoneCode == this || it.countryPhoneCode == "00$this" }
    return codes ?: CountryPhoneCode.FR
}
