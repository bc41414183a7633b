package com.cysanex.fid.android.presentation.ui.confirmation

/** The express order's confirmation: the one confirmation screen, which reads the express slot from its parameters. */
typealias CheckoutConfirmationFragmentExpress = CheckoutConfirmationFragment
