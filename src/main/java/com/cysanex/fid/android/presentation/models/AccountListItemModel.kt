/*
 * Holds an optional category and type for one account list entry; both default to null.
 */
package com.cysanex.fid.android.presentation.models

import com.cysanex.fid.android.core.type.AccountListCategory
import com.cysanex.fid.android.core.type.AccountListType

data class AccountListItemModel(
	val category: AccountListCategory? = null,
	val type: AccountListType? = null
)
