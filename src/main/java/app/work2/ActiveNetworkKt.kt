@file:RequiresApi(23)

package app.work2

import android.net.ConnectivityManager
import android.net.Network
import androidx.annotation.DoNotInline
import androidx.annotation.RequiresApi

/**
 * Get the network that is currently used by default.
 *
 * @return the default `Network`, or `null` if there is none.
 */
@DoNotInline
fun ConnectivityManager.getActive(): Network? =
    activeNetwork
