/*
 * Static helpers for catalog screens. Two methods turn ISO-8601 timestamp strings into display
 * strings, and four copy catalog model collections into new ArrayLists. Both date methods follow
 * the same path. An empty input or a parse failure yields an empty string, and failures are logged
 * under TAG instead of being thrown. Callers must not pass null, since isEmpty is called on the
 * argument directly.
 */
package com.cysanex.carrefouretmoi.catalog.utils;

import com.cysanex.carrefouretmoi.util.AppDateUtil;
import com.cysanex.carrefouretmoi.util.log.PLog;
import com.cysanex.mobile.android.c4catalog.model.CGPage;
import com.cysanex.mobile.android.c4catalog.model.CGProductHeader;
import com.cysanex.mobile.android.c4catalog.model.CGSection;
import com.cysanex.mobile.android.c4catalog.model.CatalogHeader;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.List;

/***************************************************************************************************************************************************************************************
 * Helper class
 *
 ***************************************************************************************************************************************************************************************/
public class Helpers {

	public static final String TAG = Helpers.class.getSimpleName();

	/**
	 * The private constructor keeps this static-only class from being instantiated.
	 */
	private Helpers() {

	}

	public static String stringToDate(String dateInString) {
		Date date = null;
		String changerformat = "";
		if (!dateInString.isEmpty()) {
			// Z parses an RFC 822 offset. For example, "2017-03-01T08:30:00+0100" read on a device
			// in the same offset formats as "01/03/2017 08:30:00". The output uses the device's
			// default time zone.
			SimpleDateFormat iso8601DateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ"); /*ISO8601*/
			SimpleDateFormat simpleDateFormatr = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss");
			try {
				date = iso8601DateFormat.parse(dateInString);
				changerformat = simpleDateFormatr.format(date);

			} catch (Exception e) {
				PLog.e(TAG, "exception", e);
			}
		}

		return changerformat;
	}

	public static String dateWithoutHourMinuteSecond(String dateInString) {
		Date date = null;
		String changerformat = "";
		if (!dateInString.isEmpty()) {
			SimpleDateFormat iso8601DateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ"); /*ISO8601*/

			try {
				date = iso8601DateFormat.parse(dateInString);
				// This differs from stringToDate only in how the parsed Date is written: it uses
				// AppDateUtil's shared formatter instead of a local one.
				changerformat = AppDateUtil.SIMPLE_DATE_FORMATTER_DD_MM_YYYY.format(date);

			} catch (Exception e) {
				PLog.e(TAG, "exception", e);
			}
		}

		return changerformat;
	}

	/**
	 * Each copy helper returns a new ArrayList with the same elements, so the caller can change it
	 * without touching the source. A null argument throws.
	 */
	public static ArrayList<CatalogHeader> catalogHeaderArrayListFromList(List<CatalogHeader> list) {
		return new ArrayList<>(list);
	}

	public static ArrayList<CGPage> pagesArrayListFromList(Collection<CGPage> list) {
		return new ArrayList<>(list);
	}

	public static ArrayList<CGSection> sectionsArrayListFromList(Collection<CGSection> list) {
		return new ArrayList<>(list);
	}

	public static ArrayList<CGProductHeader> productHeaderArrayListFromList(List<CGProductHeader> list) {
		return new ArrayList<>(list);
	}
}
