package com.cysanex.fid.android.domain.interactors.utilities

import app.geo.SuspendStringLoader

/**
 * Gives the device's advertising id; it is the string loader that the utilities module binds.
 */
interface GetAdvertisingIdUseCase : SuspendStringLoader
