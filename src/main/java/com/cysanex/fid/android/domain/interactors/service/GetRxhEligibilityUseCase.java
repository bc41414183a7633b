package com.cysanex.fid.android.domain.interactors.service;

import domain.usecases.ServiceAvailabilityFunction;


/**
 * Checks if a user is eligible to display RXH services
 */
public interface GetRxhEligibilityUseCase extends ServiceAvailabilityFunction {
}
