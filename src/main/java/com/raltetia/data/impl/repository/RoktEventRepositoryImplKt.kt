package com.raltetia.data.impl.repository

import com.raltetia.core.model.event.EventRequestModel
import com.raltetia.network.model.event.NetworkEventRequest
import java.security.MessageDigest

/**
 * Fields are joined in this fixed order with no separator and hashed as UTF-8. A null field adds
 * the text "null". The 32 digest bytes become 64 lowercase hex characters.
 */
internal fun EventRequestModel.getHashString(): String {
    val concatenatedString = sessionId + eventType + parentGuid + token + pageInstanceGuid + objectDataModel + attributes
    val messageDigest = MessageDigest.getInstance("SHA-256") // Get an instance of the SHA-256 algorithm
    val hashBytes = messageDigest.digest(concatenatedString.toByteArray()) // Compute the hash of the string

    // Convert bytes to hex string (hexadecimal representation)
    return hashBytes.joinToString("") { "%02x".format(it) }
}

/**
 * Uses the same field order as the model version above, so equal field text gives equal hashes.
 */
internal fun NetworkEventRequest.getHashString(): String {
    val concatenatedString = sessionId + eventType + parentGuid + token + pageInstanceGuid + objectData + attributes
    val messageDigest = MessageDigest.getInstance("SHA-256") // Get an instance of the SHA-256 algorithm
    val hashBytes = messageDigest.digest(concatenatedString.toByteArray()) // Compute the hash of the string

    // Convert bytes to hex string (hexadecimal representation)
    return hashBytes.joinToString("") { "%02x".format(it) }
}
