package com.cysanex.mobile.android.storelocator.domain;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Store news data template
 */
public class StoreNews implements Serializable {

	private static final long serialVersionUID = 6740212852082862375L;

	@SerializedName("event_id")
	private String eventId;
	private String changed;
	private String weight;
	private String userRole;
	private String typologyId;
	/**
	 * Declared as Object, so the parser fills it with whatever JSON type arrives, such as a
	 * string, a number or a nested map.
	 */
	private Object areaId;
	private String carrefourStoreUid;
	@SerializedName("event_name")
	private String eventName;
	@SerializedName("event_description")
	private String eventDescription;
	private String eventDate;
	private String eventColor;
	private Integer shadow;
	private String postalCard;
	private String eventAuthor;
	@SerializedName("event_carousel")
	private boolean eventCarousel;
	private String eventUrlMobile;
	private String eventUrlDesktop;
	private Integer eventComments;
	private String eventDisplayType;
	private String eventVideo;
	private String eventVideoUrl;
	/**
	 * Images arrive as a JSON object keyed by image id. The getter exposes only the values.
	 */
	@SerializedName("event_images")
	private Map<String, StoreNewsEventImage> eventImages;
	private Map<String, StoreNewsEventImage> eventImagesMobile;
	@SerializedName("event_position")
	private Integer eventPosition;

	/**
	 * @return The eventId
	 */
	public String getEventId() {
		return eventId;
	}

	/**
	 * @param eventId
	 *            The event_id
	 */
	public void setEventId(String eventId) {
		this.eventId = eventId;
	}

	/**
	 * @return The changed
	 */
	public String getChanged() {
		return changed;
	}

	/**
	 * @param changed
	 *            The changed
	 */
	public void setChanged(String changed) {
		this.changed = changed;
	}

	/**
	 * @return The weight
	 */
	public String getWeight() {
		return weight;
	}

	/**
	 * @param weight
	 *            The weight
	 */
	public void setWeight(String weight) {
		this.weight = weight;
	}

	/**
	 * @return The userRole
	 */
	public String getUserRole() {
		return userRole;
	}

	/**
	 * @param userRole
	 *            The user_role
	 */
	public void setUserRole(String userRole) {
		this.userRole = userRole;
	}

	/**
	 * @return The typologyId
	 */
	public String getTypologyId() {
		return typologyId;
	}

	/**
	 * @param typologyId
	 *            The typology_id
	 */
	public void setTypologyId(String typologyId) {
		this.typologyId = typologyId;
	}

	/**
	 * @return The areaId
	 */
	public Object getAreaId() {
		return areaId;
	}

	/**
	 * @param areaId
	 *            The area_id
	 */
	public void setAreaId(Object areaId) {
		this.areaId = areaId;
	}

	/**
	 * @return The carrefourStoreUid
	 */
	public String getCarrefourStoreUid() {
		return carrefourStoreUid;
	}

	/**
	 * @param carrefourStoreUid
	 *            The carrefour_store_uid
	 */
	public void setCarrefourStoreUid(String carrefourStoreUid) {
		this.carrefourStoreUid = carrefourStoreUid;
	}

	/**
	 * @return The eventName
	 */
	public String getEventName() {
		return eventName;
	}

	/**
	 * @param eventName
	 *            The event_name
	 */
	public void setEventName(String eventName) {
		this.eventName = eventName;
	}

	/**
	 * @return The eventDescription
	 */
	public String getEventDescription() {
		return eventDescription;
	}

	/**
	 * @param eventDescription
	 *            The event_description
	 */
	public void setEventDescription(String eventDescription) {
		this.eventDescription = eventDescription;
	}

	/**
	 * @return The eventDate
	 */
	public String getEventDate() {
		return eventDate;
	}

	/**
	 * @param eventDate
	 *            The event_date
	 */
	public void setEventDate(String eventDate) {
		this.eventDate = eventDate;
	}

	/**
	 * @return The eventColor
	 */
	public String getEventColor() {
		return eventColor;
	}

	/**
	 * @param eventColor
	 *            The event_color
	 */
	public void setEventColor(String eventColor) {
		this.eventColor = eventColor;
	}

	/**
	 * @return The shadow
	 */
	public Integer getShadow() {
		return shadow;
	}

	/**
	 * @param shadow
	 *            The shadow
	 */
	public void setShadow(Integer shadow) {
		this.shadow = shadow;
	}

	/**
	 * @return The postalCard
	 */
	public String getPostalCard() {
		return postalCard;
	}

	/**
	 * @param postalCard
	 *            The postal_card
	 */
	public void setPostalCard(String postalCard) {
		this.postalCard = postalCard;
	}

	/**
	 * @return The eventAuthor
	 */
	public String getEventAuthor() {
		return eventAuthor;
	}

	/**
	 * @param eventAuthor
	 *            The event_author
	 */
	public void setEventAuthor(String eventAuthor) {
		this.eventAuthor = eventAuthor;
	}

	/**
	 * @return The eventCarousel
	 */
	public boolean getEventCarousel() {
		return eventCarousel;
	}

	/**
	 * @param eventCarousel
	 *            The event_carousel
	 */
	public void setEventCarousel(boolean eventCarousel) {
		this.eventCarousel = eventCarousel;
	}

	/**
	 * @return The eventUrlMobile
	 */
	public String getEventUrlMobile() {
		return eventUrlMobile;
	}

	/**
	 * @param eventUrlMobile
	 *            The event_url_mobile
	 */
	public void setEventUrlMobile(String eventUrlMobile) {
		this.eventUrlMobile = eventUrlMobile;
	}

	/**
	 * @return The eventUrlDesktop
	 */
	public String getEventUrlDesktop() {
		return eventUrlDesktop;
	}

	/**
	 * @param eventUrlDesktop
	 *            The event_url_desktop
	 */
	public void setEventUrlDesktop(String eventUrlDesktop) {
		this.eventUrlDesktop = eventUrlDesktop;
	}

	/**
	 * @return The eventComments
	 */
	public Integer getEventComments() {
		return eventComments;
	}

	/**
	 * @param eventComments
	 *            The event_comments
	 */
	public void setEventComments(Integer eventComments) {
		this.eventComments = eventComments;
	}

	/**
	 * @return The eventDisplayType
	 */
	public String getEventDisplayType() {
		return eventDisplayType;
	}

	/**
	 * @param eventDisplayType
	 *            The event_display_type
	 */
	public void setEventDisplayType(String eventDisplayType) {
		this.eventDisplayType = eventDisplayType;
	}

	/**
	 * @return The eventVideo
	 */
	public String getEventVideo() {
		return eventVideo;
	}

	/**
	 * @param eventVideo
	 *            The event_video
	 */
	public void setEventVideo(String eventVideo) {
		this.eventVideo = eventVideo;
	}

	/**
	 * @return The eventVideoUrl
	 */
	public String getEventVideoUrl() {
		return eventVideoUrl;
	}

	/**
	 * @param eventVideoUrl
	 *            The event_video_url
	 */
	public void setEventVideoUrl(String eventVideoUrl) {
		this.eventVideoUrl = eventVideoUrl;
	}

	/**
	 * @return The eventImages
	 */
	public List<StoreNewsEventImage> getEventImages() {
		// Returns a new list of the map's values, so callers can change it without touching the
		// map. eventImages must be non-null, which holds only if the response had event_images or
		// the setter was given a map.
		return new ArrayList<>(eventImages.values());
	}

	/**
	 * @param eventImages
	 *            The event_images
	 */
	public void setEventImages(Map<String, StoreNewsEventImage> eventImages) {
		this.eventImages = eventImages;
	}

	/**
	 * @return The eventImagesMobile
	 */
	public List<StoreNewsEventImage> getEventImagesMobile() {
		// Same contract as getEventImages. eventImagesMobile must be non-null before this is
		// called.
		return new ArrayList<>(eventImagesMobile.values());
	}

	/**
	 * @param eventImagesMobile
	 *            The eventImagesMobile
	 */
	public void setEventImagesMobile(Map<String, StoreNewsEventImage> eventImagesMobile) {
		this.eventImagesMobile = eventImagesMobile;
	}

	/**
	 * @return The eventPosition
	 */
	public Integer getEventPosition() {
		return eventPosition;
	}

	/**
	 * @param eventPosition
	 *            The event_position
	 */
	public void setEventPosition(Integer eventPosition) {
		this.eventPosition = eventPosition;
	}

	/**
	 * Two news items are equal when their eventId matches, whatever their other fields hold.
	 * eventId must be non-null on this object.
	 */
	@Override
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		if (o == null || getClass() != o.getClass()) {
			return false;
		}

		StoreNews storeNews = (StoreNews) o;

		return eventId.equals(storeNews.eventId);
	}

	/**
	 * Kept in step with equals by hashing eventId only, so sets and maps dedupe news by id. Throws
	 * if eventId is null.
	 */
	@Override
	public int hashCode() {
		return eventId.hashCode();
	}
}
