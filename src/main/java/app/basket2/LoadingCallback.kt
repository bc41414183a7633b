package app.basket2

/**
 * Sets the substitution success state that checkout reads back after the substitution sheet.
 */
interface LoadingCallback {
    operator fun invoke(isSuccessful: Boolean)
}
