/*
 * Holds one content block decoded from a JSON payload, mapping each snake_case key to a camelCase
 * property through its serial name. Every property is nullable and defaults to null, so a payload
 * that carries only a few keys still decodes, and readers must handle any field being absent.
 * Nested objects such as links, images, video, timetable and store sources are decoded by their
 * own DTO types. Colors, dates, design and variant values stay raw strings and are not parsed
 * here. Because the class implements BffBlock by overriding its properties, code that reads blocks
 * can handle this one like any other BffBlock.
 */
package com.cysanex.fid.android.bff_data_shared.data.api.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The serialization plugin builds the serializer from this annotation. Each constructor parameter
 * has a default, so a key missing from the JSON takes that null default instead of failing, and an
 * explicit JSON null also gives null because every type is nullable. Nullable Booleans and Ints
 * keep an absent key apart from false or zero: productAmount stays null, not 0, when
 * "product_amount" is missing, and a null links differs from an empty list. A JSON number outside
 * Int range in content_id, product_amount, weight, width or height makes decoding throw. As a data
 * class, equals, hashCode and copy take in every property listed here.
 */
@Serializable
data class BffB57CategoryXlComponentDto(
    @SerialName("content_id") override val contentId: Int? = null,
    @SerialName("title") override val title: String? = null,
    @SerialName("description") override val description: String? = null,
    @SerialName("subheader") override val subheader: String? = null,
    @SerialName("cta") override val cta: BffUrlDto? = null,
    @SerialName("url") override val url: String? = null,
    @SerialName("image") override val image: BffImageDto? = null,
    @SerialName("discount_design") override val discountDesign: String? = null,
    @SerialName("discount_prefix") override val discountPrefix: String? = null,
    @SerialName("discount") override val discount: String? = null,
    @SerialName("discount_suffix") override val discountSuffix: String? = null,
    @SerialName("picto") override val picto: BffImageDto? = null,
    @SerialName("title_mobile") override val titleMobile: String? = null,
    @SerialName("subhead_title") override val subheadTitle: String? = null,
    @SerialName("image_mobile") override val imageMobile: BffImageDto? = null,
    @SerialName("validity_dates") override val validityDates: String? = null,
    @SerialName("es_query_id") override val esQueryId: String? = null,
    @SerialName("legal_mentions") override val legalMentions: String? = null,
    @SerialName("link") override val link: BffUrlDto? = null,
    @SerialName("design") override val design: String? = null,
    @SerialName("logo_type") override val logoType: String? = null,
    @SerialName("text_color") override val textColor: String? = null,
    @SerialName("variant") override val variant: String? = null,
    @SerialName("countdown") override val countdown: String? = null,
    @SerialName("offer_color") override val offerColor: String? = null,
    @SerialName("background_color") override val backgroundColor: String? = null,
    @SerialName("timetable") override val timetable: BffTimeTableDto? = null,
    @SerialName("flag") override val flag: String? = null,
    @SerialName("image_large") override val imageLarge: BffImageDto? = null,
    @SerialName("background_image") override val backgroundImage: BffImageDto? = null,
    @SerialName("background_mobile_image") override val backgroundMobileImage: BffImageDto? = null,
    @SerialName("brand_logo") override val brandLogo: BffImageDto? = null,
    @SerialName("ean") override val ean: String? = null,
    @SerialName("offer_prefix") override val offerPrefix: String? = null,
    @SerialName("offer") override val offer: String? = null,
    @SerialName("offer_suffix") override val offerSuffix: String? = null,
    @SerialName("image_link") override val imageLink: BffUrlDto? = null,
    @SerialName("links") override val links: List<BffUrlDto>? = null,
    @SerialName("title_link") override val titleLink: BffUrlDto? = null,
    @SerialName("title_color") override val titleColor: String? = null,
    @SerialName("template_id") override val templateId: String? = null,
    @SerialName("link_type") override val linkType: String? = null,
    @SerialName("deeplink") override val deeplink: String? = null,
    @SerialName("link_secondary") override val linkSecondary: BffUrlDto? = null,
    @SerialName("picto_link") override val pictoLink: BffUrlDto? = null,
    @SerialName("bg_color") override val bgColor: String? = null,
    @SerialName("title_size") override val titleSize: String? = null,
    @SerialName("title_weight") override val titleWeight: String? = null,
    @SerialName("format") override val format: String? = null,
    @SerialName("video") override val video: BffVideoDto? = null,
    @SerialName("cta2") override val cta2: BffUrlDto? = null,
    @SerialName("display_mode") override val displayMode: String? = null,
    @SerialName("display_filters") override val displayFilters: Boolean? = null,
    @SerialName("reco_enabled") override val recoEnabled: Boolean? = null,
    @SerialName("product_amount") override val productAmount: Int? = null,
    @SerialName("image_top") override val imageTop: BffImageDto? = null,
    @SerialName("force_display_products") override val forceDisplayProducts: Boolean? = null,
    @SerialName("advertising_enabled") override val advertisingEnabled: Boolean? = null,
    @SerialName("cta1") override val cta1: BffUrlDto? = null,
    @SerialName("adserver_status") override val adserverStatus: Boolean? = null,
    @SerialName("adserver_position") override val adserverPosition: String? = null,
    @SerialName("id") override val id: String? = null,
    @SerialName("sources") override val sources: BffT9CatalogStoreDto? = null,
    @SerialName("all_sources") override val allSources: BffT9CatalogStoreDto? = null,
    @SerialName("title_align") override val titleAlign: String? = null,
    @SerialName("id_ddm") override val idDdm: String? = null,
    @SerialName("shop_url") override val shopUrl: BffUrlDto? = null,
    @SerialName("weight") override val weight: Int? = null,
    @SerialName("width") override val width: Int? = null,
    @SerialName("height") override val height: Int? = null,
    @SerialName("loyalty_card_login_enabled") override val loyaltyCardLoginEnabled: Boolean? = null,
    @SerialName("url_contextualized") override val urlContextualized: BffUrlDto? = null,
    @SerialName("code") override val code: String? = null,
    @SerialName("subtitle_left") override val subtitleLeft: String? = null,
    @SerialName("subtitle_right") override val subtitleRight: String? = null,
    @SerialName("cta_left") override val ctaLeft: BffUrlDto? = null,
    @SerialName("phone_number") override val phoneNumber: String? = null,
    @SerialName("more_information") override val moreInformation: String? = null,
    @SerialName("query_id") override val queryId: String? = null,
    @SerialName("image_format") override val imageFormat: String? = null,
    @SerialName("block_position") override val blockPosition: String? = null,
) : BffBlock
