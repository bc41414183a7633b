/*
 * Keeps a single composable lambda instance that renders AccountInfoScreenError without arguments.
 */
package com.cysanex.fid.android.account.presentation.ui.account.component

import androidx.compose.runtime.Composable

object ComposableSingletonsAccountInfoScreenErrorKt {
	val errorScreenLambda: @Composable () -> Unit = {
		AccountInfoScreenError()
	}
}
