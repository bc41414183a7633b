package com.cysanex.carrefouretmoi.recordvoice;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The voice service's answer: the needs (products) it heard.
 */
public class VoiceResp {

    @SerializedName("needs")
    public List<String> needs;
}
