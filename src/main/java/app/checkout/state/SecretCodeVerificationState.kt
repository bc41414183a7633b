/*
 * Two flags, both false by default, for an invalid secret code and a check in progress.
 */
package app.checkout.state

data class SecretCodeVerificationState(
    val isInvalid: Boolean = false,
    val isChecking: Boolean = false
)
