/*
 * Holds a single game banner status, which is NotAvailable when the class is constructed without
 * arguments.
 */
package com.cysanex.fid.android.presentation.viewmodels.home

import com.cysanex.fid.android.presentation.viewmodels.home.state.HomeGameBannersStatus

data class HomeGameBannersState(val gameBannersState: HomeGameBannersStatus = HomeGameBannersStatus.NotAvailable) {}
