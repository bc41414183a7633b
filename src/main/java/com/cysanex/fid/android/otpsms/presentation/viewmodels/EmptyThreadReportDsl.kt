/*
 * Models a state that is either loading or a success carrying a number string.
 */
package com.cysanex.fid.android.otpsms.presentation.viewmodels

sealed interface EmptyThreadReportDsl {
        data object Loading : EmptyThreadReportDsl
        data class Success(val number: String) : EmptyThreadReportDsl
    }
