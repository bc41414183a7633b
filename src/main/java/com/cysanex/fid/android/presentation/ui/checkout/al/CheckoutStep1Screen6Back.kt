package com.cysanex.fid.android.presentation.ui.checkout.al

// Transmet le retour au callback fourni par l'ecran.
//  @param onBackPressed callback de retour fourni par l'ecran.
internal class CheckoutStep1Screen6Back(
    private val onBackPressed: () -> Unit
) : () -> Unit {

    override fun invoke() {
        // Forwards every call to the screen's callback and keeps no state, so back behaviour is
        // decided entirely by the screen.
        onBackPressed.invoke()
    }
}
