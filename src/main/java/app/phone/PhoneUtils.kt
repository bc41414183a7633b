package app.phone

import com.cysanex.fid.android.shared.util.CountryPhoneCode
import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.google.i18n.phonenumbers.Phonenumber

/**
 * Returns the default country code to use by the application (France)
 */
val defaultCode: String = CountryPhoneCode.FR.countryPhoneCode

/**
 * Returns a masked phone number.
 *
 * @param phone Number to mask.
 * @param phoneCode Phone code to use for the number (see [CountryPhoneCode.code])
 * @param displayPrefix If the code should be included in the displayed result
 * @param maskNumber If the digits should be masked or displayed
 *
 * @return a masked phone number ("" if invalid)
 */
fun maskPhone(
    phone: String,
    phoneCode: String,
    displayPrefix: Boolean = true,
    maskNumber: Boolean = true
): String {
    if (phone.isEmpty() || phoneCode.isEmpty()) return ""
    // Non-numeric input fails the toInt or toLong parse, and too-short input fails the index
    // slicing; both are caught and return "".
    return try {
        val unchangeable = Phonenumber.PhoneNumber().setCountryCode(phoneCode.toInt()).setNationalNumber(phone.toLong())
        val numberOfZeros = countLeadingZeros(phone)
        // toInt drops leading zeros, so "0033" is shown as "+33".
        val code = "+" + unchangeable.countryCode
        val codeLength = code.length
        val modifiableAsteriskSpace = if (numberOfZeros == 0 && !displayPrefix) 1 else numberOfZeros
        val allNumbersThatCanChangeToAsterisk = StringBuilder()
        if (maskNumber) {
            for (i in StringBuilder(phone).indices) {
                allNumbersThatCanChangeToAsterisk.append("*")
            }
        } else {
            allNumbersThatCanChangeToAsterisk.append(phone)
        }
        // The inclusive range drops the leading zeros and the first significant digit, which is
        // shown unmasked next; the last two digits are shown too.
        val withoutStart = allNumbersThatCanChangeToAsterisk.removeRange(0..modifiableAsteriskSpace)
        val hiddenPart = withoutStart.removeRange(
            withoutStart.length - 2 until withoutStart.length
        )

        // With "0612345678" and "33", "+33" is followed by "6", six masked digits and "78", which
        // is formatted below as "+33 6 ** ** ** 78".
        val returningPhone =
            if (displayPrefix) (code
                    + phone[modifiableAsteriskSpace]
                    + hiddenPart
                    + phone[phone.length - 2]
                    + phone[phone.length - 1])
            else ("" + phone[0]
                    + phone[1]
                    + hiddenPart
                    + phone[phone.length - 2]
                    + phone[phone.length - 1])

        var spaceGone = false
        val formatting = StringBuilder()
        var index = 0

        for (c in StringBuilder(returningPhone)) {
            if (index == 0 && displayPrefix ||
                index == returningPhone.length - 2 ||
                index == returningPhone.length - 1
            ) {
                formatting.append(c)
                index++
                continue
            } else if (displayPrefix && index == codeLength) {
                formatting.append(c + " ")
                index++
                continue
            } else if (displayPrefix && codeLength == 4 && index == 2) {
                formatting.append(c)
                index++
                continue
            }
            formatting.append(c)
            spaceGone = spaceGone xor true
            if (!spaceGone) formatting.append(" ")
            index++
        }
        // With an even count of remaining digits, one digit is left alone before the last two;
        // this space separates it, giving "* 89" instead of "*89".
        val trailing = (phone.length - modifiableAsteriskSpace).mod(2)
        val mustAddSpaceAtTheEnd = trailing != 1
        if (mustAddSpaceAtTheEnd) {
            formatting.insert(formatting.length - 2, " ")
        }
        formatting.toString()
    } catch (exception: Exception) {
        ""
    }
}

/**
 * Same as [maskPhone], but the prefix is forced to be displayed,
 * the digits are not masked and whitespace is removed.
 *
 * @param phone Number to format.
 * @param phoneCode Phone code to use for the number (see [CountryPhoneCode.code])
 *
 * @return the phone number with its prefix and without spaces ("" if invalid)
 */
fun maskedDigits(
    phone: String,
    phoneCode: String
): String {
    // An invalid number gives "" from maskPhone, so this also returns "".
    val hiddenNumber = maskPhone(phone, phoneCode, true, false)
    val digits = StringBuilder()
    for (i in hiddenNumber.indices) {
        if (!hiddenNumber[i].isWhitespace()) {
            digits.append(hiddenNumber[i])
        }
    }
    return digits.toString()
}

/**
 * Returns the number of zeros at the start of this phone number.
 *
 * @param mobilePhone Phone number to count zeros in.
 *
 * @return the number of zeros at the beginning of the [mobilePhone] starting from the left
 */
private fun countLeadingZeros(mobilePhone: String): Int {
    var count = 0
    var i = 0
    while (i < mobilePhone.length && mobilePhone[i] == '0') {
        count++
        i++
    }
    return count
}

/**
 * Return if a phone number is valid to current country code.
 *
 * @param phone Phone of [String] phone to check.
 * @param phoneCode Country code.
 *
 * @return true if number is valid, else return false
 *
 */
fun isValidNumber(
    phone: String,
    phoneCode: String
): Boolean {
    val phoneUtil = PhoneNumberUtil.getInstance()
    var phoneNumber: Phonenumber.PhoneNumber
    var isValid = false
    try {
        // toLong drops a leading trunk zero, so "0612345678" is checked as 612345678.
        phoneNumber = Phonenumber.PhoneNumber().setCountryCode(phoneCode.toInt()).setNationalNumber(phone.toLong())
        isValid = phoneUtil.isValidNumber(phoneNumber)
    } catch (exception: Exception) {
        // Really do nothing
    }
    return isValid
}

fun String.stripInternationalPrefix(): String {
    val internationalCallingPrefix = "00"
    return removePrefix(internationalCallingPrefix)
}

/**
 * Finds the country phone code matching this string, with or without the "00" prefix.
 *
 * @return the matching [CountryPhoneCode], or [CountryPhoneCode.FR] if none matches.
 */
fun String.findCountryCode(): CountryPhoneCode {
    val enum = CountryPhoneCode.entries
        .find { it.countryPhoneCode == this || it.countryPhoneCode == "00$this" }

    // Empty or unmatched input falls back to FR, never null.
    return enum ?: CountryPhoneCode.FR
}
