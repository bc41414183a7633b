/*
 * Declares a plain, non-suspending invoke that returns a list of Basket. The list is marked never
 * null, so callers need no null check.
 */
package com.cysanex.fid.android.domain.interactors.basket;

import com.cysanex.fid.android.domain.models.basket.Basket;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public interface GetCurrentHomeDlvNalAndMktpBasketsUseCase {
    @NotNull
    List<Basket> invoke();
}
