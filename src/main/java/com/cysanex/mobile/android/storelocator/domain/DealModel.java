/*
 * Holds one deal as parsed by Gson. Several Java names differ from their JSON keys, so the
 * @SerializedName values, not the field names, must match the server. Prices and dates are kept as
 * the raw strings received, without parsing or validation.
 */
package com.cysanex.mobile.android.storelocator.domain;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class DealModel implements Serializable {

	private static final long serialVersionUID = 6740212852082862375L;

	@SerializedName("title")
	private String title;
	
	/**
	 * Stays null when the reply has no "buttons" key; callers must check before iterating.
	 */
	@SerializedName("buttons")
	private List<DealButtonModel> buttonList;
	
	/**
	 * The "old_offer" key feeds the normal price and "price" feeds the promotional price, so the
	 * two names are crossed relative to the JSON.
	 */
	@SerializedName("old_offer")
	private String normalPrice;
	@SerializedName("price")
	private String promoPrice;
	
	@SerializedName("id")
	private String id;

	/**
	 * The "surtitle" key is exposed as the description.
	 */
	@SerializedName("surtitle")
	private String description;


	@SerializedName("image_url")
	private String dealImageURL;

	/**
	 * Start and end dates stay in whatever text format the server sends.
	 */
	@SerializedName("start_date")
	private String startDate;

	@SerializedName("end_date")
	private String endDate;

	@SerializedName("legal_text")
	private String legalText;

	@SerializedName("legal_url")
	private String legalURL;

	public List<DealButtonModel> getButtonList() {
		return buttonList;
	}

	public void setButtonList(List<DealButtonModel> buttonList) {
		this.buttonList = buttonList;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public String getDealImageURL() {
		return dealImageURL;
	}

	public void setDealImageURL(String dealImageURL) {
		this.dealImageURL = dealImageURL;
	}

	public String getStartDate() {
		return startDate;
	}

	public void setStartDate(String startDate) {
		this.startDate = startDate;
	}

	public String getEndDate() {
		return endDate;
	}

	public void setEndDate(String endDate) {
		this.endDate = endDate;
	}

	public String getLegalText() {
		return legalText;
	}

	public void setLegalText(String legalText) {
		this.legalText = legalText;
	}

	public String getLegalURL() {
		return legalURL;
	}

	public void setLegalURL(String legalURL) {
		this.legalURL = legalURL;
	}

	public String getPromoPrice() {
		return promoPrice;
	}

	public void setPromoPrice(String promoPrice) {
		this.promoPrice = promoPrice;
	}

	public String getNormalPrice() {
		return normalPrice;
	}

	public void setNormalPrice(String normalPrice) {
		this.normalPrice = normalPrice;
	}
	
	
}
