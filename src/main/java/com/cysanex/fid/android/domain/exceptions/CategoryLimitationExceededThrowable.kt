/*
 * Carries the exceeded CategoryLimit, with no message and no cause.
 */
package com.cysanex.fid.android.domain.exceptions

import com.cysanex.fid.android.domain.models.offer.CategoryLimit

class CategoryLimitationExceededThrowable(val category: CategoryLimit): Throwable()
