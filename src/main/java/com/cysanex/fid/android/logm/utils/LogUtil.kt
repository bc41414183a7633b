package com.cysanex.fid.android.logm.utils

import com.cysanex.fid.android.shared_core.extension.HashType
import com.cysanex.fid.android.shared_core.extension.fromEmailMatchResult
import com.cysanex.fid.android.shared_core.extension.hash
import com.cysanex.fid.android.shared_core.extension.stringDateToTimeStamp

object LogUtil {

    /**
     * Calculates the time difference between two string-based timestamps.
     *
     * @param timestampResponse The timestamp of the response, in string format.
     * @param timestampRequest The timestamp of the request, in string format.
     * @return The time difference, or null if either timestamp is null.
     */
    fun calculateResponseTime(timestampResponse: String?, timestampRequest: String?): Long? =
        if (timestampResponse != null && timestampRequest != null) {
            val timestampResponseTime = timestampResponse.stringDateToTimeStamp()
            val timestampRequestTime = timestampRequest.stringDateToTimeStamp()

            // Result is in whatever unit stringDateToTimeStamp returns, and is negative when the
            // response time is before the request time.
            timestampResponseTime - timestampRequestTime
        } else null


    /**
     * Masks an email address using a hashing function,
     * revealing only a subset of the original characters and replacing others
     * with their SHA-1 hash.
     *
     * The logic applies partial masking:
     * - It keeps a few characters before and after the '@' symbol.
     * - It replaces the rest of the local and domain parts with SHA-1 hashes.
     *
     * @param string The email address to mask.
     * @return The masked email address.
     */

    private fun hashEmail(string: String): String {
        val subStringToHashRight = subRightToHash(string.indexOf("@"), string)
        val subStringToHashLeft = subLeftToHash(string.indexOf("@"), string)
        // replace swaps every occurrence, not just the one at that position. The right part is
        // then searched in this already changed string.
        val token = string.replace(subStringToHashLeft, subStringToHashLeft.hash(HashType.SHA_ONE))
        // Guard needed because replacing an empty string would insert the hash between every
        // character.
        return if (subStringToHashRight.isNotBlank()) {
            token.replace(subStringToHashRight, subStringToHashRight.hash(HashType.SHA_ONE))
        } else token
    }

    // Left part to hash: from index 3 through the '@', or only the character at atIndex when it is among the first three.
    private fun subLeftToHash(atIndex: Int, string: String) =
        if (atIndex <= 2) {
            // This character is the '@' itself, so a short local part stays readable and only the
            // '@' is hashed.
            string[atIndex].toString()
        } else {
            string.substring(3..atIndex)
        }

    // Right part to hash: everything from the fourth character after the '@', or empty if there is none.
    private fun subRightToHash(atIndex: Int, string: String) =
        if (atIndex + 3 > string.lastIndex) ""
        else string.substring(atIndex + 4..string.lastIndex)

    // Replaces the email address found in the string with its masked form.
    fun String?.hashEmailInString() = this?.fromEmailMatchResult()?.let { emailToHash ->
        if (emailToHash.isNotBlank()) {
            // Every occurrence of the matched address in the text is replaced.
            this.replace(emailToHash, hashEmail(emailToHash))
        } else this
    } ?: this
}
