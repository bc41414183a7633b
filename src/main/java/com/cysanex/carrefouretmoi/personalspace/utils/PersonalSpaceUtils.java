package com.cysanex.carrefouretmoi.personalspace.utils;

import com.cysanex.carrefouretmoi.personalspace.PersonalSpaceInjection;
import com.cysanex.carrefouretmoi.util.log.PLog;
import com.cysanex.mobile.myaccount.model.PersonalSpaceData;

/**
 * Personal Space utils class
 * 
 *
 */
public class PersonalSpaceUtils {
	
	/**
	 * Private constructor to declare that utils behavior is private accessible
	 * (never used in this class)
	 */
	private PersonalSpaceUtils() {}
	

	/**
	 * Method used to know if user is logged personal space or not.
	 * 
	 * @return true user is logged personal space false not
	 */
	public static boolean isLoggedPersonalSpace() {
		PersonalSpaceData pssc;
		try {
			// Any exception while reading the stored data is logged and treated as not logged in.
			pssc = PersonalSpaceInjection.getPersonalSpaceManager().getPersonalSpaceDataFromPrefs();	
			
			// Logged in means saved personal space data exists in prefs; its content is not
			// checked.
			if(pssc == null) {
				return false;
			}
			return true;
		} catch (Exception e) {
			PLog.e("error", e.getMessage(), e);
		}		
		return false;

    }

	
}
