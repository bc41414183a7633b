/*
 * Fixed shopping-list creation request: the no-argument constructor always passes the same three
 * literal strings to CreateShoppingListRequest, so every instance carries identical values.
 */
package com.cysanex.fid.android.domain.models;

import androidx.annotation.Keep;
import androidx.compose.runtime.internal.StabilityInferred;

import com.cysanex.fid.android.data.entities.CreateShoppingListRequest;

@Keep
@StabilityInferred(parameters = 1)
public final class CreateMemoBodyDomain extends CreateShoppingListRequest {
    public static final int $stable = 0;

    public CreateMemoBodyDomain() {
        super("MTB List", "MTB List", "MTB");
    }
}
