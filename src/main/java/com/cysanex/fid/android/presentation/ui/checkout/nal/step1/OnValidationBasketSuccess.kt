/*
 * Wraps a basket reference id and a string-keyed CategoryModel map as a SuccessEvent; equality
 * compares both fields.
 */
package com.cysanex.fid.android.presentation.ui.checkout.nal.step1

import com.cysanex.fid.android.domain.models.CategoryModel
import java.util.HashMap

data class OnValidationBasketSuccess(
    val basketReferenceId: String,
    val categoryListByGtin: HashMap<String, CategoryModel>
) : SuccessEvent
