/*
 * Holds one store service as parsed by Gson. The name and status fields carry no @SerializedName,
 * so their JSON keys follow the parser's field naming policy. A missing weight reads as 0 because
 * it is a primitive, while a missing status stays null.
 */
package com.cysanex.mobile.android.storelocator.domain;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class StoreLocatorService implements Serializable {

	private static final long serialVersionUID = -7742934196896888123L;

	@SerializedName("service_id")
	private String serviceId;

	@SerializedName("carrefour_service_code")
	private String carrefourServiceCode;

	private String name;

	@SerializedName("weight")
	private int weight;

	private Integer status;

	public String getServiceId() {
		return serviceId;
	}

	public void setServiceId(String serviceId) {
		this.serviceId = serviceId;
	}

	public String getCarrefourServiceCode() {
		return carrefourServiceCode;
	}

	public void setCarrefourServiceCode(String carrefourServiceCode) {
		this.carrefourServiceCode = carrefourServiceCode;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public Integer getStatus() {
		return status;
	}

	public void setStatus(Integer status) {
		this.status = status;
	}

	/**
	 * Weight has a getter but no setter, so it is only set by deserialization.
	 */
	public int getWeight() {
		return weight;
	}
}
