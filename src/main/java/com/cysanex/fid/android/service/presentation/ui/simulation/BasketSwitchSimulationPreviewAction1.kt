/*
 * Empty no-argument lambda; invoking it does nothing and returns Unit.
 */
package com.cysanex.fid.android.service.presentation.ui.simulation

val BasketSwitchSimulationPreviewAction1 = {}
