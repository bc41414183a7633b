/*
 * Holds composable lambdas as object properties, so each is one instance reused wherever it is
 * referenced. myProfileLambda places personalDataLambda inside an AccountInfoSection, and
 * personalDataLambda shows userNameLambda as the label of an AccountInfoItem. The remaining items
 * pair an icon and accessibility string with a fixed-text label.
 */
package com.cysanex.fid.android.account.presentation.ui.account.component

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.cysanex.fid.android.R as AppResources

object ComposableSingletonsAccountInfoItemKt {
	val userNameLambda: @Composable () -> Unit = {
		Text(
			text = "Triphon Tournesol",
		)
	}
	/**
	 * Typed as a ColumnScope extension so it can be passed as AccountInfoSection's content; its
	 * onClick is an empty lambda, and it is the only item here given one.
	 */
	val personalDataLambda: @Composable ColumnScope.() -> Unit = {
		AccountInfoItem(
			icon = AppResources.drawable.ds_ic_user,
			contentDescription = AppResources.string.account_info_personal_data_modify_accessibility,
			label = userNameLambda,
			onClick = {},
		)
	}
	/**
	 * The header is read through stringResource each time this lambda composes.
	 */
	val myProfileLambda: @Composable () -> Unit = {
		AccountInfoSection(
			header = stringResource(id = AppResources.string.account_info_my_profile),
			content = personalDataLambda,
		)
	}
	val shortNameLambda: @Composable () -> Unit = {
		Text(
			text = "Jeanne Martin",
		)
	}
	val billAddressLambda: @Composable () -> Unit = {
		AccountInfoItem(
			icon = AppResources.drawable.ds_ic_user,
			contentDescription = AppResources.string.account_info_bill_address_modify_accessibility,
			label = shortNameLambda,
		)
	}
	val longNameLambda: @Composable () -> Unit = {
		Text(
			text = "Jeanne MartinMartinMartinMartin MartinMartin ",
		)
	}
	/**
	 * Same item shape as billAddressLambda, with a different icon and the much longer
	 * longNameLambda text as its label.
	 */
	val deliveryAddressLambda: @Composable () -> Unit = {
		AccountInfoItem(
			icon = AppResources.drawable.ds_ic_delivery_1,
			contentDescription = AppResources.string.account_info_bill_address_modify_accessibility,
			label = longNameLambda,
		)
	}
}
