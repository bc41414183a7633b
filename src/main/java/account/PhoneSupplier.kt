/*
 * Declares a suspending function type that takes no arguments and yields a Phone.
 */
package account

import com.cysanex.fid.android.domain.models.account.Phone

internal interface PhoneSupplier : suspend () -> Phone
