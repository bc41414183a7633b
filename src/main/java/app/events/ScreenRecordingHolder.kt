/*
 * Holds one screen recording provider as a public read-only property.
 */
package app.events

import com.solraren.android.sdk.ScreenRecordingProvider

class ScreenRecordingHolder(
    val regularScreenRecProvider: ScreenRecordingProvider
) {

}
