package com.cysanex.fid.android.presentation.ui.checkout.al

import com.cysanex.fid.android.presentation.viewmodels.checkout.step1.CheckoutStep1ViewModel

// Signale au view model la fermeture de la substitution.
//  @param viewModel view model de l'etape 1.
internal class CheckoutStep1Stateful20Substitution(
    private val viewModel: CheckoutStep1ViewModel
) : () -> Unit {

    override fun invoke() {
        // No product is passed; the call only reports that substitution was closed.
        viewModel.onSubstitutionClosed()
    }
}
