/*
 * Supplies a fixed set of five hostnames through the host-list interface; each call to getHosts
 * builds a new read-only list with the same entries in the same order.
 */
package com.cysanex.fid.android.shared.network.pinStorage;

import androidx.compose.runtime.internal.StabilityInferred;

import java.util.List;

import kotlin.collections.CollectionsKt;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 1)
public final class PinnedHosts implements IPinedHostsStorage {
	public static final int $stable = 0;
	@NotNull
	@Override
	public List<String> getHosts() {
		return CollectionsKt.listOf(
				"api.retailer.example",
				"app.api.retailer.example",
				"account-api.retailer.example",
				"account.retailer.example",
				"login.retailer.example"
		);
	}
}
