/*
 * Turns a count into the view model's loading flag.
 */
package com.cysanex.fid.android.presentation.viewmodels.checkout.abtest.step1

class LoadingStateUpdater(private val viewModel: CheckoutStep1ViewModelB) {
    suspend operator fun invoke(count: Int) {
        // Only counts of two or more show loading: 2 gives true, while 0 and 1 give false.
        viewModel.getLoadingState().value = count > 1
    }
}
