/*
 * Holds one store's full details as read-only fields, with four nested Serializable types:
 * exceptional dates, services, service descriptions and fuel prices. Only the indoor-geolocation
 * flag and the two news lists have setters, so they can be filled after the rest.
 * ServiceInfo.compare orders services by weight, then by name. Every type carries serialVersionUID
 * 1, so Java serialization keeps reading stored instances until a field changes incompatibly.
 */
package com.cysanex.mobile.android.storelocator.domain;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

/**
 * A store's details: identity, address, contact, opening times and exceptional dates, services,
 * fuel prices and news.
 */
public class StoreLocatorStore implements Serializable {

    /**
     * Fixed, so serialized stores stay readable; changing it breaks reading of any already stored.
     */
    private static final long serialVersionUID = 1L;

    private String storeId;
    private String anabelCode;
    private String carrefourStoreCode;
    private String carrefourStoreUid;
    private String name;
    private String cleanURL;
    private String address;
    private String address2;
    private String zipcode;
    private String city;
    private String contactPhone;
    private String communicationCost;
    private String imageUri;
    private String typology;
    /**
     * Boxed and possibly null. StoreLocatorTypology.Type.typeFromTid takes an int, so passing this
     * there without a null check throws NullPointerException on unboxing.
     */
    private Integer typologyId;
    /**
     * A boxed Integer, so it can be null when absent. Test it with equals or a null check, not
     * with ==.
     */
    private Integer critizrActive;
    /** The week's opening times, as {@link com.cysanex.mobile.android.storelocator.util.StoreLocatorOpeningsHelper} reads them. */
    private String opening;
    /**
     * An array rather than a list; the getter returns this same array, so writes to it change the
     * store.
     */
    private ExceptionalDate[] exceptionalDate;
    /**
     * Map iteration order carries no display order; ServiceInfo.compare gives the weight-then-name
     * order for services.
     */
    private Map<String, Service> services;
    private List<FuelDetail> fuelDetails;
    /** Seconds since the epoch. */
    private Long fuelLastUpdate;
    /**
     * A primitive, so it starts false until setHasIndoorGeolocation or the parser sets it.
     */
    private boolean hasIndoorGeolocation;
    /**
     * The setters for both news lists replace the reference whole; no copy is taken.
     */
    private List<StoreNews> news;
    private List<StoreNews> newsNotEvent;

    public String getStoreId() {
        return storeId;
    }

    public String getAnabelCode() {
        return anabelCode;
    }

    public String getCarrefourStoreCode() {
        return carrefourStoreCode;
    }

    public String getCarrefourStoreUid() {
        return carrefourStoreUid;
    }

    public String getName() {
        return name;
    }

    public String getCleanURL() {
        return cleanURL;
    }

    public String getAddress() {
        return address;
    }

    public String getAddress2() {
        return address2;
    }

    public String getZipcode() {
        return zipcode;
    }

    public String getCity() {
        return city;
    }

    public String getContactPhone() {
        return contactPhone;
    }

    public String getCommunicationCost() {
        return communicationCost;
    }

    public String getImageUri() {
        return imageUri;
    }

    public String getTypology() {
        return typology;
    }

    public Integer getTypologyId() {
        return typologyId;
    }

    public Integer getCritizrActive() {
        return critizrActive;
    }

    public String getOpening() {
        return opening;
    }

    public ExceptionalDate[] getExceptionalDate() {
        return exceptionalDate;
    }

    public Map<String, Service> getServices() {
        return services;
    }

    public List<FuelDetail> getFuelDetails() {
        return fuelDetails;
    }

    public Long getFuelLastUpdate() {
        return fuelLastUpdate;
    }

    /**
     * The only way this class shows to change the flag after the object is built.
     */
    public void setHasIndoorGeolocation(boolean hasIndoorGeolocation) {
        this.hasIndoorGeolocation = hasIndoorGeolocation;
    }

    public List<StoreNews> getNews() {
        return news;
    }

    public void setNews(List<StoreNews> news) {
        this.news = news;
    }

    public List<StoreNews> getNewsNotEvent() {
        return newsNotEvent;
    }

    public void setNewsNotEvent(List<StoreNews> newsNotEvent) {
        this.newsNotEvent = newsNotEvent;
    }

    /**
     * A date the store opens other than on its week's times (begin and end hours "HH:mm", "0" when
     * closed).
     */
    public static class ExceptionalDate implements Serializable {

        private static final long serialVersionUID = 1L;

        /**
         * Kept as unparsed text; no date format is checked here.
         */
        private String date;
        private String beginHours;
        private String endHours;

        public String getDate() {
            return date;
        }

        public String getBeginHours() {
            return beginHours;
        }

        public String getEndHours() {
            return endHours;
        }
    }

    /**
     * A service of the store: what it is, its status, opening times and contact.
     */
    public static class Service implements Serializable {

        private static final long serialVersionUID = 1L;

        private ServiceInfo service;
        /**
         * Boxed, so an absent status is null, not 0.
         */
        private Integer status;
        /**
         * The service's own opening text, held apart from the store's opening field.
         */
        private String opening;
        private String contactName;
        private String contactEmail;
        private String contactPhone;

        public ServiceInfo getService() {
            return service;
        }

        public Integer getStatus() {
            return status;
        }

        public String getOpening() {
            return opening;
        }

        public String getContactName() {
            return contactName;
        }

        public String getContactEmail() {
            return contactEmail;
        }

        public String getContactPhone() {
            return contactPhone;
        }
    }

    /**
     * What a service is; services are shown by weight, then by name.
     */
    public static class ServiceInfo implements Serializable {

        private static final long serialVersionUID = 1L;

        private String serviceId;
        private String name;
        private String description;
        private String imageUrl;
        /**
         * A primitive, so a missing weight is 0, which sorts ahead of any service with a positive
         * weight.
         */
        private int weight;

        /**
         * Orders by ascending weight, then by name. Both arguments must be non-null, since
         * lhs.weight is read directly. String.valueOf turns a null name into "null", so a nameless
         * service sorts as if named "null" instead of throwing. Example: weights 2 and 1 put the
         * weight-1 service first. With equal weights, names "Bakery" and "ATM" put "ATM" first,
         * because compareTo works by char code and so all uppercase letters come before lowercase.
         * The method matches Comparator's shape, so ServiceInfo::compare can be passed to a sort.
         */
        public static int compare(ServiceInfo lhs, ServiceInfo rhs) {
            // Integer.compare is used rather than subtraction, which could overflow for weights
            // far apart.
            int byWeight = Integer.compare(lhs.weight, rhs.weight);
            if (byWeight != 0) {
                return byWeight;
            }
            return String.valueOf(lhs.name).compareTo(String.valueOf(rhs.name));
        }

        public String getServiceId() {
            return serviceId;
        }

        public String getName() {
            return name;
        }

        public String getDescription() {
            return description;
        }

        public String getImageUrl() {
            return imageUrl;
        }
    }

    /**
     * A fuel the store's station sells, with its price per litre.
     */
    public static class FuelDetail implements Serializable {

        private static final long serialVersionUID = 1L;

        private String name;
        /**
         * The price is text, not a number, so any arithmetic needs parsing first.
         */
        private String price;

        public String getName() {
            return name;
        }

        public String getPrice() {
            return price;
        }
    }
}
