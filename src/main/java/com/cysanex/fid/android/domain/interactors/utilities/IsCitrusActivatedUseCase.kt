/*
 * A suspend call with no arguments that returns a plain Boolean, not wrapped in a Result.
 */
package com.cysanex.fid.android.domain.interactors.utilities

interface IsCitrusActivatedUseCase : suspend () -> Boolean
