/*
 * Sets the flag only when the host activity is a CheckoutActivity; otherwise nothing happens.
 */
package ui.fragments

import androidx.fragment.app.Fragment

fun Fragment.propagateFlag(flag: Boolean) {
    (this.activity as? CheckoutActivity)?.setFlag(flag)
}
