/*
 * Empty interface with no members, so implementing it requires nothing.
 */
package com.cysanex.fid.android.service.presentation.viewmodels.delivery.mvi;

public interface DeliveryService {
}
