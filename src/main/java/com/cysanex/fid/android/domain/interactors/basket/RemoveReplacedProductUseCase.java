/*
 * Declares a use case that takes a String and returns Unit, so callers get no value back.
 */
package com.cysanex.fid.android.domain.interactors.basket;

import com.cysanex.fid.android.domain.interactors.UseCaseWithParameter;

import kotlin.Unit;

public interface RemoveReplacedProductUseCase extends UseCaseWithParameter<String, Unit> {
}
