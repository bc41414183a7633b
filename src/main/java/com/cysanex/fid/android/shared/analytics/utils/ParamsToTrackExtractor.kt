package com.cysanex.fid.android.shared.analytics.utils

/**
 * Concise util to extract params events from message details
 */
@Deprecated("legacy code : to be removed after refacto analytics TODO -> MOF-7511")
class ParamsToTrackExtractor {
    companion object {
        @JvmStatic
        fun extract(message: String): Map<String, String> {
            // Only work on split parameters list
            if (!message.contains('&'))
                return mapOf()

            // Construct event params object
            return message.split("&").let { split ->
                val eventParams = HashMap<String, String>()
                split.forEach {
                    // A pair without '=' maps its text to itself. With several '=', the first
                    // piece is the key and the last is the value. A repeated key keeps its last
                    // value.
                    val splitValues = it.split("=")
                    eventParams[splitValues.first()] = splitValues.last()
                }
                eventParams
            }
        }
    }
}
