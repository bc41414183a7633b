// Stand-in for mParticle's UnloadReasons (newer com.mparticle android-core members, not in the
// served 5.11.2): why a Rokt placement was taken away, one for each reason the offers SDK gives.
package com.mparticle

enum class UnloadReasons {
    NO_OFFERS,
    FINISHED,
    TIMEOUT,
    NETWORK_ERROR,
    NO_WIDGET,
    INIT_FAILED,
    UNKNOWN,
}
