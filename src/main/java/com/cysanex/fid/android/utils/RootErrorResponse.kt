/*
 * Holds the error object that Gson reads from a response's "error" key.
 */
package com.cysanex.fid.android.utils

import com.cysanex.fid.android.common.model.IDataModel
import com.google.gson.annotations.SerializedName

data class RootErrorResponse(@SerializedName("error") var error: ErrorPojo = ErrorPojo()): IDataModel
