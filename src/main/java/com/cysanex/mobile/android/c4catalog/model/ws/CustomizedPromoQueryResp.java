/*
 * Jackson-mapped document extending ConvertigoDoc that adds a products block, bound through its
 * getter and setter; unknown keys are ignored.
 */
package com.cysanex.mobile.android.c4catalog.model.ws;

import com.cysanex.companion.dao.convertigo.ConvertigoDoc;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class CustomizedPromoQueryResp extends ConvertigoDoc {
	private CustomizedPromoProduct products;

	public CustomizedPromoProduct getProducts() {
		return products;
	}

	public void setProducts(CustomizedPromoProduct products) {
		this.products = products;
	}
}
