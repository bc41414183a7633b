/*
 * Derives a hashed identifier for the current client. getHash reads the uid from the
 * personal-space data in preferences, appends a fixed salt, takes the SHA-256 digest of the UTF-8
 * bytes and returns it as Base64. An exception during the lookup is logged and leaves an empty
 * string. A null uid passes through addSalt and hashString as null, so getHash returns null.
 */
package com.cysanex.carrefouretmoi.mealplanner.utils;

import android.util.Base64;

import com.cysanex.carrefouretmoi.personalspace.PersonalSpaceInjection;
import com.cysanex.carrefouretmoi.util.log.PLog;
import com.cysanex.mobile.mealplanner.utils.MealPlannerDateUtils;
import com.cysanex.mobile.myaccount.manager.PersonalSpaceManager;

import java.security.MessageDigest;

public class MealPlannerHashUtils {
	
	/**
	 * Salt appended to the string before hashing.
	 */
	private static final String SALT = "MealPlanner";
	
	private MealPlannerHashUtils() {

	}
	
	public static String getHash() {
		String hash = "";
		
		try {
			final PersonalSpaceManager personalSpaceManager = PersonalSpaceInjection.getPersonalSpaceManager();
			final String uidClient = personalSpaceManager.getPersonalSpaceDataFromPrefs().getUid();

			PLog.d("uid client: " + uidClient);

			hash = hashString(addSalt(uidClient));
		} catch (Exception e) {
			PLog.e(MealPlannerHashUtils.class.getName(), e.getMessage(), e);
		}
		
		return hash;
	}
	
	/**
	 * Passing null through lets hashString skip hashing instead of hashing the text
	 * "nullMealPlanner".
	 */
	private static String addSalt(String hash256) {
		String result = null;
		
		if (hash256 == null) {
			return null;
		}
		
		result = hash256 + SALT;
		
		return result;
	}
	
	
	private static String hashString(String stringToHash) {
		String result = null;
		if (stringToHash != null) {
			try {
				MessageDigest digest = MessageDigest.getInstance("SHA-256");
				digest.update(stringToHash.getBytes("UTF-8"));
				byte[] messageDigest = digest.digest();
				
				// NO_WRAP keeps the 44-character encoding of the 32-byte digest on one line.
				result = Base64.encodeToString(messageDigest, Base64.NO_WRAP);
			} catch (Exception e) {
				PLog.e(MealPlannerDateUtils.class.getName(), "error", e);
			}
		}

		return result;
	}
}
