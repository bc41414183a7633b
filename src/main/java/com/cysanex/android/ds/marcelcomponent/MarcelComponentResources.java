/*
 * Gathers font and drawable resource IDs under two nested holder classes, so callers reach each
 * asset through MarcelComponentResources.MarcelFonts or MarcelComponentResources.MarcelDrawables
 * instead of through R. Every field is a public static final int copied from the matching R.font
 * or R.drawable entry. Nothing is computed, cached or changed afterwards, so the holders carry no
 * state beyond those numbers and need no call order. Data flows one way: the resource build
 * assigns the IDs in R, this class re-exposes them, and a caller hands one to an Android API that
 * needs a Context to turn it into a Typeface or Drawable.
 */
package com.cysanex.android.ds.marcelcomponent;

/**
 * Acts only as a namespace: it is final, declares no fields or methods of its own, and every value
 * lives in a static nested class, so nothing here depends on an instance. R is used without an
 * import, so it resolves to the R class of this same package, which the Android build generates
 * from the module's res folder. A field here compiles only while a resource of exactly that type
 * and name exists there. Adding a new category of resources means adding another static nested
 * class next to the two below.
 */
public final class MarcelComponentResources {

	/**
	 * Holds the two font resource IDs. An R.font ID names a font file or a font-family XML under
	 * res/font. Turning it into a Typeface takes a Context, for example through
	 * ResourcesCompat.getFont(context, id), which throws Resources.NotFoundException if the ID
	 * resolves to nothing in the running package. The class is final and has no instance members,
	 * so it is read only through its static fields.
	 */
	public static final class MarcelFonts {
		/**
		 * Android resource IDs are packed as 0xPPTTEEEE: a package byte, a type byte and an entry
		 * index. In a typical app build the package byte is 0x7f, so this value looks like
		 * 0x7fTTEEEE. Fonts and drawables get different type bytes, so this number can never equal
		 * any ID in MarcelDrawables, even when two names look alike. The exact value is assigned
		 * by the resource build and can change whenever resources are added or removed, so it is
		 * read through this field at run time and is not suited to being written to storage.
		 */
		public static final int ubuntu_bold = R.font.ubuntu_bold;
		/**
		 * The regular face is a separate resource entry from the bold field above and receives its
		 * own ID. Nothing in this class links the two as one family, so bold text comes from
		 * resolving the bold field, since this ID carries only the regular file.
		 */
		public static final int ubuntu_regular = R.font.ubuntu_regular;
	}

	/**
	 * Holds one flat list of 774 drawable IDs: 328 fields prefixed marcel_bitmap_ followed by 446
	 * prefixed marcel_vector_. The prefix is part of the resource name and no code here checks it,
	 * so it groups entries only by convention. Fields are sorted by the character codes of their
	 * names: '_' (0x5F) sorts after every digit and before every lowercase letter (0x61 to 0x7A),
	 * which explains placements that look out of alphabetical order. Declaration order has no
	 * effect at run time; it only makes a misplaced entry easy to spot when scanning.
	 */
	public static final class MarcelDrawables {
		/**
		 * Every field in both nested classes follows this pattern: a public static final int whose
		 * initializer reads the same-named entry in R. The int is the resource ID, not the image.
		 * Decoding happens only when a caller resolves it, for example with
		 * ContextCompat.getDrawable(context, id) or ImageView.setImageResource(id). Keeping the
		 * field name identical to the resource name means a search for either one finds both.
		 * Renaming or deleting the resource file breaks this line at compile time instead of
		 * leaving a stale number that fails at run time.
		 */
		public static final int marcel_bitmap_abkhazia = R.drawable.marcel_bitmap_abkhazia;
		public static final int marcel_bitmap_afghanistan = R.drawable.marcel_bitmap_afghanistan;
		/**
		 * marcel_bitmap_aland_islands and marcel_bitmap_alandislands on the next line are two
		 * distinct resource names, so they receive two distinct IDs even if their files hold the
		 * same picture. The same holds for every underscored and joined pair in this group, such
		 * as american_samoa and americansamoa below. A stored ID compared against one of the pair
		 * never matches the other. The underscored form sorts first because '_' (0x5F) is lower
		 * than 'i' (0x69).
		 */
		public static final int marcel_bitmap_aland_islands = R.drawable.marcel_bitmap_aland_islands;
		public static final int marcel_bitmap_alandislands = R.drawable.marcel_bitmap_alandislands;
		public static final int marcel_bitmap_albania = R.drawable.marcel_bitmap_albania;
		public static final int marcel_bitmap_algeria = R.drawable.marcel_bitmap_algeria;
		public static final int marcel_bitmap_american_samoa = R.drawable.marcel_bitmap_american_samoa;
		public static final int marcel_bitmap_americansamoa = R.drawable.marcel_bitmap_americansamoa;
		public static final int marcel_bitmap_andorra = R.drawable.marcel_bitmap_andorra;
		public static final int marcel_bitmap_angola = R.drawable.marcel_bitmap_angola;
		public static final int marcel_bitmap_anguilla = R.drawable.marcel_bitmap_anguilla;
		/**
		 * Android resource file names may contain only lowercase a to z, digits and '_'. That is
		 * why multi-word names here are written either with '_' or run together, and why no field
		 * uses capitals, hyphens or spaces. A new field has to keep to the same characters,
		 * because its R entry can only exist under such a name.
		 */
		public static final int marcel_bitmap_antigua_and_barbuda = R.drawable.marcel_bitmap_antigua_and_barbuda;
		public static final int marcel_bitmap_antiguaandbarbuda = R.drawable.marcel_bitmap_antiguaandbarbuda;
		public static final int marcel_bitmap_argentina = R.drawable.marcel_bitmap_argentina;
		public static final int marcel_bitmap_armenia = R.drawable.marcel_bitmap_armenia;
		public static final int marcel_bitmap_aruba = R.drawable.marcel_bitmap_aruba;
		public static final int marcel_bitmap_australia = R.drawable.marcel_bitmap_australia;
		public static final int marcel_bitmap_austria = R.drawable.marcel_bitmap_austria;
		public static final int marcel_bitmap_azerbaijan = R.drawable.marcel_bitmap_azerbaijan;
		public static final int marcel_bitmap_azores_islands = R.drawable.marcel_bitmap_azores_islands;
		public static final int marcel_bitmap_azoresislands = R.drawable.marcel_bitmap_azoresislands;
		public static final int marcel_bitmap_bahamas = R.drawable.marcel_bitmap_bahamas;
		public static final int marcel_bitmap_bahrain = R.drawable.marcel_bitmap_bahrain;
		public static final int marcel_bitmap_balearic_islands = R.drawable.marcel_bitmap_balearic_islands;
		public static final int marcel_bitmap_balearicislands = R.drawable.marcel_bitmap_balearicislands;
		public static final int marcel_bitmap_bangladesh = R.drawable.marcel_bitmap_bangladesh;
		public static final int marcel_bitmap_barbados = R.drawable.marcel_bitmap_barbados;
		public static final int marcel_bitmap_basque_country = R.drawable.marcel_bitmap_basque_country;
		public static final int marcel_bitmap_basquecountry = R.drawable.marcel_bitmap_basquecountry;
		public static final int marcel_bitmap_belarus = R.drawable.marcel_bitmap_belarus;
		public static final int marcel_bitmap_belgium = R.drawable.marcel_bitmap_belgium;
		public static final int marcel_bitmap_belize = R.drawable.marcel_bitmap_belize;
		public static final int marcel_bitmap_benin = R.drawable.marcel_bitmap_benin;
		public static final int marcel_bitmap_bermuda = R.drawable.marcel_bitmap_bermuda;
		public static final int marcel_bitmap_bhutan = R.drawable.marcel_bitmap_bhutan;
		public static final int marcel_bitmap_bolivia = R.drawable.marcel_bitmap_bolivia;
		public static final int marcel_bitmap_bonaire = R.drawable.marcel_bitmap_bonaire;
		public static final int marcel_bitmap_bosnia_and_herzegovina = R.drawable.marcel_bitmap_bosnia_and_herzegovina;
		public static final int marcel_bitmap_bosniaandherzegovina = R.drawable.marcel_bitmap_bosniaandherzegovina;
		public static final int marcel_bitmap_botswana = R.drawable.marcel_bitmap_botswana;
		public static final int marcel_bitmap_brazil = R.drawable.marcel_bitmap_brazil;
		/**
		 * The three underscored british names come before their three joined forms instead of
		 * alternating pair by pair, because comparison stops at the first character that differs.
		 * After british, '_' beats every letter, so british_columbia,
		 * british_indian_ocean_territory and british_virgin_islands all sort ahead of
		 * britishcolumbia. A new name starting with british_ belongs in the first run, and one
		 * starting with british followed by a letter belongs in the second.
		 */
		public static final int marcel_bitmap_british_columbia = R.drawable.marcel_bitmap_british_columbia;
		public static final int marcel_bitmap_british_indian_ocean_territory = R.drawable.marcel_bitmap_british_indian_ocean_territory;
		public static final int marcel_bitmap_british_virgin_islands = R.drawable.marcel_bitmap_british_virgin_islands;
		public static final int marcel_bitmap_britishcolumbia = R.drawable.marcel_bitmap_britishcolumbia;
		public static final int marcel_bitmap_britishindianoceanterritory = R.drawable.marcel_bitmap_britishindianoceanterritory;
		public static final int marcel_bitmap_britishvirginislands = R.drawable.marcel_bitmap_britishvirginislands;
		public static final int marcel_bitmap_brunei = R.drawable.marcel_bitmap_brunei;
		public static final int marcel_bitmap_bulgaria = R.drawable.marcel_bitmap_bulgaria;
		public static final int marcel_bitmap_burkina_faso = R.drawable.marcel_bitmap_burkina_faso;
		public static final int marcel_bitmap_burkinafaso = R.drawable.marcel_bitmap_burkinafaso;
		public static final int marcel_bitmap_burundi = R.drawable.marcel_bitmap_burundi;
		public static final int marcel_bitmap_cambodia = R.drawable.marcel_bitmap_cambodia;
		public static final int marcel_bitmap_cameroon = R.drawable.marcel_bitmap_cameroon;
		public static final int marcel_bitmap_canada = R.drawable.marcel_bitmap_canada;
		public static final int marcel_bitmap_canary_islands = R.drawable.marcel_bitmap_canary_islands;
		public static final int marcel_bitmap_canaryislands = R.drawable.marcel_bitmap_canaryislands;
		public static final int marcel_bitmap_cape_verde = R.drawable.marcel_bitmap_cape_verde;
		public static final int marcel_bitmap_capeverde = R.drawable.marcel_bitmap_capeverde;
		public static final int marcel_bitmap_cayman_islands = R.drawable.marcel_bitmap_cayman_islands;
		public static final int marcel_bitmap_caymanislands = R.drawable.marcel_bitmap_caymanislands;
		public static final int marcel_bitmap_central_african_republic = R.drawable.marcel_bitmap_central_african_republic;
		public static final int marcel_bitmap_centralafricanrepublic = R.drawable.marcel_bitmap_centralafricanrepublic;
		public static final int marcel_bitmap_ceuta = R.drawable.marcel_bitmap_ceuta;
		public static final int marcel_bitmap_chad = R.drawable.marcel_bitmap_chad;
		public static final int marcel_bitmap_chile = R.drawable.marcel_bitmap_chile;
		public static final int marcel_bitmap_china = R.drawable.marcel_bitmap_china;
		public static final int marcel_bitmap_christmas_island = R.drawable.marcel_bitmap_christmas_island;
		public static final int marcel_bitmap_christmasisland = R.drawable.marcel_bitmap_christmasisland;
		public static final int marcel_bitmap_cocos_island = R.drawable.marcel_bitmap_cocos_island;
		public static final int marcel_bitmap_cocosisland = R.drawable.marcel_bitmap_cocosisland;
		public static final int marcel_bitmap_colombia = R.drawable.marcel_bitmap_colombia;
		public static final int marcel_bitmap_comoros = R.drawable.marcel_bitmap_comoros;
		/**
		 * marcel_bitmap_component sits among the other bitmap entries purely by sort order,
		 * between comoros and cook_islands. The shared prefix is the only thing grouping it with
		 * them, and it is referenced the same way as every other drawable ID here.
		 */
		public static final int marcel_bitmap_component = R.drawable.marcel_bitmap_component;
		public static final int marcel_bitmap_cook_islands = R.drawable.marcel_bitmap_cook_islands;
		public static final int marcel_bitmap_cookislands = R.drawable.marcel_bitmap_cookislands;
		public static final int marcel_bitmap_corsica = R.drawable.marcel_bitmap_corsica;
		public static final int marcel_bitmap_costa_rica = R.drawable.marcel_bitmap_costa_rica;
		public static final int marcel_bitmap_costarica = R.drawable.marcel_bitmap_costarica;
		public static final int marcel_bitmap_croatia = R.drawable.marcel_bitmap_croatia;
		public static final int marcel_bitmap_cuba = R.drawable.marcel_bitmap_cuba;
		public static final int marcel_bitmap_curacao = R.drawable.marcel_bitmap_curacao;
		public static final int marcel_bitmap_czech_republic = R.drawable.marcel_bitmap_czech_republic;
		public static final int marcel_bitmap_czechrepublic = R.drawable.marcel_bitmap_czechrepublic;
		/**
		 * For long names the two spellings differ by several characters, here four underscores,
		 * yet each maps to its own resource. The R field is looked up by the exact identifier, and
		 * both spellings exist. So an edit that drops or adds underscores still compiles and
		 * quietly points at the twin instead of raising an error.
		 */
		public static final int marcel_bitmap_democratic_republic_of_congo = R.drawable.marcel_bitmap_democratic_republic_of_congo;
		public static final int marcel_bitmap_democraticrepublicofcongo = R.drawable.marcel_bitmap_democraticrepublicofcongo;
		public static final int marcel_bitmap_denmark = R.drawable.marcel_bitmap_denmark;
		public static final int marcel_bitmap_djibouti = R.drawable.marcel_bitmap_djibouti;
		public static final int marcel_bitmap_dominica = R.drawable.marcel_bitmap_dominica;
		public static final int marcel_bitmap_dominican_republic = R.drawable.marcel_bitmap_dominican_republic;
		public static final int marcel_bitmap_dominicanrepublic = R.drawable.marcel_bitmap_dominicanrepublic;
		public static final int marcel_bitmap_east_timor = R.drawable.marcel_bitmap_east_timor;
		public static final int marcel_bitmap_easttimor = R.drawable.marcel_bitmap_easttimor;
		public static final int marcel_bitmap_ecuador = R.drawable.marcel_bitmap_ecuador;
		public static final int marcel_bitmap_egypt = R.drawable.marcel_bitmap_egypt;
		public static final int marcel_bitmap_el_salvador = R.drawable.marcel_bitmap_el_salvador;
		public static final int marcel_bitmap_elsalvador = R.drawable.marcel_bitmap_elsalvador;
		/**
		 * england, scotland and wales each appear only as single words. Each has its own ID,
		 * separate from united_kingdom and unitedkingdom further down, and nothing in this class
		 * relates one region's ID to another's.
		 */
		public static final int marcel_bitmap_england = R.drawable.marcel_bitmap_england;
		public static final int marcel_bitmap_equatorial_guinea = R.drawable.marcel_bitmap_equatorial_guinea;
		public static final int marcel_bitmap_equatorialguinea = R.drawable.marcel_bitmap_equatorialguinea;
		public static final int marcel_bitmap_eritrea = R.drawable.marcel_bitmap_eritrea;
		public static final int marcel_bitmap_estonia = R.drawable.marcel_bitmap_estonia;
		public static final int marcel_bitmap_ethiopia = R.drawable.marcel_bitmap_ethiopia;
		/**
		 * Entries in the bitmap group are not limited to countries: european_union and
		 * europeanunion here, and nato and united_nations further down, share the same prefix and
		 * the same int type. Nothing in the code tells them apart from the other entries.
		 */
		public static final int marcel_bitmap_european_union = R.drawable.marcel_bitmap_european_union;
		public static final int marcel_bitmap_europeanunion = R.drawable.marcel_bitmap_europeanunion;
		public static final int marcel_bitmap_falkland_islands = R.drawable.marcel_bitmap_falkland_islands;
		public static final int marcel_bitmap_falklandislands = R.drawable.marcel_bitmap_falklandislands;
		public static final int marcel_bitmap_fiji = R.drawable.marcel_bitmap_fiji;
		public static final int marcel_bitmap_finland = R.drawable.marcel_bitmap_finland;
		public static final int marcel_bitmap_france = R.drawable.marcel_bitmap_france;
		public static final int marcel_bitmap_french_polynesia = R.drawable.marcel_bitmap_french_polynesia;
		public static final int marcel_bitmap_frenchpolynesia = R.drawable.marcel_bitmap_frenchpolynesia;
		public static final int marcel_bitmap_gabon = R.drawable.marcel_bitmap_gabon;
		public static final int marcel_bitmap_galapagos_islands = R.drawable.marcel_bitmap_galapagos_islands;
		public static final int marcel_bitmap_galapagosislands = R.drawable.marcel_bitmap_galapagosislands;
		public static final int marcel_bitmap_gambia = R.drawable.marcel_bitmap_gambia;
		public static final int marcel_bitmap_georgia = R.drawable.marcel_bitmap_georgia;
		public static final int marcel_bitmap_germany = R.drawable.marcel_bitmap_germany;
		public static final int marcel_bitmap_ghana = R.drawable.marcel_bitmap_ghana;
		public static final int marcel_bitmap_gibraltar = R.drawable.marcel_bitmap_gibraltar;
		public static final int marcel_bitmap_greece = R.drawable.marcel_bitmap_greece;
		public static final int marcel_bitmap_greenland = R.drawable.marcel_bitmap_greenland;
		public static final int marcel_bitmap_grenada = R.drawable.marcel_bitmap_grenada;
		public static final int marcel_bitmap_guam = R.drawable.marcel_bitmap_guam;
		public static final int marcel_bitmap_guatemala = R.drawable.marcel_bitmap_guatemala;
		public static final int marcel_bitmap_guernsey = R.drawable.marcel_bitmap_guernsey;
		public static final int marcel_bitmap_guinea = R.drawable.marcel_bitmap_guinea;
		public static final int marcel_bitmap_guinea_bissau = R.drawable.marcel_bitmap_guinea_bissau;
		public static final int marcel_bitmap_guineabissau = R.drawable.marcel_bitmap_guineabissau;
		public static final int marcel_bitmap_haiti = R.drawable.marcel_bitmap_haiti;
		public static final int marcel_bitmap_hawaii = R.drawable.marcel_bitmap_hawaii;
		public static final int marcel_bitmap_honduras = R.drawable.marcel_bitmap_honduras;
		public static final int marcel_bitmap_hong_kong = R.drawable.marcel_bitmap_hong_kong;
		public static final int marcel_bitmap_hongkong = R.drawable.marcel_bitmap_hongkong;
		public static final int marcel_bitmap_hungary = R.drawable.marcel_bitmap_hungary;
		public static final int marcel_bitmap_iceland = R.drawable.marcel_bitmap_iceland;
		public static final int marcel_bitmap_india = R.drawable.marcel_bitmap_india;
		public static final int marcel_bitmap_indonesia = R.drawable.marcel_bitmap_indonesia;
		public static final int marcel_bitmap_iran = R.drawable.marcel_bitmap_iran;
		public static final int marcel_bitmap_iraq = R.drawable.marcel_bitmap_iraq;
		public static final int marcel_bitmap_ireland = R.drawable.marcel_bitmap_ireland;
		public static final int marcel_bitmap_isle_of_man = R.drawable.marcel_bitmap_isle_of_man;
		public static final int marcel_bitmap_isleofman = R.drawable.marcel_bitmap_isleofman;
		public static final int marcel_bitmap_israel = R.drawable.marcel_bitmap_israel;
		public static final int marcel_bitmap_italy = R.drawable.marcel_bitmap_italy;
		public static final int marcel_bitmap_ivory_coast = R.drawable.marcel_bitmap_ivory_coast;
		public static final int marcel_bitmap_ivorycoast = R.drawable.marcel_bitmap_ivorycoast;
		public static final int marcel_bitmap_jamaica = R.drawable.marcel_bitmap_jamaica;
		public static final int marcel_bitmap_japan = R.drawable.marcel_bitmap_japan;
		public static final int marcel_bitmap_jersey = R.drawable.marcel_bitmap_jersey;
		public static final int marcel_bitmap_jordan = R.drawable.marcel_bitmap_jordan;
		public static final int marcel_bitmap_kazakhstan = R.drawable.marcel_bitmap_kazakhstan;
		public static final int marcel_bitmap_kenya = R.drawable.marcel_bitmap_kenya;
		public static final int marcel_bitmap_kiribati = R.drawable.marcel_bitmap_kiribati;
		public static final int marcel_bitmap_kosovo = R.drawable.marcel_bitmap_kosovo;
		public static final int marcel_bitmap_kwait = R.drawable.marcel_bitmap_kwait;
		public static final int marcel_bitmap_kyrgyzstan = R.drawable.marcel_bitmap_kyrgyzstan;
		public static final int marcel_bitmap_laos = R.drawable.marcel_bitmap_laos;
		public static final int marcel_bitmap_latvia = R.drawable.marcel_bitmap_latvia;
		public static final int marcel_bitmap_lebanon = R.drawable.marcel_bitmap_lebanon;
		public static final int marcel_bitmap_lesotho = R.drawable.marcel_bitmap_lesotho;
		public static final int marcel_bitmap_liberia = R.drawable.marcel_bitmap_liberia;
		public static final int marcel_bitmap_libya = R.drawable.marcel_bitmap_libya;
		public static final int marcel_bitmap_liechtenstein = R.drawable.marcel_bitmap_liechtenstein;
		public static final int marcel_bitmap_lithuania = R.drawable.marcel_bitmap_lithuania;
		public static final int marcel_bitmap_luxembourg = R.drawable.marcel_bitmap_luxembourg;
		public static final int marcel_bitmap_macao = R.drawable.marcel_bitmap_macao;
		public static final int marcel_bitmap_madagascar = R.drawable.marcel_bitmap_madagascar;
		public static final int marcel_bitmap_madeira = R.drawable.marcel_bitmap_madeira;
		public static final int marcel_bitmap_malasya = R.drawable.marcel_bitmap_malasya;
		public static final int marcel_bitmap_malawi = R.drawable.marcel_bitmap_malawi;
		public static final int marcel_bitmap_maldives = R.drawable.marcel_bitmap_maldives;
		public static final int marcel_bitmap_mali = R.drawable.marcel_bitmap_mali;
		public static final int marcel_bitmap_malta = R.drawable.marcel_bitmap_malta;
		public static final int marcel_bitmap_marshall_island = R.drawable.marcel_bitmap_marshall_island;
		public static final int marcel_bitmap_marshallisland = R.drawable.marcel_bitmap_marshallisland;
		public static final int marcel_bitmap_martinique = R.drawable.marcel_bitmap_martinique;
		public static final int marcel_bitmap_mauritania = R.drawable.marcel_bitmap_mauritania;
		public static final int marcel_bitmap_mauritius = R.drawable.marcel_bitmap_mauritius;
		public static final int marcel_bitmap_melilla = R.drawable.marcel_bitmap_melilla;
		public static final int marcel_bitmap_mexico = R.drawable.marcel_bitmap_mexico;
		public static final int marcel_bitmap_micronesia = R.drawable.marcel_bitmap_micronesia;
		public static final int marcel_bitmap_moldova = R.drawable.marcel_bitmap_moldova;
		public static final int marcel_bitmap_monaco = R.drawable.marcel_bitmap_monaco;
		public static final int marcel_bitmap_mongolia = R.drawable.marcel_bitmap_mongolia;
		public static final int marcel_bitmap_montenegro = R.drawable.marcel_bitmap_montenegro;
		public static final int marcel_bitmap_montserrat = R.drawable.marcel_bitmap_montserrat;
		public static final int marcel_bitmap_morocco = R.drawable.marcel_bitmap_morocco;
		public static final int marcel_bitmap_mozambique = R.drawable.marcel_bitmap_mozambique;
		public static final int marcel_bitmap_myanmar = R.drawable.marcel_bitmap_myanmar;
		public static final int marcel_bitmap_namibia = R.drawable.marcel_bitmap_namibia;
		public static final int marcel_bitmap_nato = R.drawable.marcel_bitmap_nato;
		public static final int marcel_bitmap_nauru = R.drawable.marcel_bitmap_nauru;
		public static final int marcel_bitmap_nepal = R.drawable.marcel_bitmap_nepal;
		public static final int marcel_bitmap_netherlands = R.drawable.marcel_bitmap_netherlands;
		public static final int marcel_bitmap_new_zealand = R.drawable.marcel_bitmap_new_zealand;
		public static final int marcel_bitmap_newzealand = R.drawable.marcel_bitmap_newzealand;
		public static final int marcel_bitmap_nicaragua = R.drawable.marcel_bitmap_nicaragua;
		public static final int marcel_bitmap_niger = R.drawable.marcel_bitmap_niger;
		public static final int marcel_bitmap_nigeria = R.drawable.marcel_bitmap_nigeria;
		public static final int marcel_bitmap_niue = R.drawable.marcel_bitmap_niue;
		public static final int marcel_bitmap_norfolk_island = R.drawable.marcel_bitmap_norfolk_island;
		public static final int marcel_bitmap_norfolkisland = R.drawable.marcel_bitmap_norfolkisland;
		/**
		 * Worked ordering: north_korea comes first because, after north, '_' is lower than 'e'.
		 * northern_cyprus and northern_marianas_islands come next, because their ninth character
		 * '_' is lower than the 'c' and 'm' of northerncyprus and northernmarianasislands.
		 * northkorea comes last, because its sixth character 'k' is higher than the 'e' of
		 * northern. The twins in a pair are therefore not always adjacent.
		 */
		public static final int marcel_bitmap_north_korea = R.drawable.marcel_bitmap_north_korea;
		public static final int marcel_bitmap_northern_cyprus = R.drawable.marcel_bitmap_northern_cyprus;
		public static final int marcel_bitmap_northern_marianas_islands = R.drawable.marcel_bitmap_northern_marianas_islands;
		public static final int marcel_bitmap_northerncyprus = R.drawable.marcel_bitmap_northerncyprus;
		public static final int marcel_bitmap_northernmarianasislands = R.drawable.marcel_bitmap_northernmarianasislands;
		public static final int marcel_bitmap_northkorea = R.drawable.marcel_bitmap_northkorea;
		public static final int marcel_bitmap_norway = R.drawable.marcel_bitmap_norway;
		public static final int marcel_bitmap_oman = R.drawable.marcel_bitmap_oman;
		public static final int marcel_bitmap_ossetia = R.drawable.marcel_bitmap_ossetia;
		public static final int marcel_bitmap_pakistan = R.drawable.marcel_bitmap_pakistan;
		public static final int marcel_bitmap_palau = R.drawable.marcel_bitmap_palau;
		public static final int marcel_bitmap_palestine = R.drawable.marcel_bitmap_palestine;
		public static final int marcel_bitmap_panama = R.drawable.marcel_bitmap_panama;
		public static final int marcel_bitmap_papua_new_guinea = R.drawable.marcel_bitmap_papua_new_guinea;
		public static final int marcel_bitmap_papuanewguinea = R.drawable.marcel_bitmap_papuanewguinea;
		public static final int marcel_bitmap_paraguay = R.drawable.marcel_bitmap_paraguay;
		public static final int marcel_bitmap_peru = R.drawable.marcel_bitmap_peru;
		public static final int marcel_bitmap_philippines = R.drawable.marcel_bitmap_philippines;
		public static final int marcel_bitmap_pitcairn_islands = R.drawable.marcel_bitmap_pitcairn_islands;
		public static final int marcel_bitmap_pitcairnislands = R.drawable.marcel_bitmap_pitcairnislands;
		public static final int marcel_bitmap_poland = R.drawable.marcel_bitmap_poland;
		public static final int marcel_bitmap_portugal = R.drawable.marcel_bitmap_portugal;
		public static final int marcel_bitmap_puerto_rico = R.drawable.marcel_bitmap_puerto_rico;
		public static final int marcel_bitmap_puertorico = R.drawable.marcel_bitmap_puertorico;
		public static final int marcel_bitmap_qatar = R.drawable.marcel_bitmap_qatar;
		public static final int marcel_bitmap_rapanui = R.drawable.marcel_bitmap_rapanui;
		/**
		 * republic_of_macedonia precedes republic_of_the_congo because their thirteenth characters
		 * are 'm' and 't'. Both joined forms then follow as a second run, by the same rule that
		 * '_' sorts before letters.
		 */
		public static final int marcel_bitmap_republic_of_macedonia = R.drawable.marcel_bitmap_republic_of_macedonia;
		public static final int marcel_bitmap_republic_of_the_congo = R.drawable.marcel_bitmap_republic_of_the_congo;
		public static final int marcel_bitmap_republicofmacedonia = R.drawable.marcel_bitmap_republicofmacedonia;
		public static final int marcel_bitmap_republicofthecongo = R.drawable.marcel_bitmap_republicofthecongo;
		public static final int marcel_bitmap_romania = R.drawable.marcel_bitmap_romania;
		public static final int marcel_bitmap_russia = R.drawable.marcel_bitmap_russia;
		public static final int marcel_bitmap_rwanda = R.drawable.marcel_bitmap_rwanda;
		public static final int marcel_bitmap_saba_island = R.drawable.marcel_bitmap_saba_island;
		public static final int marcel_bitmap_sabaisland = R.drawable.marcel_bitmap_sabaisland;
		public static final int marcel_bitmap_sahrawi_arab_democratic_republic = R.drawable.marcel_bitmap_sahrawi_arab_democratic_republic;
		public static final int marcel_bitmap_sahrawiarabdemocraticrepublic = R.drawable.marcel_bitmap_sahrawiarabdemocraticrepublic;
		/**
		 * saint_barts through saint_vincent_and_the_grenadines form one run, and their joined
		 * twins form a second. samoa and sanmarino follow because, at the third character, 'm' and
		 * 'n' are higher than the 'i' of saint. sanmarino appears only in its joined spelling.
		 */
		public static final int marcel_bitmap_saint_barts = R.drawable.marcel_bitmap_saint_barts;
		public static final int marcel_bitmap_saint_kitts_and_nevis = R.drawable.marcel_bitmap_saint_kitts_and_nevis;
		public static final int marcel_bitmap_saint_lucia = R.drawable.marcel_bitmap_saint_lucia;
		public static final int marcel_bitmap_saint_vincent_and_the_grenadines = R.drawable.marcel_bitmap_saint_vincent_and_the_grenadines;
		public static final int marcel_bitmap_saintbarts = R.drawable.marcel_bitmap_saintbarts;
		public static final int marcel_bitmap_saintkittsandnevis = R.drawable.marcel_bitmap_saintkittsandnevis;
		public static final int marcel_bitmap_saintlucia = R.drawable.marcel_bitmap_saintlucia;
		public static final int marcel_bitmap_saintvincentandthegrenadines = R.drawable.marcel_bitmap_saintvincentandthegrenadines;
		public static final int marcel_bitmap_samoa = R.drawable.marcel_bitmap_samoa;
		public static final int marcel_bitmap_sanmarino = R.drawable.marcel_bitmap_sanmarino;
		public static final int marcel_bitmap_sao_tome_and_prince = R.drawable.marcel_bitmap_sao_tome_and_prince;
		public static final int marcel_bitmap_saotomeandprince = R.drawable.marcel_bitmap_saotomeandprince;
		public static final int marcel_bitmap_sardinia = R.drawable.marcel_bitmap_sardinia;
		public static final int marcel_bitmap_saudi_arabia = R.drawable.marcel_bitmap_saudi_arabia;
		public static final int marcel_bitmap_saudiarabia = R.drawable.marcel_bitmap_saudiarabia;
		public static final int marcel_bitmap_scotland = R.drawable.marcel_bitmap_scotland;
		public static final int marcel_bitmap_senegal = R.drawable.marcel_bitmap_senegal;
		public static final int marcel_bitmap_serbia = R.drawable.marcel_bitmap_serbia;
		public static final int marcel_bitmap_seychelles = R.drawable.marcel_bitmap_seychelles;
		public static final int marcel_bitmap_sicily = R.drawable.marcel_bitmap_sicily;
		public static final int marcel_bitmap_sierra_leone = R.drawable.marcel_bitmap_sierra_leone;
		public static final int marcel_bitmap_sierraleone = R.drawable.marcel_bitmap_sierraleone;
		public static final int marcel_bitmap_singapore = R.drawable.marcel_bitmap_singapore;
		public static final int marcel_bitmap_sint_eustatius = R.drawable.marcel_bitmap_sint_eustatius;
		public static final int marcel_bitmap_sint_maarten = R.drawable.marcel_bitmap_sint_maarten;
		public static final int marcel_bitmap_sinteustatius = R.drawable.marcel_bitmap_sinteustatius;
		public static final int marcel_bitmap_sintmaarten = R.drawable.marcel_bitmap_sintmaarten;
		public static final int marcel_bitmap_slovakia = R.drawable.marcel_bitmap_slovakia;
		public static final int marcel_bitmap_slovenia = R.drawable.marcel_bitmap_slovenia;
		public static final int marcel_bitmap_solomon_islands = R.drawable.marcel_bitmap_solomon_islands;
		public static final int marcel_bitmap_solomonislands = R.drawable.marcel_bitmap_solomonislands;
		public static final int marcel_bitmap_somalia = R.drawable.marcel_bitmap_somalia;
		public static final int marcel_bitmap_somaliland = R.drawable.marcel_bitmap_somaliland;
		public static final int marcel_bitmap_south_africa = R.drawable.marcel_bitmap_south_africa;
		public static final int marcel_bitmap_south_korea = R.drawable.marcel_bitmap_south_korea;
		public static final int marcel_bitmap_south_sudan = R.drawable.marcel_bitmap_south_sudan;
		public static final int marcel_bitmap_southafrica = R.drawable.marcel_bitmap_southafrica;
		public static final int marcel_bitmap_southkorea = R.drawable.marcel_bitmap_southkorea;
		public static final int marcel_bitmap_southsudan = R.drawable.marcel_bitmap_southsudan;
		public static final int marcel_bitmap_spain = R.drawable.marcel_bitmap_spain;
		public static final int marcel_bitmap_sri_lanka = R.drawable.marcel_bitmap_sri_lanka;
		public static final int marcel_bitmap_srilanka = R.drawable.marcel_bitmap_srilanka;
		public static final int marcel_bitmap_sudan = R.drawable.marcel_bitmap_sudan;
		public static final int marcel_bitmap_suriname = R.drawable.marcel_bitmap_suriname;
		public static final int marcel_bitmap_swaziland = R.drawable.marcel_bitmap_swaziland;
		public static final int marcel_bitmap_sweden = R.drawable.marcel_bitmap_sweden;
		public static final int marcel_bitmap_switzerland = R.drawable.marcel_bitmap_switzerland;
		public static final int marcel_bitmap_syria = R.drawable.marcel_bitmap_syria;
		public static final int marcel_bitmap_taiwan = R.drawable.marcel_bitmap_taiwan;
		public static final int marcel_bitmap_tajikistan = R.drawable.marcel_bitmap_tajikistan;
		public static final int marcel_bitmap_tanzania = R.drawable.marcel_bitmap_tanzania;
		public static final int marcel_bitmap_thailand = R.drawable.marcel_bitmap_thailand;
		public static final int marcel_bitmap_tibet = R.drawable.marcel_bitmap_tibet;
		public static final int marcel_bitmap_togo = R.drawable.marcel_bitmap_togo;
		public static final int marcel_bitmap_tokelau = R.drawable.marcel_bitmap_tokelau;
		public static final int marcel_bitmap_tonga = R.drawable.marcel_bitmap_tonga;
		public static final int marcel_bitmap_transnistria = R.drawable.marcel_bitmap_transnistria;
		public static final int marcel_bitmap_trinidad_and_tobago = R.drawable.marcel_bitmap_trinidad_and_tobago;
		public static final int marcel_bitmap_trinidadandtobago = R.drawable.marcel_bitmap_trinidadandtobago;
		public static final int marcel_bitmap_tunisia = R.drawable.marcel_bitmap_tunisia;
		public static final int marcel_bitmap_turkey = R.drawable.marcel_bitmap_turkey;
		public static final int marcel_bitmap_turkmenistan = R.drawable.marcel_bitmap_turkmenistan;
		public static final int marcel_bitmap_turks_and_caicos = R.drawable.marcel_bitmap_turks_and_caicos;
		public static final int marcel_bitmap_turksandcaicos = R.drawable.marcel_bitmap_turksandcaicos;
		public static final int marcel_bitmap_tuvalu = R.drawable.marcel_bitmap_tuvalu;
		public static final int marcel_bitmap_uganda = R.drawable.marcel_bitmap_uganda;
		public static final int marcel_bitmap_ukraine = R.drawable.marcel_bitmap_ukraine;
		/**
		 * Four underscored united_ names are followed by their four joined twins, giving eight
		 * separate IDs. Within each run the order comes from the letter after united: 'a' for arab
		 * emirates, then 'k', 'n' and 's'.
		 */
		public static final int marcel_bitmap_united_arab_emirates = R.drawable.marcel_bitmap_united_arab_emirates;
		public static final int marcel_bitmap_united_kingdom = R.drawable.marcel_bitmap_united_kingdom;
		public static final int marcel_bitmap_united_nations = R.drawable.marcel_bitmap_united_nations;
		public static final int marcel_bitmap_united_states = R.drawable.marcel_bitmap_united_states;
		public static final int marcel_bitmap_unitedarabemirates = R.drawable.marcel_bitmap_unitedarabemirates;
		public static final int marcel_bitmap_unitedkingdom = R.drawable.marcel_bitmap_unitedkingdom;
		public static final int marcel_bitmap_unitednations = R.drawable.marcel_bitmap_unitednations;
		public static final int marcel_bitmap_unitedstates = R.drawable.marcel_bitmap_unitedstates;
		public static final int marcel_bitmap_uruguay = R.drawable.marcel_bitmap_uruguay;
		public static final int marcel_bitmap_uzbekistan = R.drawable.marcel_bitmap_uzbekistan;
		public static final int marcel_bitmap_vanuatu = R.drawable.marcel_bitmap_vanuatu;
		public static final int marcel_bitmap_vatican_city = R.drawable.marcel_bitmap_vatican_city;
		public static final int marcel_bitmap_vaticancity = R.drawable.marcel_bitmap_vaticancity;
		public static final int marcel_bitmap_venezuela = R.drawable.marcel_bitmap_venezuela;
		public static final int marcel_bitmap_vietnam = R.drawable.marcel_bitmap_vietnam;
		public static final int marcel_bitmap_virgin_islands = R.drawable.marcel_bitmap_virgin_islands;
		public static final int marcel_bitmap_virginislands = R.drawable.marcel_bitmap_virginislands;
		public static final int marcel_bitmap_wales = R.drawable.marcel_bitmap_wales;
		public static final int marcel_bitmap_yemen = R.drawable.marcel_bitmap_yemen;
		public static final int marcel_bitmap_zambia = R.drawable.marcel_bitmap_zambia;
		/**
		 * This is the last bitmap field. The vector group starts on the next line because the 'b'
		 * of bitmap is lower than the 'v' of vector, so a new marcel_bitmap_ entry never goes
		 * below this line.
		 */
		public static final int marcel_bitmap_zimbabwe = R.drawable.marcel_bitmap_zimbabwe;
		/**
		 * The vector group opens with eight names that have '__' straight after the prefix. The
		 * second '_' sorts ahead of every letter, so they come before accessibility. These names,
		 * like those ending in __svg such as activity__svg, match the resource names character for
		 * character. The doubled underscore is part of the identifier, and dropping it gives a
		 * different identifier.
		 */
		public static final int marcel_vector__automatic_svg = R.drawable.marcel_vector__automatic_svg;
		public static final int marcel_vector__deprecated__bookmark_fill_svg = R.drawable.marcel_vector__deprecated__bookmark_fill_svg;
		public static final int marcel_vector__deprecated__bookmark_svg = R.drawable.marcel_vector__deprecated__bookmark_svg;
		public static final int marcel_vector__dump_truck_svg = R.drawable.marcel_vector__dump_truck_svg;
		public static final int marcel_vector__family_svg = R.drawable.marcel_vector__family_svg;
		public static final int marcel_vector__mileage_svg = R.drawable.marcel_vector__mileage_svg;
		public static final int marcel_vector__truck_svg = R.drawable.marcel_vector__truck_svg;
		public static final int marcel_vector__van_svg = R.drawable.marcel_vector__van_svg;
		public static final int marcel_vector_accessibility_svg = R.drawable.marcel_vector_accessibility_svg;
		public static final int marcel_vector_activity__svg = R.drawable.marcel_vector_activity__svg;
		/**
		 * Many vector names end with a number before _svg, here 119. The number is part of the
		 * resource name, and no code reads it as a value. Names that share a stem but differ in
		 * that number are separate resources, as with list_047 and list_112 further down, so the
		 * stem alone does not identify one field.
		 */
		public static final int marcel_vector_add_coupon_119_svg = R.drawable.marcel_vector_add_coupon_119_svg;
		public static final int marcel_vector_add_list_svg = R.drawable.marcel_vector_add_list_svg;
		public static final int marcel_vector_add_product_105_svg = R.drawable.marcel_vector_add_product_105_svg;
		public static final int marcel_vector_after_sales_service_066_svg = R.drawable.marcel_vector_after_sales_service_066_svg;
		public static final int marcel_vector_air_conditioner_svg = R.drawable.marcel_vector_air_conditioner_svg;
		public static final int marcel_vector_airplay_svg = R.drawable.marcel_vector_airplay_svg;
		public static final int marcel_vector_alert_octagon__svg = R.drawable.marcel_vector_alert_octagon__svg;
		public static final int marcel_vector_alert_triangle__svg = R.drawable.marcel_vector_alert_triangle__svg;
		public static final int marcel_vector_align_center_svg = R.drawable.marcel_vector_align_center_svg;
		public static final int marcel_vector_align_justify_svg = R.drawable.marcel_vector_align_justify_svg;
		public static final int marcel_vector_align_left_svg = R.drawable.marcel_vector_align_left_svg;
		public static final int marcel_vector_align_right_svg = R.drawable.marcel_vector_align_right_svg;
		public static final int marcel_vector_anchor_svg = R.drawable.marcel_vector_anchor_svg;
		public static final int marcel_vector_aperture_svg = R.drawable.marcel_vector_aperture_svg;
		public static final int marcel_vector_archive_svg = R.drawable.marcel_vector_archive_svg;
		public static final int marcel_vector_arrow_down_circle_svg = R.drawable.marcel_vector_arrow_down_circle_svg;
		public static final int marcel_vector_arrow_left_circle_svg = R.drawable.marcel_vector_arrow_left_circle_svg;
		public static final int marcel_vector_arrow_right_circle_svg = R.drawable.marcel_vector_arrow_right_circle_svg;
		public static final int marcel_vector_arrow_up_circle_svg = R.drawable.marcel_vector_arrow_up_circle_svg;
		public static final int marcel_vector_at_sign_svg = R.drawable.marcel_vector_at_sign_svg;
		public static final int marcel_vector_attach_file_svg = R.drawable.marcel_vector_attach_file_svg;
		public static final int marcel_vector_award_svg = R.drawable.marcel_vector_award_svg;
		public static final int marcel_vector_bag_060_svg = R.drawable.marcel_vector_bag_060_svg;
		public static final int marcel_vector_bag_clock_100_svg = R.drawable.marcel_vector_bag_clock_100_svg;
		public static final int marcel_vector_bag_cross_svg = R.drawable.marcel_vector_bag_cross_svg;
		public static final int marcel_vector_bag_google_062_svg = R.drawable.marcel_vector_bag_google_062_svg;
		public static final int marcel_vector_bag_plus_svg = R.drawable.marcel_vector_bag_plus_svg;
		public static final int marcel_vector_bag_purchases_061_svg = R.drawable.marcel_vector_bag_purchases_061_svg;
		public static final int marcel_vector_bar_chart_alt_svg = R.drawable.marcel_vector_bar_chart_alt_svg;
		public static final int marcel_vector_bar_chart_svg = R.drawable.marcel_vector_bar_chart_svg;
		public static final int marcel_vector_basket_express_svg = R.drawable.marcel_vector_basket_express_svg;
		public static final int marcel_vector_battery_charging_svg = R.drawable.marcel_vector_battery_charging_svg;
		public static final int marcel_vector_battery_svg = R.drawable.marcel_vector_battery_svg;
		public static final int marcel_vector_bell_074_svg = R.drawable.marcel_vector_bell_074_svg;
		public static final int marcel_vector_bell_off_svg = R.drawable.marcel_vector_bell_off_svg;
		public static final int marcel_vector_bicycle_svg = R.drawable.marcel_vector_bicycle_svg;
		public static final int marcel_vector_bike_140_svg = R.drawable.marcel_vector_bike_140_svg;
		public static final int marcel_vector_bluetooth_svg = R.drawable.marcel_vector_bluetooth_svg;
		public static final int marcel_vector_bold_svg = R.drawable.marcel_vector_bold_svg;
		public static final int marcel_vector_book_open_svg = R.drawable.marcel_vector_book_open_svg;
		public static final int marcel_vector_book_svg = R.drawable.marcel_vector_book_svg;
		/**
		 * bookmark___active, bookmark___default and bookmark___disable are three independent IDs,
		 * each with three underscores before the state word. This class holds no mapping from a
		 * view state to one of them. Whatever code displays them chooses the ID itself, for
		 * example by calling setImageResource again with another of the three when the state
		 * changes.
		 */
		public static final int marcel_vector_bookmark___active_svg = R.drawable.marcel_vector_bookmark___active_svg;
		public static final int marcel_vector_bookmark___default_svg = R.drawable.marcel_vector_bookmark___default_svg;
		public static final int marcel_vector_bookmark___disable_svg = R.drawable.marcel_vector_bookmark___disable_svg;
		public static final int marcel_vector_brand_svg = R.drawable.marcel_vector_brand_svg;
		public static final int marcel_vector_briefcase_svg = R.drawable.marcel_vector_briefcase_svg;
		public static final int marcel_vector_butcher_s_shop_svg = R.drawable.marcel_vector_butcher_s_shop_svg;
		public static final int marcel_vector_calendar_067_svg = R.drawable.marcel_vector_calendar_067_svg;
		public static final int marcel_vector_calendar_refresh_123_svg = R.drawable.marcel_vector_calendar_refresh_123_svg;
		public static final int marcel_vector_camera_off_svg = R.drawable.marcel_vector_camera_off_svg;
		public static final int marcel_vector_camera_svg = R.drawable.marcel_vector_camera_svg;
		public static final int marcel_vector_camping_car_svg = R.drawable.marcel_vector_camping_car_svg;
		public static final int marcel_vector_candle_svg = R.drawable.marcel_vector_candle_svg;
		public static final int marcel_vector_car_041_svg = R.drawable.marcel_vector_car_041_svg;
		public static final int marcel_vector_car_face_139_svg = R.drawable.marcel_vector_car_face_139_svg;
		public static final int marcel_vector_car_wash_svg = R.drawable.marcel_vector_car_wash_svg;
		public static final int marcel_vector_card_pass_svg = R.drawable.marcel_vector_card_pass_svg;
		public static final int marcel_vector_carpool_area_svg = R.drawable.marcel_vector_carpool_area_svg;
		public static final int marcel_vector_carrefour_card_063_svg = R.drawable.marcel_vector_carrefour_card_063_svg;
		public static final int marcel_vector_carrefour_card_black_055124_svg = R.drawable.marcel_vector_carrefour_card_black_055124_svg;
		public static final int marcel_vector_carrefour_delivery_042129_svg = R.drawable.marcel_vector_carrefour_delivery_042129_svg;
		public static final int marcel_vector_carrefour_pay_svg = R.drawable.marcel_vector_carrefour_pay_svg;
		public static final int marcel_vector_carrefour_services_057130_svg = R.drawable.marcel_vector_carrefour_services_057130_svg;
		/**
		 * This uses the same three-state naming as the bookmark trio and gives three separate cart
		 * IDs. The cart_check, cart_plus and shopping_cart entries elsewhere are further separate
		 * IDs, so swapping one cart image for another means picking the exact field each time.
		 */
		public static final int marcel_vector_cart___active_svg = R.drawable.marcel_vector_cart___active_svg;
		public static final int marcel_vector_cart___default_svg = R.drawable.marcel_vector_cart___default_svg;
		public static final int marcel_vector_cart___disable_svg = R.drawable.marcel_vector_cart___disable_svg;
		public static final int marcel_vector_cart_check_122_svg = R.drawable.marcel_vector_cart_check_122_svg;
		public static final int marcel_vector_cart_plus_127155_svg = R.drawable.marcel_vector_cart_plus_127155_svg;
		public static final int marcel_vector_cash_desk_90_svg = R.drawable.marcel_vector_cash_desk_90_svg;
		public static final int marcel_vector_cast_svg = R.drawable.marcel_vector_cast_svg;
		public static final int marcel_vector_chat_message_svg = R.drawable.marcel_vector_chat_message_svg;
		public static final int marcel_vector_check_circle_087_svg = R.drawable.marcel_vector_check_circle_087_svg;
		/**
		 * check_circle_full and check_circle_full_svg are two resource names, one without and one
		 * with the _svg ending, so they hold two IDs. The same split appears for
		 * circle_cross_field, circle_warning_filled and info_filled. Because both names exist in
		 * R, mistyping one as the other still compiles and loads the other file.
		 */
		public static final int marcel_vector_check_circle_full = R.drawable.marcel_vector_check_circle_full;
		public static final int marcel_vector_check_circle_full_svg = R.drawable.marcel_vector_check_circle_full_svg;
		public static final int marcel_vector_check_square_svg = R.drawable.marcel_vector_check_square_svg;
		/**
		 * The four chevron entries carry suffixes 003, 005, 004 and 002, which do not follow the
		 * down, left, right, up order of the names. Fields stay sorted by name, never by suffix.
		 * The plural chevrons_ entries below are separate resources again.
		 */
		public static final int marcel_vector_chevron_down_003_svg = R.drawable.marcel_vector_chevron_down_003_svg;
		public static final int marcel_vector_chevron_left_005_svg = R.drawable.marcel_vector_chevron_left_005_svg;
		public static final int marcel_vector_chevron_right_004_svg = R.drawable.marcel_vector_chevron_right_004_svg;
		public static final int marcel_vector_chevron_up_002_svg = R.drawable.marcel_vector_chevron_up_002_svg;
		public static final int marcel_vector_chevrons_down_svg = R.drawable.marcel_vector_chevrons_down_svg;
		public static final int marcel_vector_chevrons_left_svg = R.drawable.marcel_vector_chevrons_left_svg;
		public static final int marcel_vector_chevrons_right_svg = R.drawable.marcel_vector_chevrons_right_svg;
		public static final int marcel_vector_chevrons_up_down_109_svg = R.drawable.marcel_vector_chevrons_up_down_109_svg;
		public static final int marcel_vector_chevrons_up_svg = R.drawable.marcel_vector_chevrons_up_svg;
		public static final int marcel_vector_child_care_svg = R.drawable.marcel_vector_child_care_svg;
		public static final int marcel_vector_christmas_tree_svg = R.drawable.marcel_vector_christmas_tree_svg;
		public static final int marcel_vector_chrome_svg = R.drawable.marcel_vector_chrome_svg;
		public static final int marcel_vector_circle_040_svg = R.drawable.marcel_vector_circle_040_svg;
		/**
		 * circle_cross_field, circle_cross_field_svg and circle_cross_svg are three names with
		 * three IDs. circle_cross_field precedes its _svg twin because it is a prefix of it, and a
		 * shorter prefix sorts first. Both precede circle_cross_svg because 'f' is lower than 's'.
		 */
		public static final int marcel_vector_circle_cross_field = R.drawable.marcel_vector_circle_cross_field;
		public static final int marcel_vector_circle_cross_field_svg = R.drawable.marcel_vector_circle_cross_field_svg;
		public static final int marcel_vector_circle_cross_svg = R.drawable.marcel_vector_circle_cross_svg;
		public static final int marcel_vector_circle_exclamation_svg = R.drawable.marcel_vector_circle_exclamation_svg;
		public static final int marcel_vector_circle_help_svg = R.drawable.marcel_vector_circle_help_svg;
		public static final int marcel_vector_circle_info_053088_svg = R.drawable.marcel_vector_circle_info_053088_svg;
		public static final int marcel_vector_circle_minus_svg = R.drawable.marcel_vector_circle_minus_svg;
		public static final int marcel_vector_circle_plus_115_svg = R.drawable.marcel_vector_circle_plus_115_svg;
		public static final int marcel_vector_circle_warning_filled = R.drawable.marcel_vector_circle_warning_filled;
		public static final int marcel_vector_circle_warning_filled_svg = R.drawable.marcel_vector_circle_warning_filled_svg;
		public static final int marcel_vector_city_car_svg = R.drawable.marcel_vector_city_car_svg;
		public static final int marcel_vector_clipboard_svg = R.drawable.marcel_vector_clipboard_svg;
		public static final int marcel_vector_clock_072_svg = R.drawable.marcel_vector_clock_072_svg;
		public static final int marcel_vector_cloud_drizzle_svg = R.drawable.marcel_vector_cloud_drizzle_svg;
		public static final int marcel_vector_cloud_lightning_svg = R.drawable.marcel_vector_cloud_lightning_svg;
		public static final int marcel_vector_cloud_off_svg = R.drawable.marcel_vector_cloud_off_svg;
		public static final int marcel_vector_cloud_rain_svg = R.drawable.marcel_vector_cloud_rain_svg;
		public static final int marcel_vector_cloud_snow_svg = R.drawable.marcel_vector_cloud_snow_svg;
		public static final int marcel_vector_cloud_svg = R.drawable.marcel_vector_cloud_svg;
		public static final int marcel_vector_code_barre_077_svg = R.drawable.marcel_vector_code_barre_077_svg;
		public static final int marcel_vector_code_svg = R.drawable.marcel_vector_code_svg;
		public static final int marcel_vector_codepen_svg = R.drawable.marcel_vector_codepen_svg;
		public static final int marcel_vector_codesandbox_svg = R.drawable.marcel_vector_codesandbox_svg;
		public static final int marcel_vector_coffee_svg = R.drawable.marcel_vector_coffee_svg;
		public static final int marcel_vector_columns_svg = R.drawable.marcel_vector_columns_svg;
		public static final int marcel_vector_command_svg = R.drawable.marcel_vector_command_svg;
		public static final int marcel_vector_compass_svg = R.drawable.marcel_vector_compass_svg;
		public static final int marcel_vector_computer_svg = R.drawable.marcel_vector_computer_svg;
		public static final int marcel_vector_convertible_svg = R.drawable.marcel_vector_convertible_svg;
		public static final int marcel_vector_copy_133_svg = R.drawable.marcel_vector_copy_133_svg;
		public static final int marcel_vector_corner_left_down_svg = R.drawable.marcel_vector_corner_left_down_svg;
		public static final int marcel_vector_corner_left_up_svg = R.drawable.marcel_vector_corner_left_up_svg;
		public static final int marcel_vector_corner_right_down_svg = R.drawable.marcel_vector_corner_right_down_svg;
		public static final int marcel_vector_corner_right_up_svg = R.drawable.marcel_vector_corner_right_up_svg;
		public static final int marcel_vector_corner_up_left_svg = R.drawable.marcel_vector_corner_up_left_svg;
		public static final int marcel_vector_corner_up_right_svg = R.drawable.marcel_vector_corner_up_right_svg;
		public static final int marcel_vector_cpu_svg = R.drawable.marcel_vector_cpu_svg;
		public static final int marcel_vector_credit_card_081_svg = R.drawable.marcel_vector_credit_card_081_svg;
		public static final int marcel_vector_crop_svg = R.drawable.marcel_vector_crop_svg;
		public static final int marcel_vector_crosshair_014_svg = R.drawable.marcel_vector_crosshair_014_svg;
		public static final int marcel_vector_cursor_svg = R.drawable.marcel_vector_cursor_svg;
		public static final int marcel_vector_database_svg = R.drawable.marcel_vector_database_svg;
		public static final int marcel_vector_delete_left_136_svg = R.drawable.marcel_vector_delete_left_136_svg;
		public static final int marcel_vector_delivery_082_svg = R.drawable.marcel_vector_delivery_082_svg;
		public static final int marcel_vector_delivery_time_slot_144_svg = R.drawable.marcel_vector_delivery_time_slot_144_svg;
		public static final int marcel_vector_diagonal_coupon_056126_svg = R.drawable.marcel_vector_diagonal_coupon_056126_svg;
		public static final int marcel_vector_disc_svg = R.drawable.marcel_vector_disc_svg;
		public static final int marcel_vector_distance_svg = R.drawable.marcel_vector_distance_svg;
		public static final int marcel_vector_divide_square_svg = R.drawable.marcel_vector_divide_square_svg;
		public static final int marcel_vector_divide_svg = R.drawable.marcel_vector_divide_svg;
		public static final int marcel_vector_dollar_svg = R.drawable.marcel_vector_dollar_svg;
		public static final int marcel_vector_dotted_arrows_right_135_svg = R.drawable.marcel_vector_dotted_arrows_right_135_svg;
		public static final int marcel_vector_download_016_svg = R.drawable.marcel_vector_download_016_svg;
		public static final int marcel_vector_download_cloud_svg = R.drawable.marcel_vector_download_cloud_svg;
		public static final int marcel_vector_dribbble_svg = R.drawable.marcel_vector_dribbble_svg;
		public static final int marcel_vector_drive_svg = R.drawable.marcel_vector_drive_svg;
		public static final int marcel_vector_drive_time_slot_svg = R.drawable.marcel_vector_drive_time_slot_svg;
		public static final int marcel_vector_droplet_svg = R.drawable.marcel_vector_droplet_svg;
		public static final int marcel_vector_eco_label_111_svg = R.drawable.marcel_vector_eco_label_111_svg;
		/**
		 * Suffixes compare as text, not as numbers: edit_3 comes after edit_017 because '3' is
		 * higher than '0', even though 3 is less than 17. edit_alt comes last because '3' (0x33)
		 * is lower than 'a' (0x61).
		 */
		public static final int marcel_vector_edit_017_svg = R.drawable.marcel_vector_edit_017_svg;
		public static final int marcel_vector_edit_3_svg = R.drawable.marcel_vector_edit_3_svg;
		public static final int marcel_vector_edit_alt_svg = R.drawable.marcel_vector_edit_alt_svg;
		public static final int marcel_vector_error_octagon_svg = R.drawable.marcel_vector_error_octagon_svg;
		public static final int marcel_vector_euro_143_svg = R.drawable.marcel_vector_euro_143_svg;
		public static final int marcel_vector_external_link_svg = R.drawable.marcel_vector_external_link_svg;
		/**
		 * eye_off_034147 sorts before eye_on_033 because 'f' is lower than 'n'. They are two IDs,
		 * so switching an image between them at run time means passing the other ID to the view,
		 * for example with ImageView.setImageResource.
		 */
		public static final int marcel_vector_eye_off_034147_svg = R.drawable.marcel_vector_eye_off_034147_svg;
		public static final int marcel_vector_eye_on_033_svg = R.drawable.marcel_vector_eye_on_033_svg;
		public static final int marcel_vector_facebook_036152_svg = R.drawable.marcel_vector_facebook_036152_svg;
		public static final int marcel_vector_facture_154_svg = R.drawable.marcel_vector_facture_154_svg;
		public static final int marcel_vector_fast_forward_svg = R.drawable.marcel_vector_fast_forward_svg;
		public static final int marcel_vector_fast_timer_svg = R.drawable.marcel_vector_fast_timer_svg;
		public static final int marcel_vector_feather_svg = R.drawable.marcel_vector_feather_svg;
		public static final int marcel_vector_female_92_svg = R.drawable.marcel_vector_female_92_svg;
		public static final int marcel_vector_figma_svg = R.drawable.marcel_vector_figma_svg;
		public static final int marcel_vector_file_minus_svg = R.drawable.marcel_vector_file_minus_svg;
		public static final int marcel_vector_file_plus_svg = R.drawable.marcel_vector_file_plus_svg;
		public static final int marcel_vector_file_svg = R.drawable.marcel_vector_file_svg;
		public static final int marcel_vector_file_text_099_svg = R.drawable.marcel_vector_file_text_099_svg;
		/**
		 * film__svg and film_svg differ only by one underscore, and each is its own resource with
		 * its own ID. film__svg comes first because, after film_, the '_' is lower than 's'.
		 */
		public static final int marcel_vector_film__svg = R.drawable.marcel_vector_film__svg;
		public static final int marcel_vector_film_svg = R.drawable.marcel_vector_film_svg;
		public static final int marcel_vector_filter_svg = R.drawable.marcel_vector_filter_svg;
		public static final int marcel_vector_flag_svg = R.drawable.marcel_vector_flag_svg;
		public static final int marcel_vector_folder_minus_svg = R.drawable.marcel_vector_folder_minus_svg;
		public static final int marcel_vector_folder_plus_svg = R.drawable.marcel_vector_folder_plus_svg;
		public static final int marcel_vector_folder_svg = R.drawable.marcel_vector_folder_svg;
		public static final int marcel_vector_framer_svg = R.drawable.marcel_vector_framer_svg;
		public static final int marcel_vector_frown_svg = R.drawable.marcel_vector_frown_svg;
		public static final int marcel_vector_garden_center_svg = R.drawable.marcel_vector_garden_center_svg;
		public static final int marcel_vector_gas_cylinder_svg = R.drawable.marcel_vector_gas_cylinder_svg;
		public static final int marcel_vector_gas_station_svg = R.drawable.marcel_vector_gas_station_svg;
		public static final int marcel_vector_gift_144_svg = R.drawable.marcel_vector_gift_144_svg;
		public static final int marcel_vector_gift_svg = R.drawable.marcel_vector_gift_svg;
		public static final int marcel_vector_git_branch_svg = R.drawable.marcel_vector_git_branch_svg;
		public static final int marcel_vector_git_commit_svg = R.drawable.marcel_vector_git_commit_svg;
		public static final int marcel_vector_git_merge_svg = R.drawable.marcel_vector_git_merge_svg;
		public static final int marcel_vector_git_pull_request_svg = R.drawable.marcel_vector_git_pull_request_svg;
		public static final int marcel_vector_github_svg = R.drawable.marcel_vector_github_svg;
		public static final int marcel_vector_gitlab_svg = R.drawable.marcel_vector_gitlab_svg;
		public static final int marcel_vector_globe_svg = R.drawable.marcel_vector_globe_svg;
		public static final int marcel_vector_grid_049_svg = R.drawable.marcel_vector_grid_049_svg;
		public static final int marcel_vector_handicapped_svg = R.drawable.marcel_vector_handicapped_svg;
		public static final int marcel_vector_hard_drive_svg = R.drawable.marcel_vector_hard_drive_svg;
		public static final int marcel_vector_hash_svg = R.drawable.marcel_vector_hash_svg;
		public static final int marcel_vector_headphones_svg = R.drawable.marcel_vector_headphones_svg;
		public static final int marcel_vector_help_132_svg = R.drawable.marcel_vector_help_132_svg;
		public static final int marcel_vector_hexagon_svg = R.drawable.marcel_vector_hexagon_svg;
		/**
		 * There are five home entries: home_020, the three-state trio and home_fill. home_020
		 * leads because '0' (0x30) is lower than '_' (0x5F), and home_fill trails because 'f' is
		 * higher than '_'. None is derived from another, so to this code a filled variant and its
		 * plain form are two unrelated numbers.
		 */
		public static final int marcel_vector_home_020_svg = R.drawable.marcel_vector_home_020_svg;
		public static final int marcel_vector_home___active_svg = R.drawable.marcel_vector_home___active_svg;
		public static final int marcel_vector_home___default_svg = R.drawable.marcel_vector_home___default_svg;
		public static final int marcel_vector_home___disable_svg = R.drawable.marcel_vector_home___disable_svg;
		public static final int marcel_vector_home_fill_svg = R.drawable.marcel_vector_home_fill_svg;
		public static final int marcel_vector_hourglass_51_svg = R.drawable.marcel_vector_hourglass_51_svg;
		public static final int marcel_vector_hybrid_svg = R.drawable.marcel_vector_hybrid_svg;
		public static final int marcel_vector_identity_picture_svg = R.drawable.marcel_vector_identity_picture_svg;
		public static final int marcel_vector_image_svg = R.drawable.marcel_vector_image_svg;
		public static final int marcel_vector_inbox_svg = R.drawable.marcel_vector_inbox_svg;
		public static final int marcel_vector_info_filled = R.drawable.marcel_vector_info_filled;
		public static final int marcel_vector_info_filled_svg = R.drawable.marcel_vector_info_filled_svg;
		public static final int marcel_vector_innit__94_svg = R.drawable.marcel_vector_innit__94_svg;
		public static final int marcel_vector_instagram_037153_svg = R.drawable.marcel_vector_instagram_037153_svg;
		public static final int marcel_vector_intercom_044_svg = R.drawable.marcel_vector_intercom_044_svg;
		public static final int marcel_vector_italic_svg = R.drawable.marcel_vector_italic_svg;
		public static final int marcel_vector_itinerary_full_018_svg = R.drawable.marcel_vector_itinerary_full_018_svg;
		public static final int marcel_vector_itinerary_svg = R.drawable.marcel_vector_itinerary_svg;
		public static final int marcel_vector_jewelry_store_svg = R.drawable.marcel_vector_jewelry_store_svg;
		public static final int marcel_vector_key_050_svg = R.drawable.marcel_vector_key_050_svg;
		public static final int marcel_vector_key_svg = R.drawable.marcel_vector_key_svg;
		public static final int marcel_vector_laundry_svg = R.drawable.marcel_vector_laundry_svg;
		public static final int marcel_vector_layers_svg = R.drawable.marcel_vector_layers_svg;
		public static final int marcel_vector_layout_59_svg = R.drawable.marcel_vector_layout_59_svg;
		public static final int marcel_vector_life_buoy_svg = R.drawable.marcel_vector_life_buoy_svg;
		public static final int marcel_vector_like_fill_024_svg = R.drawable.marcel_vector_like_fill_024_svg;
		public static final int marcel_vector_like_outline_023_svg = R.drawable.marcel_vector_like_outline_023_svg;
		public static final int marcel_vector_link_alt_svg = R.drawable.marcel_vector_link_alt_svg;
		public static final int marcel_vector_link_svg = R.drawable.marcel_vector_link_svg;
		public static final int marcel_vector_linkedin_svg = R.drawable.marcel_vector_linkedin_svg;
		/**
		 * Here the text order of 047 and 112 happens to agree with numeric order only because both
		 * suffixes have three digits. A two-digit suffix such as the 90 of cash_desk_90 would sort
		 * after 112 under the same stem, even though 90 is less than 112.
		 */
		public static final int marcel_vector_list_047_svg = R.drawable.marcel_vector_list_047_svg;
		public static final int marcel_vector_list_112_svg = R.drawable.marcel_vector_list_112_svg;
		public static final int marcel_vector_loading_svg = R.drawable.marcel_vector_loading_svg;
		public static final int marcel_vector_lock_031_svg = R.drawable.marcel_vector_lock_031_svg;
		public static final int marcel_vector_log_in_svg = R.drawable.marcel_vector_log_in_svg;
		public static final int marcel_vector_log_out_134_svg = R.drawable.marcel_vector_log_out_134_svg;
		public static final int marcel_vector_mail_068_svg = R.drawable.marcel_vector_mail_068_svg;
		public static final int marcel_vector_mail_open_102_svg = R.drawable.marcel_vector_mail_open_102_svg;
		public static final int marcel_vector_male_91_svg = R.drawable.marcel_vector_male_91_svg;
		public static final int marcel_vector_manual_svg = R.drawable.marcel_vector_manual_svg;
		public static final int marcel_vector_map_svg = R.drawable.marcel_vector_map_svg;
		public static final int marcel_vector_maximize_svg = R.drawable.marcel_vector_maximize_svg;
		public static final int marcel_vector_megaphone_131_svg = R.drawable.marcel_vector_megaphone_131_svg;
		public static final int marcel_vector_meh_svg = R.drawable.marcel_vector_meh_svg;
		public static final int marcel_vector_menu_045048_svg = R.drawable.marcel_vector_menu_045048_svg;
		public static final int marcel_vector_message_circle_svg = R.drawable.marcel_vector_message_circle_svg;
		public static final int marcel_vector_message_square_101_svg = R.drawable.marcel_vector_message_square_101_svg;
		public static final int marcel_vector_messages_101_svg = R.drawable.marcel_vector_messages_101_svg;
		public static final int marcel_vector_messenger_086_svg = R.drawable.marcel_vector_messenger_086_svg;
		public static final int marcel_vector_mic_off_svg = R.drawable.marcel_vector_mic_off_svg;
		public static final int marcel_vector_mic_svg = R.drawable.marcel_vector_mic_svg;
		public static final int marcel_vector_minibus_svg = R.drawable.marcel_vector_minibus_svg;
		public static final int marcel_vector_minimize_svg = R.drawable.marcel_vector_minimize_svg;
		public static final int marcel_vector_missing_image_107_svg = R.drawable.marcel_vector_missing_image_107_svg;
		public static final int marcel_vector_money_079093_svg = R.drawable.marcel_vector_money_079093_svg;
		public static final int marcel_vector_moon_svg = R.drawable.marcel_vector_moon_svg;
		public static final int marcel_vector_more_horizontal_svg = R.drawable.marcel_vector_more_horizontal_svg;
		public static final int marcel_vector_more_vertical_114117_svg = R.drawable.marcel_vector_more_vertical_114117_svg;
		public static final int marcel_vector_mouse_pointer_svg = R.drawable.marcel_vector_mouse_pointer_svg;
		public static final int marcel_vector_move_svg = R.drawable.marcel_vector_move_svg;
		public static final int marcel_vector_music_svg = R.drawable.marcel_vector_music_svg;
		public static final int marcel_vector_my_products_058_svg = R.drawable.marcel_vector_my_products_058_svg;
		public static final int marcel_vector_my_products_103_svg = R.drawable.marcel_vector_my_products_103_svg;
		public static final int marcel_vector_navigation_alt_svg = R.drawable.marcel_vector_navigation_alt_svg;
		public static final int marcel_vector_navigation_svg = R.drawable.marcel_vector_navigation_svg;
		public static final int marcel_vector_octagon_svg = R.drawable.marcel_vector_octagon_svg;
		public static final int marcel_vector_parcel_alt_svg = R.drawable.marcel_vector_parcel_alt_svg;
		public static final int marcel_vector_parcel_relay_svg = R.drawable.marcel_vector_parcel_relay_svg;
		public static final int marcel_vector_parcel_svg = R.drawable.marcel_vector_parcel_svg;
		public static final int marcel_vector_parking_svg = R.drawable.marcel_vector_parking_svg;
		public static final int marcel_vector_pause_circle_svg = R.drawable.marcel_vector_pause_circle_svg;
		public static final int marcel_vector_pause_svg = R.drawable.marcel_vector_pause_svg;
		public static final int marcel_vector_pedestrian_043_svg = R.drawable.marcel_vector_pedestrian_043_svg;
		public static final int marcel_vector_pen_tool_svg = R.drawable.marcel_vector_pen_tool_svg;
		public static final int marcel_vector_percent_svg = R.drawable.marcel_vector_percent_svg;
		public static final int marcel_vector_petrol_svg = R.drawable.marcel_vector_petrol_svg;
		public static final int marcel_vector_phone_069_svg = R.drawable.marcel_vector_phone_069_svg;
		public static final int marcel_vector_phone_call_svg = R.drawable.marcel_vector_phone_call_svg;
		public static final int marcel_vector_phone_forwarded_svg = R.drawable.marcel_vector_phone_forwarded_svg;
		public static final int marcel_vector_phone_incoming_svg = R.drawable.marcel_vector_phone_incoming_svg;
		public static final int marcel_vector_phone_missed_svg = R.drawable.marcel_vector_phone_missed_svg;
		public static final int marcel_vector_phone_off_svg = R.drawable.marcel_vector_phone_off_svg;
		public static final int marcel_vector_phone_outgoing_svg = R.drawable.marcel_vector_phone_outgoing_svg;
		public static final int marcel_vector_photo_svg = R.drawable.marcel_vector_photo_svg;
		public static final int marcel_vector_photocopy_svg = R.drawable.marcel_vector_photocopy_svg;
		public static final int marcel_vector_pie_chart_svg = R.drawable.marcel_vector_pie_chart_svg;
		/**
		 * pin_fill_028, pin_house and pin_outline_080 are interleaved by name: 'f' is lower than
		 * 'h', which is lower than 'o', so the house entry sits between the fill and outline pair.
		 */
		public static final int marcel_vector_pin_fill_028_svg = R.drawable.marcel_vector_pin_fill_028_svg;
		public static final int marcel_vector_pin_house_svg = R.drawable.marcel_vector_pin_house_svg;
		public static final int marcel_vector_pin_outline_080_svg = R.drawable.marcel_vector_pin_outline_080_svg;
		public static final int marcel_vector_pinterest_038_svg = R.drawable.marcel_vector_pinterest_038_svg;
		public static final int marcel_vector_placeholder_001_svg = R.drawable.marcel_vector_placeholder_001_svg;
		public static final int marcel_vector_play_circle_svg = R.drawable.marcel_vector_play_circle_svg;
		public static final int marcel_vector_play_svg = R.drawable.marcel_vector_play_svg;
		public static final int marcel_vector_plus_square_svg = R.drawable.marcel_vector_plus_square_svg;
		public static final int marcel_vector_pocket_svg = R.drawable.marcel_vector_pocket_svg;
		public static final int marcel_vector_post_office_svg = R.drawable.marcel_vector_post_office_svg;
		public static final int marcel_vector_power_svg = R.drawable.marcel_vector_power_svg;
		public static final int marcel_vector_press_svg = R.drawable.marcel_vector_press_svg;
		public static final int marcel_vector_prime_083_svg = R.drawable.marcel_vector_prime_083_svg;
		public static final int marcel_vector_printer_071_svg = R.drawable.marcel_vector_printer_071_svg;
		public static final int marcel_vector_product_list_104_svg = R.drawable.marcel_vector_product_list_104_svg;
		public static final int marcel_vector_products_052_svg = R.drawable.marcel_vector_products_052_svg;
		public static final int marcel_vector_promo_054116_svg = R.drawable.marcel_vector_promo_054116_svg;
		public static final int marcel_vector_promotion_fill_svg = R.drawable.marcel_vector_promotion_fill_svg;
		public static final int marcel_vector_promotion_svg = R.drawable.marcel_vector_promotion_svg;
		public static final int marcel_vector_radio_svg = R.drawable.marcel_vector_radio_svg;
		public static final int marcel_vector_refresh_141_svg = R.drawable.marcel_vector_refresh_141_svg;
		public static final int marcel_vector_refresh_cycle_svg = R.drawable.marcel_vector_refresh_cycle_svg;
		public static final int marcel_vector_refrigerated_trailer_svg = R.drawable.marcel_vector_refrigerated_trailer_svg;
		public static final int marcel_vector_repeat_svg = R.drawable.marcel_vector_repeat_svg;
		public static final int marcel_vector_replace_012_svg = R.drawable.marcel_vector_replace_012_svg;
		public static final int marcel_vector_restaurant_svg = R.drawable.marcel_vector_restaurant_svg;
		public static final int marcel_vector_return_product_156_svg = R.drawable.marcel_vector_return_product_156_svg;
		public static final int marcel_vector_reversing_camera_svg = R.drawable.marcel_vector_reversing_camera_svg;
		public static final int marcel_vector_rewind_svg = R.drawable.marcel_vector_rewind_svg;
		public static final int marcel_vector_rotate_left_svg = R.drawable.marcel_vector_rotate_left_svg;
		public static final int marcel_vector_rotate_right_svg = R.drawable.marcel_vector_rotate_right_svg;
		public static final int marcel_vector_rss_svg = R.drawable.marcel_vector_rss_svg;
		public static final int marcel_vector_save_svg = R.drawable.marcel_vector_save_svg;
		public static final int marcel_vector_scan_076_svg = R.drawable.marcel_vector_scan_076_svg;
		public static final int marcel_vector_scan_lib_svg = R.drawable.marcel_vector_scan_lib_svg;
		public static final int marcel_vector_scan_search_075_svg = R.drawable.marcel_vector_scan_search_075_svg;
		public static final int marcel_vector_scissors_svg = R.drawable.marcel_vector_scissors_svg;
		/**
		 * There are ten search entries: search_019, a three-state search trio, search_fill, a
		 * second three-state trio under search_rayon, and two search_shelves names. The two trios
		 * are unrelated numbers, and nothing here ties a state in one trio to the matching state
		 * in the other.
		 */
		public static final int marcel_vector_search_019_svg = R.drawable.marcel_vector_search_019_svg;
		public static final int marcel_vector_search___active_svg = R.drawable.marcel_vector_search___active_svg;
		public static final int marcel_vector_search___default_svg = R.drawable.marcel_vector_search___default_svg;
		public static final int marcel_vector_search___disable_svg = R.drawable.marcel_vector_search___disable_svg;
		public static final int marcel_vector_search_fill_svg = R.drawable.marcel_vector_search_fill_svg;
		public static final int marcel_vector_search_rayon___active_svg = R.drawable.marcel_vector_search_rayon___active_svg;
		public static final int marcel_vector_search_rayon___default_svg = R.drawable.marcel_vector_search_rayon___default_svg;
		public static final int marcel_vector_search_rayon___disable_svg = R.drawable.marcel_vector_search_rayon___disable_svg;
		public static final int marcel_vector_search_shelves_fill_svg = R.drawable.marcel_vector_search_shelves_fill_svg;
		public static final int marcel_vector_search_shelves_svg = R.drawable.marcel_vector_search_shelves_svg;
		public static final int marcel_vector_sedan_svg = R.drawable.marcel_vector_sedan_svg;
		public static final int marcel_vector_send_085_svg = R.drawable.marcel_vector_send_085_svg;
		public static final int marcel_vector_server_svg = R.drawable.marcel_vector_server_svg;
		public static final int marcel_vector_settings_065_svg = R.drawable.marcel_vector_settings_065_svg;
		public static final int marcel_vector_share_svg = R.drawable.marcel_vector_share_svg;
		public static final int marcel_vector_shield_off_svg = R.drawable.marcel_vector_shield_off_svg;
		public static final int marcel_vector_shield_svg = R.drawable.marcel_vector_shield_svg;
		public static final int marcel_vector_shopping_cart_021022_svg = R.drawable.marcel_vector_shopping_cart_021022_svg;
		public static final int marcel_vector_shopping_cart_fill_svg = R.drawable.marcel_vector_shopping_cart_fill_svg;
		public static final int marcel_vector_shuffle_svg = R.drawable.marcel_vector_shuffle_svg;
		public static final int marcel_vector_sidebar_svg = R.drawable.marcel_vector_sidebar_svg;
		public static final int marcel_vector_skip_back_svg = R.drawable.marcel_vector_skip_back_svg;
		public static final int marcel_vector_skip_forward_svg = R.drawable.marcel_vector_skip_forward_svg;
		public static final int marcel_vector_slack_svg = R.drawable.marcel_vector_slack_svg;
		public static final int marcel_vector_slash_svg = R.drawable.marcel_vector_slash_svg;
		public static final int marcel_vector_sliders_046_svg = R.drawable.marcel_vector_sliders_046_svg;
		public static final int marcel_vector_smartphone_070_svg = R.drawable.marcel_vector_smartphone_070_svg;
		public static final int marcel_vector_smile_svg = R.drawable.marcel_vector_smile_svg;
		public static final int marcel_vector_sofa_svg = R.drawable.marcel_vector_sofa_svg;
		public static final int marcel_vector_software_svg = R.drawable.marcel_vector_software_svg;
		public static final int marcel_vector_speaker_svg = R.drawable.marcel_vector_speaker_svg;
		public static final int marcel_vector_spinner_svg = R.drawable.marcel_vector_spinner_svg;
		public static final int marcel_vector_square_svg = R.drawable.marcel_vector_square_svg;
		/**
		 * There are three star IDs: star_fill_159, star_outline_073158 and star_semi_fill_160.
		 * Character order puts fill before outline before semi_fill, because 'f' is lower than
		 * 'o', which is lower than 's'. That order is unrelated to their suffixes 159, 073158 and
		 * 160. This class only supplies the three numbers.
		 */
		public static final int marcel_vector_star_fill_159_svg = R.drawable.marcel_vector_star_fill_159_svg;
		public static final int marcel_vector_star_outline_073158_svg = R.drawable.marcel_vector_star_outline_073158_svg;
		public static final int marcel_vector_star_semi_fill_160_svg = R.drawable.marcel_vector_star_semi_fill_160_svg;
		public static final int marcel_vector_stop_circle_svg = R.drawable.marcel_vector_stop_circle_svg;
		public static final int marcel_vector_store_027_svg = R.drawable.marcel_vector_store_027_svg;
		/**
		 * There are thirteen straight_arrows_ entries, some with numeric suffixes and some
		 * without. straight_arrows_down_svg comes after down_left and down_right, because its _svg
		 * ending is compared like any other text and 's' is higher than both 'l' and 'r'.
		 */
		public static final int marcel_vector_straight_arrows_angle_left_svg = R.drawable.marcel_vector_straight_arrows_angle_left_svg;
		public static final int marcel_vector_straight_arrows_angle_right_106_svg = R.drawable.marcel_vector_straight_arrows_angle_right_106_svg;
		public static final int marcel_vector_straight_arrows_down_left_svg = R.drawable.marcel_vector_straight_arrows_down_left_svg;
		public static final int marcel_vector_straight_arrows_down_right_svg = R.drawable.marcel_vector_straight_arrows_down_right_svg;
		public static final int marcel_vector_straight_arrows_down_svg = R.drawable.marcel_vector_straight_arrows_down_svg;
		public static final int marcel_vector_straight_arrows_expand_svg = R.drawable.marcel_vector_straight_arrows_expand_svg;
		public static final int marcel_vector_straight_arrows_left_007_svg = R.drawable.marcel_vector_straight_arrows_left_007_svg;
		public static final int marcel_vector_straight_arrows_replace_011_svg = R.drawable.marcel_vector_straight_arrows_replace_011_svg;
		public static final int marcel_vector_straight_arrows_right_006_svg = R.drawable.marcel_vector_straight_arrows_right_006_svg;
		public static final int marcel_vector_straight_arrows_up_collapse_svg = R.drawable.marcel_vector_straight_arrows_up_collapse_svg;
		public static final int marcel_vector_straight_arrows_up_left_svg = R.drawable.marcel_vector_straight_arrows_up_left_svg;
		public static final int marcel_vector_straight_arrows_up_right_078_svg = R.drawable.marcel_vector_straight_arrows_up_right_078_svg;
		public static final int marcel_vector_straight_arrows_up_svg = R.drawable.marcel_vector_straight_arrows_up_svg;
		public static final int marcel_vector_sun_svg = R.drawable.marcel_vector_sun_svg;
		public static final int marcel_vector_sunrise_svg = R.drawable.marcel_vector_sunrise_svg;
		public static final int marcel_vector_sunset_svg = R.drawable.marcel_vector_sunset_svg;
		public static final int marcel_vector_suv_svg = R.drawable.marcel_vector_suv_svg;
		/**
		 * symbol_check_015, symbol_minus_010, symbol_plus_009 and symbol_times_008 are separate
		 * IDs. Their suffixes count down while the names run up alphabetically, which again shows
		 * that the order follows names only.
		 */
		public static final int marcel_vector_symbol_check_015_svg = R.drawable.marcel_vector_symbol_check_015_svg;
		public static final int marcel_vector_symbol_minus_010_svg = R.drawable.marcel_vector_symbol_minus_010_svg;
		public static final int marcel_vector_symbol_plus_009_svg = R.drawable.marcel_vector_symbol_plus_009_svg;
		public static final int marcel_vector_symbol_times_008_svg = R.drawable.marcel_vector_symbol_times_008_svg;
		public static final int marcel_vector_table_svg = R.drawable.marcel_vector_table_svg;
		public static final int marcel_vector_tablet_svg = R.drawable.marcel_vector_tablet_svg;
		public static final int marcel_vector_target_svg = R.drawable.marcel_vector_target_svg;
		public static final int marcel_vector_terminal_svg = R.drawable.marcel_vector_terminal_svg;
		public static final int marcel_vector_text_svg = R.drawable.marcel_vector_text_svg;
		public static final int marcel_vector_thermometer_svg = R.drawable.marcel_vector_thermometer_svg;
		public static final int marcel_vector_thumbs_down_svg = R.drawable.marcel_vector_thumbs_down_svg;
		public static final int marcel_vector_thumbs_up_svg = R.drawable.marcel_vector_thumbs_up_svg;
		public static final int marcel_vector_ticket_restaurant_svg = R.drawable.marcel_vector_ticket_restaurant_svg;
		public static final int marcel_vector_tiktok_151_svg = R.drawable.marcel_vector_tiktok_151_svg;
		public static final int marcel_vector_times_square_svg = R.drawable.marcel_vector_times_square_svg;
		public static final int marcel_vector_tire_inflation_svg = R.drawable.marcel_vector_tire_inflation_svg;
		public static final int marcel_vector_toggle_left_svg = R.drawable.marcel_vector_toggle_left_svg;
		public static final int marcel_vector_toggle_right_svg = R.drawable.marcel_vector_toggle_right_svg;
		public static final int marcel_vector_tool_svg = R.drawable.marcel_vector_tool_svg;
		public static final int marcel_vector_train_138_svg = R.drawable.marcel_vector_train_138_svg;
		public static final int marcel_vector_trash_013_svg = R.drawable.marcel_vector_trash_013_svg;
		public static final int marcel_vector_trash_alt_svg = R.drawable.marcel_vector_trash_alt_svg;
		public static final int marcel_vector_trello_svg = R.drawable.marcel_vector_trello_svg;
		public static final int marcel_vector_trending_down_svg = R.drawable.marcel_vector_trending_down_svg;
		public static final int marcel_vector_trending_up_svg = R.drawable.marcel_vector_trending_up_svg;
		public static final int marcel_vector_triangle_svg = R.drawable.marcel_vector_triangle_svg;
		public static final int marcel_vector_trolley_svg = R.drawable.marcel_vector_trolley_svg;
		public static final int marcel_vector_truck_128_svg = R.drawable.marcel_vector_truck_128_svg;
		public static final int marcel_vector_tv_svg = R.drawable.marcel_vector_tv_svg;
		public static final int marcel_vector_twitch_svg = R.drawable.marcel_vector_twitch_svg;
		public static final int marcel_vector_twitter_039149_svg = R.drawable.marcel_vector_twitter_039149_svg;
		public static final int marcel_vector_two_hours_timer_svg = R.drawable.marcel_vector_two_hours_timer_svg;
		public static final int marcel_vector_umbrella_svg = R.drawable.marcel_vector_umbrella_svg;
		public static final int marcel_vector_underline_svg = R.drawable.marcel_vector_underline_svg;
		public static final int marcel_vector_unlock_032_svg = R.drawable.marcel_vector_unlock_032_svg;
		public static final int marcel_vector_upload_145_svg = R.drawable.marcel_vector_upload_145_svg;
		public static final int marcel_vector_upload_cloud_svg = R.drawable.marcel_vector_upload_cloud_svg;
		public static final int marcel_vector_user_025026_svg = R.drawable.marcel_vector_user_025026_svg;
		public static final int marcel_vector_user_card_064_svg = R.drawable.marcel_vector_user_card_064_svg;
		public static final int marcel_vector_user_check_svg = R.drawable.marcel_vector_user_check_svg;
		public static final int marcel_vector_user_minus_svg = R.drawable.marcel_vector_user_minus_svg;
		public static final int marcel_vector_user_plus_svg = R.drawable.marcel_vector_user_plus_svg;
		public static final int marcel_vector_user_x_svg = R.drawable.marcel_vector_user_x_svg;
		public static final int marcel_vector_users_svg = R.drawable.marcel_vector_users_svg;
		public static final int marcel_vector_van_alt_svg = R.drawable.marcel_vector_van_alt_svg;
		public static final int marcel_vector_variable_weight_157_svg = R.drawable.marcel_vector_variable_weight_157_svg;
		public static final int marcel_vector_vector_svg = R.drawable.marcel_vector_vector_svg;
		public static final int marcel_vector_video_off_svg = R.drawable.marcel_vector_video_off_svg;
		public static final int marcel_vector_video_svg = R.drawable.marcel_vector_video_svg;
		public static final int marcel_vector_voicemail_svg = R.drawable.marcel_vector_voicemail_svg;
		public static final int marcel_vector_volume_minus_svg = R.drawable.marcel_vector_volume_minus_svg;
		public static final int marcel_vector_volume_off_svg = R.drawable.marcel_vector_volume_off_svg;
		public static final int marcel_vector_volume_plus_svg = R.drawable.marcel_vector_volume_plus_svg;
		public static final int marcel_vector_volume_svg = R.drawable.marcel_vector_volume_svg;
		public static final int marcel_vector_walk_137_svg = R.drawable.marcel_vector_walk_137_svg;
		public static final int marcel_vector_watch_svg = R.drawable.marcel_vector_watch_svg;
		public static final int marcel_vector_wifi_off_svg = R.drawable.marcel_vector_wifi_off_svg;
		public static final int marcel_vector_wifi_svg = R.drawable.marcel_vector_wifi_svg;
		public static final int marcel_vector_wind_svg = R.drawable.marcel_vector_wind_svg;
		public static final int marcel_vector_youtube_035150_svg = R.drawable.marcel_vector_youtube_035150_svg;
		public static final int marcel_vector_zap_off_svg = R.drawable.marcel_vector_zap_off_svg;
		public static final int marcel_vector_zap_svg = R.drawable.marcel_vector_zap_svg;
		public static final int marcel_vector_zoom_in_029_svg = R.drawable.marcel_vector_zoom_in_029_svg;
		/**
		 * This is the last drawable field. A new icon goes in at its sorted place by character
		 * code rather than at the end. It also needs a resource file with exactly the same name in
		 * this module's res, since the initializer reads R.drawable by that name. The compiler
		 * rejects two fields with one name, so a duplicate shows up at build time.
		 */
		public static final int marcel_vector_zoom_out_030_svg = R.drawable.marcel_vector_zoom_out_030_svg;
	}

}
