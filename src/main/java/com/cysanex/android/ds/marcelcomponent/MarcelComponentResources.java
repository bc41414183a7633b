package com.cysanex.android.ds.marcelcomponent;

/**
 * Holds only int constants, split by resource kind into two static nested classes, so callers
 * write MarcelComponentResources.MarcelDrawables.name without creating any instance. Every field
 * is static final with a literal initializer, which makes it a compile-time constant. javac copies
 * the number into each class that reads it, so a value changed here reaches a caller only after
 * that caller is recompiled too. The same property lets these names serve as switch case labels
 * and annotation arguments. No value is 0, the number Android uses to mean "no resource", so a
 * check against 0 never matches one of these. A number only resolves through a Resources object
 * whose package defines it; asking for an id it lacks throws Resources.NotFoundException.
 */
public final class MarcelComponentResources {

	/**
	 * The two font ids are 2131296262 and 2131296264, two apart, and lie far above the drawable
	 * block (2131296262 - 2131232797 = 63465). No field here holds 2131296263, so the fonts do not
	 * form a contiguous range. Neither font value falls inside the drawable range, so the two
	 * kinds of ids can never compare equal.
	 */
	public static final class MarcelFonts {
		public static final int ubuntu_bold = 2131296262;
		public static final int ubuntu_regular = 2131296264;
	}

	/**
	 * Values run strictly consecutive, one per field, in the character order of the field names.
	 * Digits sort below underscore (0x5F), and underscore sorts below every lowercase letter. That
	 * is why aland_islands (2131232026) sits just before alandislands (2131232027), and why
	 * home_020_svg precedes home___active_svg. The block covers 2131232024 through 2131232797,
	 * which is 2131232797 - 2131232024 + 1 = 774 fields with no gaps. So every value is distinct,
	 * and any subset can share one switch without duplicate case labels. Because the run is dense
	 * and sorted, inserting a name between two existing ones while keeping it dense means moving
	 * every later field up by one.
	 */
	public static final class MarcelDrawables {
		/**
		 * Bitmap-prefixed fields occupy 2131232024 through 2131232351, which is 328 values. Since
		 * b sorts before v, all of them come before the vector-prefixed ones. A value v belongs to
		 * this group exactly when 2131232024 <= v <= 2131232351. That test holds only while both
		 * ends of the group stay where they are.
		 */
		public static final int marcel_bitmap_abkhazia = 2131232024;
		public static final int marcel_bitmap_afghanistan = 2131232025;
		public static final int marcel_bitmap_aland_islands = 2131232026;
		/**
		 * This field and aland_islands on the line above are two distinct ids, 2131232027 and
		 * 2131232026. An equality test, switch or map keyed by the int treats them as different
		 * drawables, so a check for one never matches the other. The same holds for every spaced
		 * and joined pair in this block.
		 */
		public static final int marcel_bitmap_alandislands = 2131232027;
		public static final int marcel_bitmap_albania = 2131232028;
		public static final int marcel_bitmap_algeria = 2131232029;
		public static final int marcel_bitmap_american_samoa = 2131232030;
		public static final int marcel_bitmap_americansamoa = 2131232031;
		public static final int marcel_bitmap_andorra = 2131232032;
		public static final int marcel_bitmap_angola = 2131232033;
		public static final int marcel_bitmap_anguilla = 2131232034;
		public static final int marcel_bitmap_antigua_and_barbuda = 2131232035;
		public static final int marcel_bitmap_antiguaandbarbuda = 2131232036;
		public static final int marcel_bitmap_argentina = 2131232037;
		public static final int marcel_bitmap_armenia = 2131232038;
		public static final int marcel_bitmap_aruba = 2131232039;
		public static final int marcel_bitmap_australia = 2131232040;
		public static final int marcel_bitmap_austria = 2131232041;
		public static final int marcel_bitmap_azerbaijan = 2131232042;
		public static final int marcel_bitmap_azores_islands = 2131232043;
		public static final int marcel_bitmap_azoresislands = 2131232044;
		public static final int marcel_bitmap_bahamas = 2131232045;
		public static final int marcel_bitmap_bahrain = 2131232046;
		public static final int marcel_bitmap_balearic_islands = 2131232047;
		public static final int marcel_bitmap_balearicislands = 2131232048;
		public static final int marcel_bitmap_bangladesh = 2131232049;
		public static final int marcel_bitmap_barbados = 2131232050;
		public static final int marcel_bitmap_basque_country = 2131232051;
		public static final int marcel_bitmap_basquecountry = 2131232052;
		public static final int marcel_bitmap_belarus = 2131232053;
		public static final int marcel_bitmap_belgium = 2131232054;
		public static final int marcel_bitmap_belize = 2131232055;
		public static final int marcel_bitmap_benin = 2131232056;
		public static final int marcel_bitmap_bermuda = 2131232057;
		public static final int marcel_bitmap_bhutan = 2131232058;
		public static final int marcel_bitmap_bolivia = 2131232059;
		public static final int marcel_bitmap_bonaire = 2131232060;
		public static final int marcel_bitmap_bosnia_and_herzegovina = 2131232061;
		public static final int marcel_bitmap_bosniaandherzegovina = 2131232062;
		public static final int marcel_bitmap_botswana = 2131232063;
		public static final int marcel_bitmap_brazil = 2131232064;
		/**
		 * All underscore spellings sharing a prefix come before the joined ones. british_columbia,
		 * british_indian_ocean_territory and british_virgin_islands take 2131232065 through
		 * 2131232067, and the joined forms take 2131232068 through 2131232070. So the two
		 * spellings of one name are not always neighbours: british_columbia is 2131232065 while
		 * britishcolumbia is 2131232068, three apart.
		 */
		public static final int marcel_bitmap_british_columbia = 2131232065;
		public static final int marcel_bitmap_british_indian_ocean_territory = 2131232066;
		public static final int marcel_bitmap_british_virgin_islands = 2131232067;
		public static final int marcel_bitmap_britishcolumbia = 2131232068;
		public static final int marcel_bitmap_britishindianoceanterritory = 2131232069;
		public static final int marcel_bitmap_britishvirginislands = 2131232070;
		public static final int marcel_bitmap_brunei = 2131232071;
		public static final int marcel_bitmap_bulgaria = 2131232072;
		public static final int marcel_bitmap_burkina_faso = 2131232073;
		public static final int marcel_bitmap_burkinafaso = 2131232074;
		public static final int marcel_bitmap_burundi = 2131232075;
		public static final int marcel_bitmap_cambodia = 2131232076;
		public static final int marcel_bitmap_cameroon = 2131232077;
		public static final int marcel_bitmap_canada = 2131232078;
		public static final int marcel_bitmap_canary_islands = 2131232079;
		public static final int marcel_bitmap_canaryislands = 2131232080;
		public static final int marcel_bitmap_cape_verde = 2131232081;
		public static final int marcel_bitmap_capeverde = 2131232082;
		public static final int marcel_bitmap_cayman_islands = 2131232083;
		public static final int marcel_bitmap_caymanislands = 2131232084;
		public static final int marcel_bitmap_central_african_republic = 2131232085;
		public static final int marcel_bitmap_centralafricanrepublic = 2131232086;
		public static final int marcel_bitmap_ceuta = 2131232087;
		public static final int marcel_bitmap_chad = 2131232088;
		public static final int marcel_bitmap_chile = 2131232089;
		public static final int marcel_bitmap_china = 2131232090;
		public static final int marcel_bitmap_christmas_island = 2131232091;
		public static final int marcel_bitmap_christmasisland = 2131232092;
		public static final int marcel_bitmap_cocos_island = 2131232093;
		public static final int marcel_bitmap_cocosisland = 2131232094;
		public static final int marcel_bitmap_colombia = 2131232095;
		public static final int marcel_bitmap_comoros = 2131232096;
		/**
		 * Name order alone puts this field among the place-named ones, between comoros and
		 * cook_islands. A walk over the bitmap range 2131232024..2131232351 therefore includes
		 * 2131232097 as well.
		 */
		public static final int marcel_bitmap_component = 2131232097;
		public static final int marcel_bitmap_cook_islands = 2131232098;
		public static final int marcel_bitmap_cookislands = 2131232099;
		public static final int marcel_bitmap_corsica = 2131232100;
		public static final int marcel_bitmap_costa_rica = 2131232101;
		public static final int marcel_bitmap_costarica = 2131232102;
		public static final int marcel_bitmap_croatia = 2131232103;
		public static final int marcel_bitmap_cuba = 2131232104;
		public static final int marcel_bitmap_curacao = 2131232105;
		public static final int marcel_bitmap_czech_republic = 2131232106;
		public static final int marcel_bitmap_czechrepublic = 2131232107;
		public static final int marcel_bitmap_democratic_republic_of_congo = 2131232108;
		public static final int marcel_bitmap_democraticrepublicofcongo = 2131232109;
		public static final int marcel_bitmap_denmark = 2131232110;
		public static final int marcel_bitmap_djibouti = 2131232111;
		public static final int marcel_bitmap_dominica = 2131232112;
		public static final int marcel_bitmap_dominican_republic = 2131232113;
		public static final int marcel_bitmap_dominicanrepublic = 2131232114;
		public static final int marcel_bitmap_east_timor = 2131232115;
		public static final int marcel_bitmap_easttimor = 2131232116;
		public static final int marcel_bitmap_ecuador = 2131232117;
		public static final int marcel_bitmap_egypt = 2131232118;
		public static final int marcel_bitmap_el_salvador = 2131232119;
		public static final int marcel_bitmap_elsalvador = 2131232120;
		public static final int marcel_bitmap_england = 2131232121;
		public static final int marcel_bitmap_equatorial_guinea = 2131232122;
		public static final int marcel_bitmap_equatorialguinea = 2131232123;
		public static final int marcel_bitmap_eritrea = 2131232124;
		public static final int marcel_bitmap_estonia = 2131232125;
		public static final int marcel_bitmap_ethiopia = 2131232126;
		public static final int marcel_bitmap_european_union = 2131232127;
		public static final int marcel_bitmap_europeanunion = 2131232128;
		public static final int marcel_bitmap_falkland_islands = 2131232129;
		public static final int marcel_bitmap_falklandislands = 2131232130;
		public static final int marcel_bitmap_fiji = 2131232131;
		public static final int marcel_bitmap_finland = 2131232132;
		public static final int marcel_bitmap_france = 2131232133;
		public static final int marcel_bitmap_french_polynesia = 2131232134;
		public static final int marcel_bitmap_frenchpolynesia = 2131232135;
		public static final int marcel_bitmap_gabon = 2131232136;
		public static final int marcel_bitmap_galapagos_islands = 2131232137;
		public static final int marcel_bitmap_galapagosislands = 2131232138;
		public static final int marcel_bitmap_gambia = 2131232139;
		public static final int marcel_bitmap_georgia = 2131232140;
		public static final int marcel_bitmap_germany = 2131232141;
		public static final int marcel_bitmap_ghana = 2131232142;
		public static final int marcel_bitmap_gibraltar = 2131232143;
		public static final int marcel_bitmap_greece = 2131232144;
		public static final int marcel_bitmap_greenland = 2131232145;
		public static final int marcel_bitmap_grenada = 2131232146;
		public static final int marcel_bitmap_guam = 2131232147;
		public static final int marcel_bitmap_guatemala = 2131232148;
		public static final int marcel_bitmap_guernsey = 2131232149;
		public static final int marcel_bitmap_guinea = 2131232150;
		public static final int marcel_bitmap_guinea_bissau = 2131232151;
		public static final int marcel_bitmap_guineabissau = 2131232152;
		public static final int marcel_bitmap_haiti = 2131232153;
		public static final int marcel_bitmap_hawaii = 2131232154;
		public static final int marcel_bitmap_honduras = 2131232155;
		public static final int marcel_bitmap_hong_kong = 2131232156;
		public static final int marcel_bitmap_hongkong = 2131232157;
		public static final int marcel_bitmap_hungary = 2131232158;
		public static final int marcel_bitmap_iceland = 2131232159;
		public static final int marcel_bitmap_india = 2131232160;
		public static final int marcel_bitmap_indonesia = 2131232161;
		public static final int marcel_bitmap_iran = 2131232162;
		public static final int marcel_bitmap_iraq = 2131232163;
		public static final int marcel_bitmap_ireland = 2131232164;
		public static final int marcel_bitmap_isle_of_man = 2131232165;
		public static final int marcel_bitmap_isleofman = 2131232166;
		public static final int marcel_bitmap_israel = 2131232167;
		public static final int marcel_bitmap_italy = 2131232168;
		public static final int marcel_bitmap_ivory_coast = 2131232169;
		public static final int marcel_bitmap_ivorycoast = 2131232170;
		public static final int marcel_bitmap_jamaica = 2131232171;
		public static final int marcel_bitmap_japan = 2131232172;
		public static final int marcel_bitmap_jersey = 2131232173;
		public static final int marcel_bitmap_jordan = 2131232174;
		public static final int marcel_bitmap_kazakhstan = 2131232175;
		public static final int marcel_bitmap_kenya = 2131232176;
		public static final int marcel_bitmap_kiribati = 2131232177;
		public static final int marcel_bitmap_kosovo = 2131232178;
		public static final int marcel_bitmap_kwait = 2131232179;
		public static final int marcel_bitmap_kyrgyzstan = 2131232180;
		public static final int marcel_bitmap_laos = 2131232181;
		public static final int marcel_bitmap_latvia = 2131232182;
		public static final int marcel_bitmap_lebanon = 2131232183;
		public static final int marcel_bitmap_lesotho = 2131232184;
		public static final int marcel_bitmap_liberia = 2131232185;
		public static final int marcel_bitmap_libya = 2131232186;
		public static final int marcel_bitmap_liechtenstein = 2131232187;
		public static final int marcel_bitmap_lithuania = 2131232188;
		public static final int marcel_bitmap_luxembourg = 2131232189;
		public static final int marcel_bitmap_macao = 2131232190;
		public static final int marcel_bitmap_madagascar = 2131232191;
		public static final int marcel_bitmap_madeira = 2131232192;
		public static final int marcel_bitmap_malasya = 2131232193;
		public static final int marcel_bitmap_malawi = 2131232194;
		public static final int marcel_bitmap_maldives = 2131232195;
		public static final int marcel_bitmap_mali = 2131232196;
		public static final int marcel_bitmap_malta = 2131232197;
		public static final int marcel_bitmap_marshall_island = 2131232198;
		public static final int marcel_bitmap_marshallisland = 2131232199;
		public static final int marcel_bitmap_martinique = 2131232200;
		public static final int marcel_bitmap_mauritania = 2131232201;
		public static final int marcel_bitmap_mauritius = 2131232202;
		public static final int marcel_bitmap_melilla = 2131232203;
		public static final int marcel_bitmap_mexico = 2131232204;
		public static final int marcel_bitmap_micronesia = 2131232205;
		public static final int marcel_bitmap_moldova = 2131232206;
		public static final int marcel_bitmap_monaco = 2131232207;
		public static final int marcel_bitmap_mongolia = 2131232208;
		public static final int marcel_bitmap_montenegro = 2131232209;
		public static final int marcel_bitmap_montserrat = 2131232210;
		public static final int marcel_bitmap_morocco = 2131232211;
		public static final int marcel_bitmap_mozambique = 2131232212;
		public static final int marcel_bitmap_myanmar = 2131232213;
		public static final int marcel_bitmap_namibia = 2131232214;
		public static final int marcel_bitmap_nato = 2131232215;
		public static final int marcel_bitmap_nauru = 2131232216;
		public static final int marcel_bitmap_nepal = 2131232217;
		public static final int marcel_bitmap_netherlands = 2131232218;
		public static final int marcel_bitmap_new_zealand = 2131232219;
		public static final int marcel_bitmap_newzealand = 2131232220;
		public static final int marcel_bitmap_nicaragua = 2131232221;
		public static final int marcel_bitmap_niger = 2131232222;
		public static final int marcel_bitmap_nigeria = 2131232223;
		public static final int marcel_bitmap_niue = 2131232224;
		public static final int marcel_bitmap_norfolk_island = 2131232225;
		public static final int marcel_bitmap_norfolkisland = 2131232226;
		public static final int marcel_bitmap_north_korea = 2131232227;
		public static final int marcel_bitmap_northern_cyprus = 2131232228;
		public static final int marcel_bitmap_northern_marianas_islands = 2131232229;
		public static final int marcel_bitmap_northerncyprus = 2131232230;
		public static final int marcel_bitmap_northernmarianasislands = 2131232231;
		public static final int marcel_bitmap_northkorea = 2131232232;
		public static final int marcel_bitmap_norway = 2131232233;
		public static final int marcel_bitmap_oman = 2131232234;
		public static final int marcel_bitmap_ossetia = 2131232235;
		public static final int marcel_bitmap_pakistan = 2131232236;
		public static final int marcel_bitmap_palau = 2131232237;
		public static final int marcel_bitmap_palestine = 2131232238;
		public static final int marcel_bitmap_panama = 2131232239;
		public static final int marcel_bitmap_papua_new_guinea = 2131232240;
		public static final int marcel_bitmap_papuanewguinea = 2131232241;
		public static final int marcel_bitmap_paraguay = 2131232242;
		public static final int marcel_bitmap_peru = 2131232243;
		public static final int marcel_bitmap_philippines = 2131232244;
		public static final int marcel_bitmap_pitcairn_islands = 2131232245;
		public static final int marcel_bitmap_pitcairnislands = 2131232246;
		public static final int marcel_bitmap_poland = 2131232247;
		public static final int marcel_bitmap_portugal = 2131232248;
		public static final int marcel_bitmap_puerto_rico = 2131232249;
		public static final int marcel_bitmap_puertorico = 2131232250;
		public static final int marcel_bitmap_qatar = 2131232251;
		public static final int marcel_bitmap_rapanui = 2131232252;
		public static final int marcel_bitmap_republic_of_macedonia = 2131232253;
		public static final int marcel_bitmap_republic_of_the_congo = 2131232254;
		public static final int marcel_bitmap_republicofmacedonia = 2131232255;
		public static final int marcel_bitmap_republicofthecongo = 2131232256;
		public static final int marcel_bitmap_romania = 2131232257;
		public static final int marcel_bitmap_russia = 2131232258;
		public static final int marcel_bitmap_rwanda = 2131232259;
		public static final int marcel_bitmap_saba_island = 2131232260;
		public static final int marcel_bitmap_sabaisland = 2131232261;
		public static final int marcel_bitmap_sahrawi_arab_democratic_republic = 2131232262;
		public static final int marcel_bitmap_sahrawiarabdemocraticrepublic = 2131232263;
		public static final int marcel_bitmap_saint_barts = 2131232264;
		public static final int marcel_bitmap_saint_kitts_and_nevis = 2131232265;
		public static final int marcel_bitmap_saint_lucia = 2131232266;
		public static final int marcel_bitmap_saint_vincent_and_the_grenadines = 2131232267;
		public static final int marcel_bitmap_saintbarts = 2131232268;
		public static final int marcel_bitmap_saintkittsandnevis = 2131232269;
		public static final int marcel_bitmap_saintlucia = 2131232270;
		public static final int marcel_bitmap_saintvincentandthegrenadines = 2131232271;
		public static final int marcel_bitmap_samoa = 2131232272;
		/**
		 * Not every field has a second spelling. There is no underscore form of this name, and
		 * rapanui likewise stands alone. Code that maps one spelling to the other cannot assume
		 * both fields exist.
		 */
		public static final int marcel_bitmap_sanmarino = 2131232273;
		public static final int marcel_bitmap_sao_tome_and_prince = 2131232274;
		public static final int marcel_bitmap_saotomeandprince = 2131232275;
		public static final int marcel_bitmap_sardinia = 2131232276;
		public static final int marcel_bitmap_saudi_arabia = 2131232277;
		public static final int marcel_bitmap_saudiarabia = 2131232278;
		public static final int marcel_bitmap_scotland = 2131232279;
		public static final int marcel_bitmap_senegal = 2131232280;
		public static final int marcel_bitmap_serbia = 2131232281;
		public static final int marcel_bitmap_seychelles = 2131232282;
		public static final int marcel_bitmap_sicily = 2131232283;
		public static final int marcel_bitmap_sierra_leone = 2131232284;
		public static final int marcel_bitmap_sierraleone = 2131232285;
		public static final int marcel_bitmap_singapore = 2131232286;
		public static final int marcel_bitmap_sint_eustatius = 2131232287;
		public static final int marcel_bitmap_sint_maarten = 2131232288;
		public static final int marcel_bitmap_sinteustatius = 2131232289;
		public static final int marcel_bitmap_sintmaarten = 2131232290;
		public static final int marcel_bitmap_slovakia = 2131232291;
		public static final int marcel_bitmap_slovenia = 2131232292;
		public static final int marcel_bitmap_solomon_islands = 2131232293;
		public static final int marcel_bitmap_solomonislands = 2131232294;
		public static final int marcel_bitmap_somalia = 2131232295;
		public static final int marcel_bitmap_somaliland = 2131232296;
		public static final int marcel_bitmap_south_africa = 2131232297;
		public static final int marcel_bitmap_south_korea = 2131232298;
		public static final int marcel_bitmap_south_sudan = 2131232299;
		public static final int marcel_bitmap_southafrica = 2131232300;
		public static final int marcel_bitmap_southkorea = 2131232301;
		public static final int marcel_bitmap_southsudan = 2131232302;
		public static final int marcel_bitmap_spain = 2131232303;
		public static final int marcel_bitmap_sri_lanka = 2131232304;
		public static final int marcel_bitmap_srilanka = 2131232305;
		public static final int marcel_bitmap_sudan = 2131232306;
		public static final int marcel_bitmap_suriname = 2131232307;
		public static final int marcel_bitmap_swaziland = 2131232308;
		public static final int marcel_bitmap_sweden = 2131232309;
		public static final int marcel_bitmap_switzerland = 2131232310;
		public static final int marcel_bitmap_syria = 2131232311;
		public static final int marcel_bitmap_taiwan = 2131232312;
		public static final int marcel_bitmap_tajikistan = 2131232313;
		public static final int marcel_bitmap_tanzania = 2131232314;
		public static final int marcel_bitmap_thailand = 2131232315;
		public static final int marcel_bitmap_tibet = 2131232316;
		public static final int marcel_bitmap_togo = 2131232317;
		public static final int marcel_bitmap_tokelau = 2131232318;
		public static final int marcel_bitmap_tonga = 2131232319;
		public static final int marcel_bitmap_transnistria = 2131232320;
		public static final int marcel_bitmap_trinidad_and_tobago = 2131232321;
		public static final int marcel_bitmap_trinidadandtobago = 2131232322;
		public static final int marcel_bitmap_tunisia = 2131232323;
		public static final int marcel_bitmap_turkey = 2131232324;
		public static final int marcel_bitmap_turkmenistan = 2131232325;
		public static final int marcel_bitmap_turks_and_caicos = 2131232326;
		public static final int marcel_bitmap_turksandcaicos = 2131232327;
		public static final int marcel_bitmap_tuvalu = 2131232328;
		public static final int marcel_bitmap_uganda = 2131232329;
		public static final int marcel_bitmap_ukraine = 2131232330;
		public static final int marcel_bitmap_united_arab_emirates = 2131232331;
		public static final int marcel_bitmap_united_kingdom = 2131232332;
		public static final int marcel_bitmap_united_nations = 2131232333;
		public static final int marcel_bitmap_united_states = 2131232334;
		public static final int marcel_bitmap_unitedarabemirates = 2131232335;
		public static final int marcel_bitmap_unitedkingdom = 2131232336;
		public static final int marcel_bitmap_unitednations = 2131232337;
		public static final int marcel_bitmap_unitedstates = 2131232338;
		public static final int marcel_bitmap_uruguay = 2131232339;
		public static final int marcel_bitmap_uzbekistan = 2131232340;
		public static final int marcel_bitmap_vanuatu = 2131232341;
		public static final int marcel_bitmap_vatican_city = 2131232342;
		public static final int marcel_bitmap_vaticancity = 2131232343;
		public static final int marcel_bitmap_venezuela = 2131232344;
		public static final int marcel_bitmap_vietnam = 2131232345;
		public static final int marcel_bitmap_virgin_islands = 2131232346;
		public static final int marcel_bitmap_virginislands = 2131232347;
		public static final int marcel_bitmap_wales = 2131232348;
		public static final int marcel_bitmap_yemen = 2131232349;
		public static final int marcel_bitmap_zambia = 2131232350;
		/**
		 * Last bitmap-prefixed field, 2131232351. The next value belongs to the vector block, so
		 * no numeric gap separates the two groups. A range test must use this exact bound rather
		 * than rely on a gap.
		 */
		public static final int marcel_bitmap_zimbabwe = 2131232351;
		/**
		 * The vector-prefixed block starts here at 2131232352, exactly one past the last
		 * bitmap-prefixed field (2131232351). It ends at 2131232797, so 2131232797 - 2131232352 +
		 * 1 = 446 fields. Two leading underscores sort before any letter, which is why the
		 * double-underscore names open the block ahead of accessibility_svg.
		 */
		public static final int marcel_vector__automatic_svg = 2131232352;
		public static final int marcel_vector__deprecated__bookmark_fill_svg = 2131232353;
		public static final int marcel_vector__deprecated__bookmark_svg = 2131232354;
		public static final int marcel_vector__dump_truck_svg = 2131232355;
		public static final int marcel_vector__family_svg = 2131232356;
		public static final int marcel_vector__mileage_svg = 2131232357;
		public static final int marcel_vector__truck_svg = 2131232358;
		public static final int marcel_vector__van_svg = 2131232359;
		public static final int marcel_vector_accessibility_svg = 2131232360;
		public static final int marcel_vector_activity__svg = 2131232361;
		public static final int marcel_vector_add_coupon_119_svg = 2131232362;
		public static final int marcel_vector_add_list_svg = 2131232363;
		public static final int marcel_vector_add_product_105_svg = 2131232364;
		public static final int marcel_vector_after_sales_service_066_svg = 2131232365;
		public static final int marcel_vector_air_conditioner_svg = 2131232366;
		public static final int marcel_vector_airplay_svg = 2131232367;
		public static final int marcel_vector_alert_octagon__svg = 2131232368;
		public static final int marcel_vector_alert_triangle__svg = 2131232369;
		public static final int marcel_vector_align_center_svg = 2131232370;
		public static final int marcel_vector_align_justify_svg = 2131232371;
		public static final int marcel_vector_align_left_svg = 2131232372;
		public static final int marcel_vector_align_right_svg = 2131232373;
		public static final int marcel_vector_anchor_svg = 2131232374;
		public static final int marcel_vector_aperture_svg = 2131232375;
		public static final int marcel_vector_archive_svg = 2131232376;
		public static final int marcel_vector_arrow_down_circle_svg = 2131232377;
		public static final int marcel_vector_arrow_left_circle_svg = 2131232378;
		public static final int marcel_vector_arrow_right_circle_svg = 2131232379;
		public static final int marcel_vector_arrow_up_circle_svg = 2131232380;
		public static final int marcel_vector_at_sign_svg = 2131232381;
		public static final int marcel_vector_attach_file_svg = 2131232382;
		public static final int marcel_vector_award_svg = 2131232383;
		public static final int marcel_vector_bag_060_svg = 2131232384;
		public static final int marcel_vector_bag_clock_100_svg = 2131232385;
		public static final int marcel_vector_bag_cross_svg = 2131232386;
		public static final int marcel_vector_bag_google_062_svg = 2131232387;
		public static final int marcel_vector_bag_plus_svg = 2131232388;
		public static final int marcel_vector_bag_purchases_061_svg = 2131232389;
		public static final int marcel_vector_bar_chart_alt_svg = 2131232390;
		public static final int marcel_vector_bar_chart_svg = 2131232391;
		public static final int marcel_vector_basket_express_svg = 2131232392;
		public static final int marcel_vector_battery_charging_svg = 2131232393;
		public static final int marcel_vector_battery_svg = 2131232394;
		public static final int marcel_vector_bell_074_svg = 2131232395;
		public static final int marcel_vector_bell_off_svg = 2131232396;
		public static final int marcel_vector_bicycle_svg = 2131232397;
		public static final int marcel_vector_bike_140_svg = 2131232398;
		public static final int marcel_vector_bluetooth_svg = 2131232399;
		public static final int marcel_vector_bold_svg = 2131232400;
		public static final int marcel_vector_book_open_svg = 2131232401;
		public static final int marcel_vector_book_svg = 2131232402;
		/**
		 * The three state variants are adjacent in the order active, default, disable (2131232403,
		 * 2131232404, 2131232405), because those words sort that way after the triple underscore.
		 * cart, home, search and search_rayon follow the same pattern. A new suffix that sorts
		 * between two of them would separate that trio.
		 */
		public static final int marcel_vector_bookmark___active_svg = 2131232403;
		public static final int marcel_vector_bookmark___default_svg = 2131232404;
		public static final int marcel_vector_bookmark___disable_svg = 2131232405;
		public static final int marcel_vector_brand_svg = 2131232406;
		public static final int marcel_vector_briefcase_svg = 2131232407;
		public static final int marcel_vector_butcher_s_shop_svg = 2131232408;
		public static final int marcel_vector_calendar_067_svg = 2131232409;
		public static final int marcel_vector_calendar_refresh_123_svg = 2131232410;
		public static final int marcel_vector_camera_off_svg = 2131232411;
		public static final int marcel_vector_camera_svg = 2131232412;
		public static final int marcel_vector_camping_car_svg = 2131232413;
		public static final int marcel_vector_candle_svg = 2131232414;
		public static final int marcel_vector_car_041_svg = 2131232415;
		public static final int marcel_vector_car_face_139_svg = 2131232416;
		public static final int marcel_vector_car_wash_svg = 2131232417;
		public static final int marcel_vector_card_pass_svg = 2131232418;
		public static final int marcel_vector_carpool_area_svg = 2131232419;
		public static final int marcel_vector_carrefour_card_063_svg = 2131232420;
		public static final int marcel_vector_carrefour_card_black_055124_svg = 2131232421;
		public static final int marcel_vector_carrefour_delivery_042129_svg = 2131232422;
		public static final int marcel_vector_carrefour_pay_svg = 2131232423;
		public static final int marcel_vector_carrefour_services_057130_svg = 2131232424;
		public static final int marcel_vector_cart___active_svg = 2131232425;
		public static final int marcel_vector_cart___default_svg = 2131232426;
		public static final int marcel_vector_cart___disable_svg = 2131232427;
		public static final int marcel_vector_cart_check_122_svg = 2131232428;
		public static final int marcel_vector_cart_plus_127155_svg = 2131232429;
		public static final int marcel_vector_cash_desk_90_svg = 2131232430;
		public static final int marcel_vector_cast_svg = 2131232431;
		public static final int marcel_vector_chat_message_svg = 2131232432;
		public static final int marcel_vector_check_circle_087_svg = 2131232433;
		/**
		 * check_circle_full (2131232434) and check_circle_full_svg (2131232435) are distinct ids.
		 * The bare name sorts first because it is a prefix of the other. circle_cross_field,
		 * circle_warning_filled and info_filled pair with their _svg forms the same way, each bare
		 * name exactly one below its partner.
		 */
		public static final int marcel_vector_check_circle_full = 2131232434;
		public static final int marcel_vector_check_circle_full_svg = 2131232435;
		public static final int marcel_vector_check_square_svg = 2131232436;
		public static final int marcel_vector_chevron_down_003_svg = 2131232437;
		public static final int marcel_vector_chevron_left_005_svg = 2131232438;
		public static final int marcel_vector_chevron_right_004_svg = 2131232439;
		public static final int marcel_vector_chevron_up_002_svg = 2131232440;
		public static final int marcel_vector_chevrons_down_svg = 2131232441;
		public static final int marcel_vector_chevrons_left_svg = 2131232442;
		public static final int marcel_vector_chevrons_right_svg = 2131232443;
		public static final int marcel_vector_chevrons_up_down_109_svg = 2131232444;
		public static final int marcel_vector_chevrons_up_svg = 2131232445;
		public static final int marcel_vector_child_care_svg = 2131232446;
		public static final int marcel_vector_christmas_tree_svg = 2131232447;
		public static final int marcel_vector_chrome_svg = 2131232448;
		public static final int marcel_vector_circle_040_svg = 2131232449;
		public static final int marcel_vector_circle_cross_field = 2131232450;
		public static final int marcel_vector_circle_cross_field_svg = 2131232451;
		public static final int marcel_vector_circle_cross_svg = 2131232452;
		public static final int marcel_vector_circle_exclamation_svg = 2131232453;
		public static final int marcel_vector_circle_help_svg = 2131232454;
		public static final int marcel_vector_circle_info_053088_svg = 2131232455;
		public static final int marcel_vector_circle_minus_svg = 2131232456;
		public static final int marcel_vector_circle_plus_115_svg = 2131232457;
		public static final int marcel_vector_circle_warning_filled = 2131232458;
		public static final int marcel_vector_circle_warning_filled_svg = 2131232459;
		public static final int marcel_vector_city_car_svg = 2131232460;
		public static final int marcel_vector_clipboard_svg = 2131232461;
		public static final int marcel_vector_clock_072_svg = 2131232462;
		public static final int marcel_vector_cloud_drizzle_svg = 2131232463;
		public static final int marcel_vector_cloud_lightning_svg = 2131232464;
		public static final int marcel_vector_cloud_off_svg = 2131232465;
		public static final int marcel_vector_cloud_rain_svg = 2131232466;
		public static final int marcel_vector_cloud_snow_svg = 2131232467;
		public static final int marcel_vector_cloud_svg = 2131232468;
		public static final int marcel_vector_code_barre_077_svg = 2131232469;
		public static final int marcel_vector_code_svg = 2131232470;
		public static final int marcel_vector_codepen_svg = 2131232471;
		public static final int marcel_vector_codesandbox_svg = 2131232472;
		public static final int marcel_vector_coffee_svg = 2131232473;
		public static final int marcel_vector_columns_svg = 2131232474;
		public static final int marcel_vector_command_svg = 2131232475;
		public static final int marcel_vector_compass_svg = 2131232476;
		public static final int marcel_vector_computer_svg = 2131232477;
		public static final int marcel_vector_convertible_svg = 2131232478;
		public static final int marcel_vector_copy_133_svg = 2131232479;
		public static final int marcel_vector_corner_left_down_svg = 2131232480;
		public static final int marcel_vector_corner_left_up_svg = 2131232481;
		public static final int marcel_vector_corner_right_down_svg = 2131232482;
		public static final int marcel_vector_corner_right_up_svg = 2131232483;
		public static final int marcel_vector_corner_up_left_svg = 2131232484;
		public static final int marcel_vector_corner_up_right_svg = 2131232485;
		public static final int marcel_vector_cpu_svg = 2131232486;
		public static final int marcel_vector_credit_card_081_svg = 2131232487;
		public static final int marcel_vector_crop_svg = 2131232488;
		public static final int marcel_vector_crosshair_014_svg = 2131232489;
		public static final int marcel_vector_cursor_svg = 2131232490;
		public static final int marcel_vector_database_svg = 2131232491;
		public static final int marcel_vector_delete_left_136_svg = 2131232492;
		public static final int marcel_vector_delivery_082_svg = 2131232493;
		public static final int marcel_vector_delivery_time_slot_144_svg = 2131232494;
		public static final int marcel_vector_diagonal_coupon_056126_svg = 2131232495;
		public static final int marcel_vector_disc_svg = 2131232496;
		public static final int marcel_vector_distance_svg = 2131232497;
		public static final int marcel_vector_divide_square_svg = 2131232498;
		public static final int marcel_vector_divide_svg = 2131232499;
		public static final int marcel_vector_dollar_svg = 2131232500;
		public static final int marcel_vector_dotted_arrows_right_135_svg = 2131232501;
		public static final int marcel_vector_download_016_svg = 2131232502;
		public static final int marcel_vector_download_cloud_svg = 2131232503;
		public static final int marcel_vector_dribbble_svg = 2131232504;
		public static final int marcel_vector_drive_svg = 2131232505;
		public static final int marcel_vector_drive_time_slot_svg = 2131232506;
		public static final int marcel_vector_droplet_svg = 2131232507;
		public static final int marcel_vector_eco_label_111_svg = 2131232508;
		public static final int marcel_vector_edit_017_svg = 2131232509;
		/**
		 * Ordering is character by character, not numeric: edit_017_svg, edit_3_svg and
		 * edit_alt_svg follow '0' < '3' < 'a'. A name such as edit_10_svg would sort before
		 * edit_3_svg, even though 10 is larger than 3.
		 */
		public static final int marcel_vector_edit_3_svg = 2131232510;
		public static final int marcel_vector_edit_alt_svg = 2131232511;
		public static final int marcel_vector_error_octagon_svg = 2131232512;
		public static final int marcel_vector_euro_143_svg = 2131232513;
		public static final int marcel_vector_external_link_svg = 2131232514;
		public static final int marcel_vector_eye_off_034147_svg = 2131232515;
		public static final int marcel_vector_eye_on_033_svg = 2131232516;
		public static final int marcel_vector_facebook_036152_svg = 2131232517;
		public static final int marcel_vector_facture_154_svg = 2131232518;
		public static final int marcel_vector_fast_forward_svg = 2131232519;
		public static final int marcel_vector_fast_timer_svg = 2131232520;
		public static final int marcel_vector_feather_svg = 2131232521;
		public static final int marcel_vector_female_92_svg = 2131232522;
		public static final int marcel_vector_figma_svg = 2131232523;
		public static final int marcel_vector_file_minus_svg = 2131232524;
		public static final int marcel_vector_file_plus_svg = 2131232525;
		public static final int marcel_vector_file_svg = 2131232526;
		public static final int marcel_vector_file_text_099_svg = 2131232527;
		/**
		 * film__svg (2131232528) sorts before film_svg (2131232529) because its second underscore
		 * is below s. They are separate ids, and a lookup of one never yields the other.
		 */
		public static final int marcel_vector_film__svg = 2131232528;
		public static final int marcel_vector_film_svg = 2131232529;
		public static final int marcel_vector_filter_svg = 2131232530;
		public static final int marcel_vector_flag_svg = 2131232531;
		public static final int marcel_vector_folder_minus_svg = 2131232532;
		public static final int marcel_vector_folder_plus_svg = 2131232533;
		public static final int marcel_vector_folder_svg = 2131232534;
		public static final int marcel_vector_framer_svg = 2131232535;
		public static final int marcel_vector_frown_svg = 2131232536;
		public static final int marcel_vector_garden_center_svg = 2131232537;
		public static final int marcel_vector_gas_cylinder_svg = 2131232538;
		public static final int marcel_vector_gas_station_svg = 2131232539;
		public static final int marcel_vector_gift_144_svg = 2131232540;
		public static final int marcel_vector_gift_svg = 2131232541;
		public static final int marcel_vector_git_branch_svg = 2131232542;
		public static final int marcel_vector_git_commit_svg = 2131232543;
		public static final int marcel_vector_git_merge_svg = 2131232544;
		public static final int marcel_vector_git_pull_request_svg = 2131232545;
		public static final int marcel_vector_github_svg = 2131232546;
		public static final int marcel_vector_gitlab_svg = 2131232547;
		public static final int marcel_vector_globe_svg = 2131232548;
		public static final int marcel_vector_grid_049_svg = 2131232549;
		public static final int marcel_vector_handicapped_svg = 2131232550;
		public static final int marcel_vector_hard_drive_svg = 2131232551;
		public static final int marcel_vector_hash_svg = 2131232552;
		public static final int marcel_vector_headphones_svg = 2131232553;
		public static final int marcel_vector_help_132_svg = 2131232554;
		public static final int marcel_vector_hexagon_svg = 2131232555;
		/**
		 * home_020_svg (2131232556) precedes the home___ state fields because the digit 0 sorts
		 * below underscore. home_fill_svg, at 2131232560, sorts after the three states because f
		 * is above underscore.
		 */
		public static final int marcel_vector_home_020_svg = 2131232556;
		public static final int marcel_vector_home___active_svg = 2131232557;
		public static final int marcel_vector_home___default_svg = 2131232558;
		public static final int marcel_vector_home___disable_svg = 2131232559;
		public static final int marcel_vector_home_fill_svg = 2131232560;
		public static final int marcel_vector_hourglass_51_svg = 2131232561;
		public static final int marcel_vector_hybrid_svg = 2131232562;
		public static final int marcel_vector_identity_picture_svg = 2131232563;
		public static final int marcel_vector_image_svg = 2131232564;
		public static final int marcel_vector_inbox_svg = 2131232565;
		public static final int marcel_vector_info_filled = 2131232566;
		public static final int marcel_vector_info_filled_svg = 2131232567;
		public static final int marcel_vector_innit__94_svg = 2131232568;
		public static final int marcel_vector_instagram_037153_svg = 2131232569;
		public static final int marcel_vector_intercom_044_svg = 2131232570;
		public static final int marcel_vector_italic_svg = 2131232571;
		public static final int marcel_vector_itinerary_full_018_svg = 2131232572;
		public static final int marcel_vector_itinerary_svg = 2131232573;
		public static final int marcel_vector_jewelry_store_svg = 2131232574;
		public static final int marcel_vector_key_050_svg = 2131232575;
		public static final int marcel_vector_key_svg = 2131232576;
		public static final int marcel_vector_laundry_svg = 2131232577;
		public static final int marcel_vector_layers_svg = 2131232578;
		public static final int marcel_vector_layout_59_svg = 2131232579;
		public static final int marcel_vector_life_buoy_svg = 2131232580;
		public static final int marcel_vector_like_fill_024_svg = 2131232581;
		public static final int marcel_vector_like_outline_023_svg = 2131232582;
		public static final int marcel_vector_link_alt_svg = 2131232583;
		public static final int marcel_vector_link_svg = 2131232584;
		public static final int marcel_vector_linkedin_svg = 2131232585;
		public static final int marcel_vector_list_047_svg = 2131232586;
		public static final int marcel_vector_list_112_svg = 2131232587;
		public static final int marcel_vector_loading_svg = 2131232588;
		public static final int marcel_vector_lock_031_svg = 2131232589;
		public static final int marcel_vector_log_in_svg = 2131232590;
		public static final int marcel_vector_log_out_134_svg = 2131232591;
		public static final int marcel_vector_mail_068_svg = 2131232592;
		public static final int marcel_vector_mail_open_102_svg = 2131232593;
		public static final int marcel_vector_male_91_svg = 2131232594;
		public static final int marcel_vector_manual_svg = 2131232595;
		public static final int marcel_vector_map_svg = 2131232596;
		public static final int marcel_vector_maximize_svg = 2131232597;
		public static final int marcel_vector_megaphone_131_svg = 2131232598;
		public static final int marcel_vector_meh_svg = 2131232599;
		public static final int marcel_vector_menu_045048_svg = 2131232600;
		public static final int marcel_vector_message_circle_svg = 2131232601;
		public static final int marcel_vector_message_square_101_svg = 2131232602;
		public static final int marcel_vector_messages_101_svg = 2131232603;
		public static final int marcel_vector_messenger_086_svg = 2131232604;
		public static final int marcel_vector_mic_off_svg = 2131232605;
		public static final int marcel_vector_mic_svg = 2131232606;
		public static final int marcel_vector_minibus_svg = 2131232607;
		public static final int marcel_vector_minimize_svg = 2131232608;
		public static final int marcel_vector_missing_image_107_svg = 2131232609;
		public static final int marcel_vector_money_079093_svg = 2131232610;
		public static final int marcel_vector_moon_svg = 2131232611;
		public static final int marcel_vector_more_horizontal_svg = 2131232612;
		public static final int marcel_vector_more_vertical_114117_svg = 2131232613;
		public static final int marcel_vector_mouse_pointer_svg = 2131232614;
		public static final int marcel_vector_move_svg = 2131232615;
		public static final int marcel_vector_music_svg = 2131232616;
		public static final int marcel_vector_my_products_058_svg = 2131232617;
		public static final int marcel_vector_my_products_103_svg = 2131232618;
		public static final int marcel_vector_navigation_alt_svg = 2131232619;
		public static final int marcel_vector_navigation_svg = 2131232620;
		public static final int marcel_vector_octagon_svg = 2131232621;
		public static final int marcel_vector_parcel_alt_svg = 2131232622;
		public static final int marcel_vector_parcel_relay_svg = 2131232623;
		public static final int marcel_vector_parcel_svg = 2131232624;
		public static final int marcel_vector_parking_svg = 2131232625;
		public static final int marcel_vector_pause_circle_svg = 2131232626;
		public static final int marcel_vector_pause_svg = 2131232627;
		public static final int marcel_vector_pedestrian_043_svg = 2131232628;
		public static final int marcel_vector_pen_tool_svg = 2131232629;
		public static final int marcel_vector_percent_svg = 2131232630;
		public static final int marcel_vector_petrol_svg = 2131232631;
		public static final int marcel_vector_phone_069_svg = 2131232632;
		public static final int marcel_vector_phone_call_svg = 2131232633;
		public static final int marcel_vector_phone_forwarded_svg = 2131232634;
		public static final int marcel_vector_phone_incoming_svg = 2131232635;
		public static final int marcel_vector_phone_missed_svg = 2131232636;
		public static final int marcel_vector_phone_off_svg = 2131232637;
		public static final int marcel_vector_phone_outgoing_svg = 2131232638;
		public static final int marcel_vector_photo_svg = 2131232639;
		public static final int marcel_vector_photocopy_svg = 2131232640;
		public static final int marcel_vector_pie_chart_svg = 2131232641;
		public static final int marcel_vector_pin_fill_028_svg = 2131232642;
		public static final int marcel_vector_pin_house_svg = 2131232643;
		public static final int marcel_vector_pin_outline_080_svg = 2131232644;
		public static final int marcel_vector_pinterest_038_svg = 2131232645;
		public static final int marcel_vector_placeholder_001_svg = 2131232646;
		public static final int marcel_vector_play_circle_svg = 2131232647;
		public static final int marcel_vector_play_svg = 2131232648;
		public static final int marcel_vector_plus_square_svg = 2131232649;
		public static final int marcel_vector_pocket_svg = 2131232650;
		public static final int marcel_vector_post_office_svg = 2131232651;
		public static final int marcel_vector_power_svg = 2131232652;
		public static final int marcel_vector_press_svg = 2131232653;
		public static final int marcel_vector_prime_083_svg = 2131232654;
		public static final int marcel_vector_printer_071_svg = 2131232655;
		public static final int marcel_vector_product_list_104_svg = 2131232656;
		public static final int marcel_vector_products_052_svg = 2131232657;
		public static final int marcel_vector_promo_054116_svg = 2131232658;
		public static final int marcel_vector_promotion_fill_svg = 2131232659;
		public static final int marcel_vector_promotion_svg = 2131232660;
		public static final int marcel_vector_radio_svg = 2131232661;
		public static final int marcel_vector_refresh_141_svg = 2131232662;
		public static final int marcel_vector_refresh_cycle_svg = 2131232663;
		public static final int marcel_vector_refrigerated_trailer_svg = 2131232664;
		public static final int marcel_vector_repeat_svg = 2131232665;
		public static final int marcel_vector_replace_012_svg = 2131232666;
		public static final int marcel_vector_restaurant_svg = 2131232667;
		public static final int marcel_vector_return_product_156_svg = 2131232668;
		public static final int marcel_vector_reversing_camera_svg = 2131232669;
		public static final int marcel_vector_rewind_svg = 2131232670;
		public static final int marcel_vector_rotate_left_svg = 2131232671;
		public static final int marcel_vector_rotate_right_svg = 2131232672;
		public static final int marcel_vector_rss_svg = 2131232673;
		public static final int marcel_vector_save_svg = 2131232674;
		public static final int marcel_vector_scan_076_svg = 2131232675;
		public static final int marcel_vector_scan_lib_svg = 2131232676;
		public static final int marcel_vector_scan_search_075_svg = 2131232677;
		public static final int marcel_vector_scissors_svg = 2131232678;
		public static final int marcel_vector_search_019_svg = 2131232679;
		public static final int marcel_vector_search___active_svg = 2131232680;
		public static final int marcel_vector_search___default_svg = 2131232681;
		public static final int marcel_vector_search___disable_svg = 2131232682;
		public static final int marcel_vector_search_fill_svg = 2131232683;
		public static final int marcel_vector_search_rayon___active_svg = 2131232684;
		public static final int marcel_vector_search_rayon___default_svg = 2131232685;
		public static final int marcel_vector_search_rayon___disable_svg = 2131232686;
		public static final int marcel_vector_search_shelves_fill_svg = 2131232687;
		public static final int marcel_vector_search_shelves_svg = 2131232688;
		public static final int marcel_vector_sedan_svg = 2131232689;
		public static final int marcel_vector_send_085_svg = 2131232690;
		public static final int marcel_vector_server_svg = 2131232691;
		public static final int marcel_vector_settings_065_svg = 2131232692;
		public static final int marcel_vector_share_svg = 2131232693;
		public static final int marcel_vector_shield_off_svg = 2131232694;
		public static final int marcel_vector_shield_svg = 2131232695;
		public static final int marcel_vector_shopping_cart_021022_svg = 2131232696;
		public static final int marcel_vector_shopping_cart_fill_svg = 2131232697;
		public static final int marcel_vector_shuffle_svg = 2131232698;
		public static final int marcel_vector_sidebar_svg = 2131232699;
		public static final int marcel_vector_skip_back_svg = 2131232700;
		public static final int marcel_vector_skip_forward_svg = 2131232701;
		public static final int marcel_vector_slack_svg = 2131232702;
		public static final int marcel_vector_slash_svg = 2131232703;
		public static final int marcel_vector_sliders_046_svg = 2131232704;
		public static final int marcel_vector_smartphone_070_svg = 2131232705;
		public static final int marcel_vector_smile_svg = 2131232706;
		public static final int marcel_vector_sofa_svg = 2131232707;
		public static final int marcel_vector_software_svg = 2131232708;
		public static final int marcel_vector_speaker_svg = 2131232709;
		public static final int marcel_vector_spinner_svg = 2131232710;
		public static final int marcel_vector_square_svg = 2131232711;
		public static final int marcel_vector_star_fill_159_svg = 2131232712;
		public static final int marcel_vector_star_outline_073158_svg = 2131232713;
		public static final int marcel_vector_star_semi_fill_160_svg = 2131232714;
		public static final int marcel_vector_stop_circle_svg = 2131232715;
		public static final int marcel_vector_store_027_svg = 2131232716;
		public static final int marcel_vector_straight_arrows_angle_left_svg = 2131232717;
		public static final int marcel_vector_straight_arrows_angle_right_106_svg = 2131232718;
		public static final int marcel_vector_straight_arrows_down_left_svg = 2131232719;
		public static final int marcel_vector_straight_arrows_down_right_svg = 2131232720;
		public static final int marcel_vector_straight_arrows_down_svg = 2131232721;
		public static final int marcel_vector_straight_arrows_expand_svg = 2131232722;
		public static final int marcel_vector_straight_arrows_left_007_svg = 2131232723;
		public static final int marcel_vector_straight_arrows_replace_011_svg = 2131232724;
		public static final int marcel_vector_straight_arrows_right_006_svg = 2131232725;
		public static final int marcel_vector_straight_arrows_up_collapse_svg = 2131232726;
		public static final int marcel_vector_straight_arrows_up_left_svg = 2131232727;
		public static final int marcel_vector_straight_arrows_up_right_078_svg = 2131232728;
		public static final int marcel_vector_straight_arrows_up_svg = 2131232729;
		public static final int marcel_vector_sun_svg = 2131232730;
		public static final int marcel_vector_sunrise_svg = 2131232731;
		public static final int marcel_vector_sunset_svg = 2131232732;
		public static final int marcel_vector_suv_svg = 2131232733;
		public static final int marcel_vector_symbol_check_015_svg = 2131232734;
		public static final int marcel_vector_symbol_minus_010_svg = 2131232735;
		public static final int marcel_vector_symbol_plus_009_svg = 2131232736;
		public static final int marcel_vector_symbol_times_008_svg = 2131232737;
		public static final int marcel_vector_table_svg = 2131232738;
		public static final int marcel_vector_tablet_svg = 2131232739;
		public static final int marcel_vector_target_svg = 2131232740;
		public static final int marcel_vector_terminal_svg = 2131232741;
		public static final int marcel_vector_text_svg = 2131232742;
		public static final int marcel_vector_thermometer_svg = 2131232743;
		public static final int marcel_vector_thumbs_down_svg = 2131232744;
		public static final int marcel_vector_thumbs_up_svg = 2131232745;
		public static final int marcel_vector_ticket_restaurant_svg = 2131232746;
		public static final int marcel_vector_tiktok_151_svg = 2131232747;
		public static final int marcel_vector_times_square_svg = 2131232748;
		public static final int marcel_vector_tire_inflation_svg = 2131232749;
		public static final int marcel_vector_toggle_left_svg = 2131232750;
		public static final int marcel_vector_toggle_right_svg = 2131232751;
		public static final int marcel_vector_tool_svg = 2131232752;
		public static final int marcel_vector_train_138_svg = 2131232753;
		public static final int marcel_vector_trash_013_svg = 2131232754;
		public static final int marcel_vector_trash_alt_svg = 2131232755;
		public static final int marcel_vector_trello_svg = 2131232756;
		public static final int marcel_vector_trending_down_svg = 2131232757;
		public static final int marcel_vector_trending_up_svg = 2131232758;
		public static final int marcel_vector_triangle_svg = 2131232759;
		public static final int marcel_vector_trolley_svg = 2131232760;
		public static final int marcel_vector_truck_128_svg = 2131232761;
		public static final int marcel_vector_tv_svg = 2131232762;
		public static final int marcel_vector_twitch_svg = 2131232763;
		public static final int marcel_vector_twitter_039149_svg = 2131232764;
		public static final int marcel_vector_two_hours_timer_svg = 2131232765;
		public static final int marcel_vector_umbrella_svg = 2131232766;
		public static final int marcel_vector_underline_svg = 2131232767;
		public static final int marcel_vector_unlock_032_svg = 2131232768;
		public static final int marcel_vector_upload_145_svg = 2131232769;
		public static final int marcel_vector_upload_cloud_svg = 2131232770;
		public static final int marcel_vector_user_025026_svg = 2131232771;
		public static final int marcel_vector_user_card_064_svg = 2131232772;
		public static final int marcel_vector_user_check_svg = 2131232773;
		public static final int marcel_vector_user_minus_svg = 2131232774;
		public static final int marcel_vector_user_plus_svg = 2131232775;
		public static final int marcel_vector_user_x_svg = 2131232776;
		public static final int marcel_vector_users_svg = 2131232777;
		public static final int marcel_vector_van_alt_svg = 2131232778;
		public static final int marcel_vector_variable_weight_157_svg = 2131232779;
		public static final int marcel_vector_vector_svg = 2131232780;
		public static final int marcel_vector_video_off_svg = 2131232781;
		public static final int marcel_vector_video_svg = 2131232782;
		public static final int marcel_vector_voicemail_svg = 2131232783;
		public static final int marcel_vector_volume_minus_svg = 2131232784;
		public static final int marcel_vector_volume_off_svg = 2131232785;
		public static final int marcel_vector_volume_plus_svg = 2131232786;
		public static final int marcel_vector_volume_svg = 2131232787;
		public static final int marcel_vector_walk_137_svg = 2131232788;
		public static final int marcel_vector_watch_svg = 2131232789;
		public static final int marcel_vector_wifi_off_svg = 2131232790;
		public static final int marcel_vector_wifi_svg = 2131232791;
		public static final int marcel_vector_wind_svg = 2131232792;
		public static final int marcel_vector_youtube_035150_svg = 2131232793;
		public static final int marcel_vector_zap_off_svg = 2131232794;
		public static final int marcel_vector_zap_svg = 2131232795;
		public static final int marcel_vector_zoom_in_029_svg = 2131232796;
		/**
		 * Highest drawable id, 2131232797. A bounds test on the whole drawable block uses this
		 * value and 2131232024. Any name that sorts after zoom_out_030_svg would land beyond this
		 * value.
		 */
		public static final int marcel_vector_zoom_out_030_svg = 2131232797;
	}

}
