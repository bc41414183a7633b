/*
 * Masks email-like text by replacing pieces around its '@' with SHA-1 hashes, and also offers a
 * null-aware difference helper. maskSensitive finds the email and passes it to hashSensitiveParts,
 * which cuts it with prefixAt and suffixAfter.
 */
package app.masking

import com.cysanex.fid.android.shared.extension.findEmail
import com.cysanex.fid.android.shared.extension.hash
import com.cysanex.fid.android.shared.extension.toLongValue
import com.cysanex.fid.android.shared.util.type.HashType

object CardMasker {

     /**
      * Returns null if either input is null; otherwise it subtracts their toLongValue conversions.
      */
     fun sumDifference(s1: String?, s2: String?): Long? {
        if (s1 == null || s2 == null) return null
        return s1.toLongValue() - s2.toLongValue()
    }

     // Replaces the parts around '@' with their SHA-1 hashes.
     fun hashSensitiveParts(yourString: String): String {
        var yourString = yourString
        val endEmail = suffixAfter(yourString.indexOf("@"), yourString)
        val firstPartEmail = prefixAt(yourString.indexOf("@"), yourString)
        // Every occurrence of the prefix is replaced, and this runs first, so the suffix is then
        // searched in the already changed text.
        yourString = yourString.replace(firstPartEmail, firstPartEmail.hash(HashType.SHA_ONE))
        if (endEmail.isNotBlank()) {
            yourString = yourString.replace(endEmail, endEmail.hash(HashType.SHA_ONE))
        }
        return yourString
    }

     fun maskSensitive(vatOrCpf: String?): String? {
        if (vatOrCpf == null) return null
        // Returns the input unchanged when no email is found or the match is blank; otherwise each
        // occurrence of the match becomes its hashed form.
        val aux: String = vatOrCpf.findEmail() ?: return vatOrCpf
        if (aux.isBlank()) return vatOrCpf
        return vatOrCpf.replace(aux, hashSensitiveParts(aux))
    }

     fun suffixAfter(start: Int, value: String): String {
        // For example, start 5 in a 12-character string gives indices 9 to 11.
        return if (start + 3 > value.lastIndex) {
            ""
        } else {
            value.substring(start + 4..value.lastIndex)
        }
    }

     fun prefixAt(start: Int, value: String): String {
        // A start of 2 or less yields the single character at start; a start of 6 yields indices 3
        // to 6.
        return if (start <= 2) {
            value[start].toString()
        } else {
            value.substring(3..start)
        }
    }
}
