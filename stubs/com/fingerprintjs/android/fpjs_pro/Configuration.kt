// Stand-in for FingerprintJS Pro's Configuration (com.fingerprintjs.android.fpjs_pro, not served
// here): the API key, region and endpoint an instance is built with.
package com.fingerprintjs.android.fpjs_pro

class Configuration(
    val apiKey: String,
    val region: Region,
    val endpointUrl: String,
) {
    enum class Region { US, EU, AP }
}
