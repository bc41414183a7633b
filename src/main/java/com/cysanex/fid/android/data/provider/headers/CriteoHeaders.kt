package com.cysanex.fid.android.data.provider.headers

import java.util.HashMap
import javax.inject.Inject

/**
 * Headers of the calls to the ad tracking URLs: the URL itself carries the event, so no header of
 * the app's own is sent.
 */
class CriteoHeaders @Inject constructor() {

    val defaultHeaders: HashMap<String, String> get() = HashMap()
}
