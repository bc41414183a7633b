/*
 * Declares a no-argument suspend function type that returns an RxhEligibility.
 */
package domain.usecases

import com.cysanex.fid.android.domain.models.service.models.RxhEligibility

interface ServiceAvailabilityFunction : suspend () -> RxhEligibility
