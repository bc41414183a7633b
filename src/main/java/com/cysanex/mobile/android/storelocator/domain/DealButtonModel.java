/*
 * Holds one call-to-action button of a deal, read by Gson from the "cta_url" and "cta_label" keys
 * into a link and its label.
 */
package com.cysanex.mobile.android.storelocator.domain;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class DealButtonModel implements Serializable {

	@SerializedName("cta_url")
	private String buttonURL;

	@SerializedName("cta_label")
	private String buttonLabel;

	public String getButtonURL() {
		return buttonURL;
	}

	public void setButtonURL(String buttonURL) {
		this.buttonURL = buttonURL;
	}

	public String getButtonLabel() {
		return buttonLabel;
	}

	public void setButtonLabel(String buttonLabel) {
		this.buttonLabel = buttonLabel;
	}
}
