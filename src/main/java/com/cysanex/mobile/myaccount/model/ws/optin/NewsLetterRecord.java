package com.cysanex.mobile.myaccount.model.ws.optin;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.text.SimpleDateFormat;
import java.util.Date;

public class NewsLetterRecord {

	public static final String CIVILITY = "civility";
	public static final String LASTNAME = "lastname";
	public static final String FIRSTNAME = "firstname";
	public static final String POSTCODE = "postcode";
	public static final String NUM_CARREFOUR = "num_carrefour";
	public static final String ORIGIN = "origin";
	public static final String BIRTHDAY = "birthday";
	public static final String EMAIL = "email";
	public static final String OPTIN_EMAIL_GROUP = "optin_email_group";
	public static final String OPTIN_EMAIL_PARTNER = "optin_email_partner";
	public static final String OPTIN_EMAIL_FIDELITY = "optin_email_fidelity";

	/**
	 * The prefix and suffix are public, but buildWsOrigin is the only place here that joins them
	 * to a date.
	 */
	public static final String PREF_WS_ORIGIN = "WS_";
	public static final String SUF_WS_ORIGIN = "_CRFETMOI_MOBILE";
	/**
	 * Private and only used by buildWsOrigin. Changing the pattern changes the length and layout
	 * of every origin tag built from it.
	 */
	private static final SimpleDateFormat ORIGIN_DATE_FORMAT = new SimpleDateFormat("yyMMdd");
	/**
	 * Public so other code can format birthdays with the same day/month/four-digit-year pattern.
	 * The birthday fields here are plain Strings, so nothing in this class applies the pattern or
	 * checks it on set.
	 */
	public static final SimpleDateFormat DATE_FORMAT_FOR_BIRTHDAY = new SimpleDateFormat("dd/MM/yyyy");

	// CHECKSTYLE:OFF
	public static enum Civility {
		/**
		 * The label keeps its trailing dot ("M.", "Mme."). The civility field is a free String, so
		 * nothing in this class ties it to these values.
		 */
		M("M."), MME("Mme.");

		private String mValue = null;

		Civility(String value) {
			mValue = value;
		}

		public String getValue() {
			return mValue;
		}
	}

	@SerializedName("civility")
	@Expose
	private String civility;
	@SerializedName("lastname")
	@Expose
	private String lastname;
	@SerializedName("firstname")
	@Expose
	private String firstname;
	@SerializedName("address")
	@Expose
	private String address;
	@SerializedName("postcode")
	@Expose
	private String postcode;
	@SerializedName("city")
	@Expose
	private String city;
	@SerializedName("mobile")
	@Expose
	private String mobile;
	/**
	 * Opt-in flags are boxed Integers, so null means "not set" and is not the same as 0. Gson
	 * leaves null fields out of the JSON unless it is built to serialize nulls.
	 */
	@SerializedName("optin_sms")
	@Expose
	private Integer optinSms;
	@SerializedName("birthday")
	@Expose
	private String birthday;
	@SerializedName("num_carrefour")
	@Expose
	private String numCarrefour;
	@SerializedName("origin")
	@Expose
	private String origin;
	@SerializedName("email")
	@Expose
	private String email;
	@SerializedName("optin_email_group")
	@Expose
	private Integer optinEmailGroup;
	@SerializedName("optin_email_partner")
	@Expose
	private Integer optinEmailPartner;
	@SerializedName("optin_email_fidelity")
	@Expose
	private Integer optinEmailFidelity;
	/**
	 * The b_abo series starts at 3 and runs through 37 with no gaps. Each field's Java name and
	 * JSON name share the same number, and adding one means adding a field, both annotations and a
	 * getter/setter pair.
	 */
	@SerializedName("b_abo_3")
	@Expose
	private Integer bAbo3;
	@SerializedName("b_abo_4")
	@Expose
	private Integer bAbo4;
	@SerializedName("b_abo_5")
	@Expose
	private Integer bAbo5;
	@SerializedName("b_abo_6")
	@Expose
	private Integer bAbo6;
	@SerializedName("b_abo_7")
	@Expose
	private Integer bAbo7;
	@SerializedName("b_abo_8")
	@Expose
	private Integer bAbo8;
	@SerializedName("b_abo_9")
	@Expose
	private Integer bAbo9;
	@SerializedName("b_abo_10")
	@Expose
	private Integer bAbo10;
	@SerializedName("b_abo_11")
	@Expose
	private Integer bAbo11;
	@SerializedName("b_abo_12")
	@Expose
	private Integer bAbo12;
	@SerializedName("b_abo_13")
	@Expose
	private Integer bAbo13;
	@SerializedName("b_abo_14")
	@Expose
	private Integer bAbo14;
	@SerializedName("b_abo_15")
	@Expose
	private Integer bAbo15;
	@SerializedName("b_abo_16")
	@Expose
	private Integer bAbo16;
	@SerializedName("b_abo_17")
	@Expose
	private Integer bAbo17;
	@SerializedName("b_abo_18")
	@Expose
	private Integer bAbo18;
	@SerializedName("b_abo_19")
	@Expose
	private Integer bAbo19;
	@SerializedName("b_abo_20")
	@Expose
	private Integer bAbo20;
	@SerializedName("b_abo_21")
	@Expose
	private Integer bAbo21;
	@SerializedName("b_abo_22")
	@Expose
	private Integer bAbo22;
	@SerializedName("b_abo_23")
	@Expose
	private Integer bAbo23;
	@SerializedName("b_abo_24")
	@Expose
	private Integer bAbo24;
	@SerializedName("b_abo_25")
	@Expose
	private Integer bAbo25;
	@SerializedName("b_abo_26")
	@Expose
	private Integer bAbo26;
	@SerializedName("b_abo_27")
	@Expose
	private Integer bAbo27;
	@SerializedName("b_abo_28")
	@Expose
	private Integer bAbo28;
	@SerializedName("b_abo_29")
	@Expose
	private Integer bAbo29;
	@SerializedName("b_abo_30")
	@Expose
	private Integer bAbo30;
	@SerializedName("b_abo_31")
	@Expose
	private Integer bAbo31;
	@SerializedName("b_abo_32")
	@Expose
	private Integer bAbo32;
	@SerializedName("b_abo_33")
	@Expose
	private Integer bAbo33;
	@SerializedName("b_abo_34")
	@Expose
	private Integer bAbo34;
	@SerializedName("b_abo_35")
	@Expose
	private Integer bAbo35;
	@SerializedName("b_abo_36")
	@Expose
	private Integer bAbo36;
	@SerializedName("b_abo_37")
	@Expose
	private Integer bAbo37;
	/**
	 * The child birthdays are free Strings like the main birthday. No format is enforced here.
	 */
	@SerializedName("birthday_child_1")
	@Expose
	private String birthdayChild1;
	@SerializedName("birthday_child_2")
	@Expose
	private String birthdayChild2;
	@SerializedName("birthday_child_3")
	@Expose
	private String birthdayChild3;

	/**
	 * The no-argument constructor leaves every field null. Gson can use it to create instances
	 * when reading JSON.
	 */
	public NewsLetterRecord() {

	}

	/**
	 * Sets only the identity fields and email. Address, city, mobile, every opt-in and every b_abo
	 * field stay null until set.
	 */
	public NewsLetterRecord(String civility, String lastname, String firstname, String postcode,
			String birthday, String numCarrefour, String origin, String email) {
		this.civility = civility;
		this.lastname = lastname;
		this.firstname = firstname;
		this.postcode = postcode;
		this.birthday = birthday;
		this.numCarrefour = numCarrefour;
		this.origin = origin;
		this.email = email;
	}

	/**
	 * The fidelity opt-in comes before email in the argument list, so email is always the last
	 * argument, unlike in the shorter constructor. The group and partner opt-ins stay null.
	 */
	public NewsLetterRecord(String civility, String lastname, String firstname, String postcode,
			String birthday, String numCarrefour, String origin, Integer optinEmailFidelity,
			String email) {
		// Delegates so the shared fields are assigned in one place. Only the fidelity opt-in is
		// added on top.
		this(civility, lastname, firstname, postcode, birthday, numCarrefour, origin, email);
		this.optinEmailFidelity = optinEmailFidelity;
	}

	/**
	 * Ten arguments, with group then partner before email. Swapping the two Integer arguments
	 * still compiles but sets the wrong flag. The fidelity opt-in stays null.
	 */
	public NewsLetterRecord(String civility, String lastname, String firstname, String postcode,
			String birthday, String numCarrefour, String origin, Integer optinEmailGroup,
			Integer optinEmailPartner, String email) {
		// Same delegation as the fidelity constructor. Here the group and partner opt-ins are
		// added on top.
		this(civility, lastname, firstname, postcode, birthday, numCarrefour, origin, email);
		this.optinEmailGroup = optinEmailGroup;
		this.optinEmailPartner = optinEmailPartner;
	}

	/**
	 * @return the civility
	 */
	public String getCivility() {
		return civility;
	}

	/**
	 * @param civility the civility to set
	 */
	public void setCivility(String civility) {
		this.civility = civility;
	}

	/**
	 * @return the lastname
	 */
	public String getLastname() {
		return lastname;
	}

	/**
	 * @param lastname the lastname to set
	 */
	public void setLastname(String lastname) {
		this.lastname = lastname;
	}

	/**
	 * @return the firstname
	 */
	public String getFirstname() {
		return firstname;
	}

	/**
	 * @param firstname the firstname to set
	 */
	public void setFirstname(String firstname) {
		this.firstname = firstname;
	}

	/**
	 * @return the address
	 */
	public String getAddress() {
		return address;
	}

	/**
	 * @param address the address to set
	 */
	public void setAddress(String address) {
		this.address = address;
	}

	/**
	 * @return the postcode
	 */
	public String getPostcode() {
		return postcode;
	}

	/**
	 * @param postcode the postcode to set
	 */
	public void setPostcode(String postcode) {
		this.postcode = postcode;
	}

	/**
	 * @return the city
	 */
	public String getCity() {
		return city;
	}

	/**
	 * @param city the city to set
	 */
	public void setCity(String city) {
		this.city = city;
	}

	/**
	 * @return the mobile
	 */
	public String getMobile() {
		return mobile;
	}

	/**
	 * @param mobile the mobile to set
	 */
	public void setMobile(String mobile) {
		this.mobile = mobile;
	}

	/**
	 * @return the optinSms
	 */
	public Integer getOptinSms() {
		return optinSms;
	}

	/**
	 * @param optinSms the optinSms to set
	 */
	public void setOptinSms(Integer optinSms) {
		this.optinSms = optinSms;
	}

	/**
	 * @return the birthday
	 */
	public String getBirthday() {
		return birthday;
	}

	/**
	 * @param birthday the birthday to set
	 */
	public void setBirthday(String birthday) {
		this.birthday = birthday;
	}

	/**
	 * @return the numCarrefour
	 */
	public String getNumCarrefour() {
		return numCarrefour;
	}

	/**
	 * @param numCarrefour the numCarrefour to set
	 */
	public void setNumCarrefour(String numCarrefour) {
		this.numCarrefour = numCarrefour;
	}

	/**
	 * @return the origin
	 */
	public String getOrigin() {
		return origin;
	}

	/**
	 * @param origin the origin to set
	 */
	public void setOrigin(String origin) {
		this.origin = origin;
	}

	/**
	 * @return the optinEmailGroup
	 */
	public Integer getOptinEmailGroup() {
		return optinEmailGroup;
	}

	/**
	 * @param optinEmailGroup the optinEmailGroup to set
	 */
	public void setOptinEmailGroup(Integer optinEmailGroup) {
		this.optinEmailGroup = optinEmailGroup;
	}

	/**
	 * @return the optinEmailFidelity
	 */
	public Integer getOptinEmailFidelity() {
		return optinEmailFidelity;
	}

	/**
	 * @param optinEmailFidelity the optinEmailFidelity to set
	 */
	public void setOptinEmailFidelity(Integer optinEmailFidelity) {
		this.optinEmailFidelity = optinEmailFidelity;
	}

	/**
	 * @return the optinEmailPartner
	 */
	public Integer getOptinEmailPartner() {
		return optinEmailPartner;
	}

	/**
	 * @param optinEmailPartner the optinEmailPartner to set
	 */
	public void setOptinEmailPartner(Integer optinEmailPartner) {
		this.optinEmailPartner = optinEmailPartner;
	}

	/**
	 * @return the bAbo3
	 */
	public Integer getBAbo3() {
		return bAbo3;
	}

	/**
	 * @param bAbo3 the bAbo3 to set
	 */
	public void setBAbo3(Integer bAbo3) {
		this.bAbo3 = bAbo3;
	}

	/**
	 * @return the bAbo4
	 */
	public Integer getBAbo4() {
		return bAbo4;
	}

	/**
	 * @param bAbo4 the bAbo4 to set
	 */
	public void setBAbo4(Integer bAbo4) {
		this.bAbo4 = bAbo4;
	}

	/**
	 * @return the bAbo5
	 */
	public Integer getBAbo5() {
		return bAbo5;
	}

	/**
	 * @param bAbo5 the bAbo5 to set
	 */
	public void setBAbo5(Integer bAbo5) {
		this.bAbo5 = bAbo5;
	}

	/**
	 * @return the bAbo6
	 */
	public Integer getBAbo6() {
		return bAbo6;
	}

	/**
	 * @param bAbo6 the bAbo6 to set
	 */
	public void setBAbo6(Integer bAbo6) {
		this.bAbo6 = bAbo6;
	}

	/**
	 * @return the bAbo7
	 */
	public Integer getBAbo7() {
		return bAbo7;
	}

	/**
	 * @param bAbo7 the bAbo7 to set
	 */
	public void setBAbo7(Integer bAbo7) {
		this.bAbo7 = bAbo7;
	}

	/**
	 * @return the bAbo8
	 */
	public Integer getBAbo8() {
		return bAbo8;
	}

	/**
	 * @param bAbo8 the bAbo8 to set
	 */
	public void setBAbo8(Integer bAbo8) {
		this.bAbo8 = bAbo8;
	}

	/**
	 * @return the bAbo9
	 */
	public Integer getBAbo9() {
		return bAbo9;
	}

	/**
	 * @param bAbo9 the bAbo9 to set
	 */
	public void setBAbo9(Integer bAbo9) {
		this.bAbo9 = bAbo9;
	}

	/**
	 * @return the bAbo10
	 */
	public Integer getBAbo10() {
		return bAbo10;
	}

	/**
	 * @param bAbo10 the bAbo10 to set
	 */
	public void setBAbo10(Integer bAbo10) {
		this.bAbo10 = bAbo10;
	}

	/**
	 * @return the bAbo11
	 */
	public Integer getBAbo11() {
		return bAbo11;
	}

	/**
	 * @param bAbo11 the bAbo11 to set
	 */
	public void setBAbo11(Integer bAbo11) {
		this.bAbo11 = bAbo11;
	}

	/**
	 * @return the bAbo12
	 */
	public Integer getBAbo12() {
		return bAbo12;
	}

	/**
	 * @param bAbo12 the bAbo12 to set
	 */
	public void setBAbo12(Integer bAbo12) {
		this.bAbo12 = bAbo12;
	}

	/**
	 * @return the bAbo13
	 */
	public Integer getBAbo13() {
		return bAbo13;
	}

	/**
	 * @param bAbo13 the bAbo13 to set
	 */
	public void setBAbo13(Integer bAbo13) {
		this.bAbo13 = bAbo13;
	}

	/**
	 * @return the bAbo14
	 */
	public Integer getBAbo14() {
		return bAbo14;
	}

	/**
	 * @param bAbo14 the bAbo14 to set
	 */
	public void setBAbo14(Integer bAbo14) {
		this.bAbo14 = bAbo14;
	}

	/**
	 * @return the bAbo15
	 */
	public Integer getBAbo15() {
		return bAbo15;
	}

	/**
	 * @param bAbo15 the bAbo15 to set
	 */
	public void setBAbo15(Integer bAbo15) {
		this.bAbo15 = bAbo15;
	}

	/**
	 * @return the bAbo16
	 */
	public Integer getBAbo16() {
		return bAbo16;
	}

	/**
	 * @param bAbo16 the bAbo16 to set
	 */
	public void setBAbo16(Integer bAbo16) {
		this.bAbo16 = bAbo16;
	}

	/**
	 * @return the bAbo17
	 */
	public Integer getBAbo17() {
		return bAbo17;
	}

	/**
	 * @param bAbo17 the bAbo17 to set
	 */
	public void setBAbo17(Integer bAbo17) {
		this.bAbo17 = bAbo17;
	}

	/**
	 * @return the bAbo18
	 */
	public Integer getBAbo18() {
		return bAbo18;
	}

	/**
	 * @param bAbo18 the bAbo18 to set
	 */
	public void setBAbo18(Integer bAbo18) {
		this.bAbo18 = bAbo18;
	}

	/**
	 * @return the bAbo19
	 */
	public Integer getBAbo19() {
		return bAbo19;
	}

	/**
	 * @param bAbo19 the bAbo19 to set
	 */
	public void setBAbo19(Integer bAbo19) {
		this.bAbo19 = bAbo19;
	}

	/**
	 * @return the bAbo20
	 */
	public Integer getBAbo20() {
		return bAbo20;
	}

	/**
	 * @param bAbo20 the bAbo20 to set
	 */
	public void setBAbo20(Integer bAbo20) {
		this.bAbo20 = bAbo20;
	}

	/**
	 * @return the bAbo21
	 */
	public Integer getBAbo21() {
		return bAbo21;
	}

	/**
	 * @param bAbo21 the bAbo21 to set
	 */
	public void setBAbo21(Integer bAbo21) {
		this.bAbo21 = bAbo21;
	}

	/**
	 * @return the bAbo22
	 */
	public Integer getBAbo22() {
		return bAbo22;
	}

	/**
	 * @param bAbo22 the bAbo22 to set
	 */
	public void setBAbo22(Integer bAbo22) {
		this.bAbo22 = bAbo22;
	}

	/**
	 * @return the bAbo23
	 */
	public Integer getBAbo23() {
		return bAbo23;
	}

	/**
	 * @param bAbo23 the bAbo23 to set
	 */
	public void setBAbo23(Integer bAbo23) {
		this.bAbo23 = bAbo23;
	}

	/**
	 * @return the bAbo24
	 */
	public Integer getBAbo24() {
		return bAbo24;
	}

	/**
	 * @param bAbo24 the bAbo24 to set
	 */
	public void setBAbo24(Integer bAbo24) {
		this.bAbo24 = bAbo24;
	}

	/**
	 * @return the bAbo25
	 */
	public Integer getBAbo25() {
		return bAbo25;
	}

	/**
	 * @param bAbo25 the bAbo25 to set
	 */
	public void setBAbo25(Integer bAbo25) {
		this.bAbo25 = bAbo25;
	}

	/**
	 * @return the bAbo26
	 */
	public Integer getBAbo26() {
		return bAbo26;
	}

	/**
	 * @param bAbo26 the bAbo26 to set
	 */
	public void setBAbo26(Integer bAbo26) {
		this.bAbo26 = bAbo26;
	}

	/**
	 * @return the bAbo27
	 */
	public Integer getBAbo27() {
		return bAbo27;
	}

	/**
	 * @param bAbo27 the bAbo27 to set
	 */
	public void setBAbo27(Integer bAbo27) {
		this.bAbo27 = bAbo27;
	}

	/**
	 * @return the bAbo28
	 */
	public Integer getBAbo28() {
		return bAbo28;
	}

	/**
	 * @param bAbo28 the bAbo28 to set
	 */
	public void setBAbo28(Integer bAbo28) {
		this.bAbo28 = bAbo28;
	}

	/**
	 * @return the bAbo29
	 */
	public Integer getBAbo29() {
		return bAbo29;
	}

	/**
	 * @param bAbo29 the bAbo29 to set
	 */
	public void setBAbo29(Integer bAbo29) {
		this.bAbo29 = bAbo29;
	}

	/**
	 * @return the bAbo30
	 */
	public Integer getBAbo30() {
		return bAbo30;
	}

	/**
	 * @param bAbo30 the bAbo30 to set
	 */
	public void setBAbo30(Integer bAbo30) {
		this.bAbo30 = bAbo30;
	}

	/**
	 * @return the bAbo31
	 */
	public Integer getBAbo31() {
		return bAbo31;
	}

	/**
	 * @param bAbo31 the bAbo31 to set
	 */
	public void setBAbo31(Integer bAbo31) {
		this.bAbo31 = bAbo31;
	}

	/**
	 * @return the bAbo32
	 */
	public Integer getBAbo32() {
		return bAbo32;
	}

	/**
	 * @param bAbo32 the bAbo32 to set
	 */
	public void setBAbo32(Integer bAbo32) {
		this.bAbo32 = bAbo32;
	}

	/**
	 * @return the bAbo33
	 */
	public Integer getBAbo33() {
		return bAbo33;
	}

	/**
	 * @param bAbo33 the bAbo33 to set
	 */
	public void setBAbo33(Integer bAbo33) {
		this.bAbo33 = bAbo33;
	}

	/**
	 * @return the bAbo34
	 */
	public Integer getBAbo34() {
		return bAbo34;
	}

	/**
	 * @param bAbo34 the bAbo34 to set
	 */
	public void setBAbo34(Integer bAbo34) {
		this.bAbo34 = bAbo34;
	}

	/**
	 * @return the bAbo35
	 */
	public Integer getBAbo35() {
		return bAbo35;
	}

	/**
	 * @param bAbo35 the bAbo35 to set
	 */
	public void setBAbo35(Integer bAbo35) {
		this.bAbo35 = bAbo35;
	}

	/**
	 * @return the bAbo36
	 */
	public Integer getBAbo36() {
		return bAbo36;
	}

	/**
	 * @param bAbo36 the bAbo36 to set
	 */
	public void setBAbo36(Integer bAbo36) {
		this.bAbo36 = bAbo36;
	}

	/**
	 * @return the bAbo37
	 */
	public Integer getBAbo37() {
		return bAbo37;
	}

	/**
	 * @param bAbo37 the bAbo37 to set
	 */
	public void setBAbo37(Integer bAbo37) {
		this.bAbo37 = bAbo37;
	}

	/**
	 * @return the birthdayChild1
	 */
	public String getBirthdayChild1() {
		return birthdayChild1;
	}

	/**
	 * @param birthdayChild1 the birthdayChild1 to set
	 */
	public void setBirthdayChild1(String birthdayChild1) {
		this.birthdayChild1 = birthdayChild1;
	}

	/**
	 * @return the birthdayChild2
	 */
	public String getBirthdayChild2() {
		return birthdayChild2;
	}

	/**
	 * @param birthdayChild2 the birthdayChild2 to set
	 */
	public void setBirthdayChild2(String birthdayChild2) {
		this.birthdayChild2 = birthdayChild2;
	}

	/**
	 * @return the birthdayChild3
	 */
	public String getBirthdayChild3() {
		return birthdayChild3;
	}

	/**
	 * @param birthdayChild3 the birthdayChild3 to set
	 */
	public void setBirthdayChild3(String birthdayChild3) {
		this.birthdayChild3 = birthdayChild3;
	}

	public String getEmail() {
		return email;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	/**
	 * Builds the origin tag as "WS_" + the date in yyMMdd + "_CRFETMOI_MOBILE", always 25
	 * characters: 3 for the prefix, 6 for the date and 16 for the suffix. The day and year come
	 * from the default time zone, and only the last two digits of the year are kept. The date must
	 * not be null, because the formatter cannot format a missing date.
	 */
	public static String buildWsOrigin(Date date) {
		StringBuffer wsOrigin = new StringBuffer(PREF_WS_ORIGIN);
		// This must sit between the prefix and the suffix. The prefix and suffix carry their own
		// underscores, so none is added here.
		wsOrigin.append(ORIGIN_DATE_FORMAT.format(date));
		wsOrigin.append(SUF_WS_ORIGIN);
		return wsOrigin.toString();
	}
	// CHECKSTYLE:ON

}
