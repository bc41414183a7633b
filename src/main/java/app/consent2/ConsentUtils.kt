package app.consent2

import com.cysanex.fid.android.domain.models.consent.ChoiceOptIn
import com.cysanex.fid.android.domain.models.consent.ConsentOptIn

/**
 * Only ACCEPTED counts; every other choice reads as not accepted.
 */
fun ConsentOptIn.isAccepted(): Boolean = this.choice == ChoiceOptIn.ACCEPTED
