package com.cysanex.fid.android.presentation.ui.product.search

// Error handler - navigates to sign in
internal class NavigateToSignInOnError(private val navigateToSignIn: () -> Unit) : (Throwable) -> Unit {
    /**
     * Every error leads to sign-in, whatever its type or message.
     */
    override fun invoke(error: Throwable) { navigateToSignIn() }
}
