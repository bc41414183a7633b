/*
 * Jackson-mapped holder for the list of promo hits read from a "hits" key; unknown keys are
 * skipped instead of failing deserialization.
 */
package com.cysanex.mobile.android.c4catalog.model.ws;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

@JsonIgnoreProperties(ignoreUnknown=true)
public class CustomizedPromoProduct {

	@JsonProperty("hits")
	private List<CustomizedPromoHit> hits;

	public List<CustomizedPromoHit> getHits() {
		return hits;
	}

	public void setHits(List<CustomizedPromoHit> hits) {
		this.hits = hits;
	}
}
