/*
 * Models one line of a loyalty statement. Jackson or Gson fills it from JSON through the matching
 * field annotations, and it turns its date and amounts into display strings. Amounts go through
 * shared static formatters that use French symbols, so 12.5 prints as "+12,50 €" with the sign
 * pattern. getAvantage and getAvantageWithoutSign show the acquired amount unless it is exactly
 * zero, and fall back to the used amount otherwise. isAvantagesAcquis tests that same condition.
 */
package com.cysanex.mobile.android.fidelity.model;

import android.util.Log;

import com.fasterxml.jackson.annotation.JsonFormat;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.gson.annotations.SerializedName;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class ReleveFideliteLigne {

	private final static String TAG = "ReleveFideliteLigne";

	/**
	 * Prints day/month/two-digit year in the device's default time zone.
	 */
	private final static SimpleDateFormat DATE_FORMAT = new SimpleDateFormat("dd/MM/yy");
	/**
	 * The first subpattern puts "+" before positive values and the second puts "-" before negative
	 * ones; the static block swaps in French symbols so the decimal mark is a comma.
	 */
	private static DecimalFormat formatter = new DecimalFormat("+####,##0.00 €;-####,##0.00 €");

	private static DecimalFormat formatterWithoutSign;

	static {
		// Without these symbols the separators would follow the device's default locale.
		formatter.setDecimalFormatSymbols(new DecimalFormatSymbols(Locale.FRANCE));
		formatterWithoutSign = new DecimalFormat("####,##0.00 €");
		formatterWithoutSign.setDecimalFormatSymbols(new DecimalFormatSymbols(Locale.FRANCE));
	}

	@JsonProperty("ligneOperation")
	@SerializedName("ligneOperation")
	private String ligneOperation;
	
	@JsonProperty("codeMagasin")
	@SerializedName("codeMagasin")
	private String codeMagasin;
	
	@JsonProperty("lieu")
	@SerializedName("lieu")
	private String lieu;
	
	@JsonProperty("codeRetour")
	@SerializedName("codeRetour")
	private String codeRetour;
	
	@JsonProperty("dateOperation")
	@SerializedName("dateOperation")
	@JsonFormat(shape = JsonFormat.Shape.STRING, pattern = "MM/dd/yyyy HH:mm")
	private Date dateOperation;
	
	@JsonProperty("operation")
	@SerializedName("operation")
	private String operation;
	
	/**
	 * The JSON key is spelled avantangesAcquis, unlike the field name, and renaming the key here
	 * would stop the value from being read.
	 */
	@JsonProperty("avantangesAcquis")
	@SerializedName("avantangesAcquis")
	private float avantagesAcquis;
	
	@JsonProperty("avantagesUtilises")
	@SerializedName("avantagesUtilises")
	private float avantagesUtilises;

	public String getLieu() {
		return lieu;
	}
	
	public Date getDate(){
		return dateOperation;
	}
	
	public String getFormatDate(){
		String retour = "00/00/00";
		// If dateOperation is null the format call throws, and the "00/00/00" placeholder is
		// returned instead.
		try {
			retour = DATE_FORMAT.format(dateOperation);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return retour;
	}
	
	public String getAvantage(){
		float prix = 0.0f;
		// This is an exact float test. With acquis 0 and utilises -3.5 the result is "-3,50 €"; a
		// tiny non-zero acquis still wins over utilises.
		if(this.avantagesAcquis == 0.0f){
			prix = this.avantagesUtilises;
		}else{
			prix = this.avantagesAcquis;
		}
		if(prix < 0){
			Log.d(TAG, "prix is " + prix);
		}
		return formatter.format(prix);
	}

	/**
	 * The pattern has no negative subpattern, so DecimalFormat still prefixes negatives with "-":
	 * -3.5 gives "-3,50 €", and only the "+" is dropped.
	 */
	public String getAvantageWithoutSign() {
		float prix = 0.0f;
		if(this.avantagesAcquis == 0.0f){
			prix = this.avantagesUtilises;
		}else{
			prix = this.avantagesAcquis;
		}
		if(prix < 0){
			Log.d(TAG, "prix is " + prix);
		}
		return formatterWithoutSign.format(prix);
	}
	
	public String getAvantagesAcquis() {
		return formatter.format(this.avantagesAcquis);
	}
	
	public String getAvantagesUtilises() {
		return formatter.format(this.avantagesUtilises);
	}

	public boolean isAvantagesAcquis() {
		return avantagesAcquis != 0.0f;
	}
}
