/*
 * The user is uninitialized, connected, or not connected, and UserConnected's accountName defaults
 * to an empty string.
 */
package dallabex

sealed interface UserAccountState {
    data object Uninitialized : UserAccountState
    data class UserConnected(val accountName: String = "") : UserAccountState
    data object UserNotConnected : UserAccountState
}
