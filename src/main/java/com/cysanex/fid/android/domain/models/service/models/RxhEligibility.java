/*
 * An empty interface shared by RxhEligible and RxhNotEligible, so a caller can hold either
 * outcome.
 */
package com.cysanex.fid.android.domain.models.service.models;

public interface RxhEligibility {
}
