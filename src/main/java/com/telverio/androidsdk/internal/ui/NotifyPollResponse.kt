/*
 * Passes a non-null poll response to completion; a null result calls nothing.
 */
package com.telverio.androidsdk.internal.ui

import com.telverio.androidsdk.internal.data.model.OptionsResponse

internal inline fun notifyPollResponse(result: OptionsResponse?, crossinline completion: (OptionsResponse) -> Unit) {
    result?.let {
        completion(result)
    }
}
