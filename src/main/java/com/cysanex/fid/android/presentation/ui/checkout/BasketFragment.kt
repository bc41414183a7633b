package com.cysanex.fid.android.presentation.ui.checkout

import com.cysanex.fid.android.presentation.ui.checkout.al.CheckoutStep1Fragment

/** The basket screen: the food checkout's basket step. */
typealias BasketFragment = CheckoutStep1Fragment
