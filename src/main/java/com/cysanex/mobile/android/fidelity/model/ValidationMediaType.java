/*
 * Sorts the contacts from the "media" JSON list into at most two e-mail slots and two SMS slots.
 * Jackson calls setMedias during deserialization. Entries fill the slots in list order, and types
 * other than exactly "SMS" or "E-Mail" are skipped, as are extras once a type's two slots are
 * full. isValide needs a first e-mail or a first SMS, and getDefaultUserMediaType prefers SMS over
 * e-mail and the first slot over the second.
 */
package com.cysanex.mobile.android.fidelity.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

public class ValidationMediaType {

	public static enum UserMediaType {
		MEDIA_SMS_ONE,
		MEDIA_SMS_TWO,
		MEDIA_EMAIL_ONE,
		MEDIA_EMAIL_TWO,
	}

	private static final String MEDIA_KEY_SMS = "SMS";
	private static final String MEDIA_KEY_EMAIL = "E-Mail";

	@JsonProperty("numCard")
	private String numCard;

	private MediaType mediaSmsOne;
	private MediaType mediaSmsTwo;
	private MediaType mediaEmailOne;
	private MediaType mediaEmailTwo;

	@JsonProperty("media")
	public void setMedias(List<MediaType> medias) {
		// For example, [SMS a, E-Mail b, SMS c, SMS d] gives smsOne a, emailOne b and smsTwo c,
		// and d is dropped. A null list throws at size().
		int i = 0;
		int length = medias.size();
		while (checkIfStop(i, length)) {
			MediaType media = medias.get(i);
			setMediaType(media);
			i++;
		}
	}

	public boolean isValide() {
		return (mediaEmailOne != null || mediaSmsOne != null);
	}

	private boolean checkIfStop(int i, int length) {
		// The loop keeps going while entries remain and at least one of the four slots is still
		// empty.
		return (i < length && (mediaEmailOne == null || mediaEmailTwo == null || mediaSmsOne == null || mediaSmsTwo == null));
	}

	private void setMediaType(MediaType mediaType) {
		// The match is case-sensitive. A null typeMedia matches neither branch and is skipped, but
		// a null list element throws here.
		if (MEDIA_KEY_EMAIL.equals(mediaType.typeMedia)) {
			if (mediaEmailOne == null) {
				mediaEmailOne = mediaType;
			} else if (mediaEmailTwo == null) {
				mediaEmailTwo = mediaType;
			}
		} else if (MEDIA_KEY_SMS.equals(mediaType.typeMedia)) {
			if (mediaSmsOne == null) {
				mediaSmsOne = mediaType;
			} else if (mediaSmsTwo == null) {
				mediaSmsTwo = mediaType;
			}
		}
	}

	public MediaType getMediaEmailOne() {
		return mediaEmailOne;
	}

	public MediaType getMediaEmailTwo() {
		return mediaEmailTwo;
	}

	public MediaType getMediaSmsOne() {
		return mediaSmsOne;
	}

	public MediaType getMediaSmsTwo() {
		return mediaSmsTwo;
	}

	public String getNumCard() {
		return numCard;
	}

	/**
	 * Returns null when no slot was filled.
	 */
	public UserMediaType getDefaultUserMediaType(){
		UserMediaType defaultType = null;
		if (mediaSmsOne != null) {
			defaultType = UserMediaType.MEDIA_SMS_ONE;
		} else if (mediaSmsTwo != null) {
			defaultType = UserMediaType.MEDIA_SMS_TWO;
		} else if (mediaEmailOne != null) {
			defaultType = UserMediaType.MEDIA_EMAIL_ONE;
		} else if (mediaEmailTwo != null) {
			defaultType = UserMediaType.MEDIA_EMAIL_TWO;
		}
		return defaultType;
	}
}
