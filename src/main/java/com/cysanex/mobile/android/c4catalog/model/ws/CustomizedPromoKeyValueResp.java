package com.cysanex.mobile.android.c4catalog.model.ws;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Part of the customised promotions' answer.
 */
public class CustomizedPromoKeyValueResp implements Serializable {
}
