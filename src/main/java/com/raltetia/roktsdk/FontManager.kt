/*
 * Manages custom fonts and the bundled icon font, keeping them in private storage and recording
 * each downloaded font in preferences. A downloaded font is tracked in a string set of keys, with
 * per-key entries for its file name, style and download time. downloadFonts prunes fonts that are
 * no longer listed and downloads, in parallel, those that are missing or stale. It then publishes
 * family and name maps to the FontFamilyStore. setUpRoktIcons first copies the packaged icon font,
 * then asks the repository for a newer one using the stored ETag. Any failure posts a diagnostic
 * and sets the init state to FONT_FAILED.
 */
package com.raltetia.roktsdk

import android.annotation.SuppressLint

import com.raltetia.common.api.FontFamilyStore
import com.raltetia.common.api.FontItem
import com.raltetia.core.model.diagnostic.DiagnosticErrorTypeModel
import com.raltetia.core.model.init.FontItemModel
import com.raltetia.core.model.init.IconItemModel
import com.raltetia.core.model.init.UpdateStatusModel
import com.raltetia.core.models.InitState
import com.raltetia.core.models.RoktSdkConfig
import com.raltetia.core.utilities.AssetUtil
import com.raltetia.core.utilities.PreferenceUtil
import com.raltetia.core.utilities.TimeProvider
import com.raltetia.core.utilities.Utils
import com.raltetia.core.utilities.transformFontStyle
import com.raltetia.core.utilities.transformFontWeight
import com.raltetia.roktsdk.FontManagerKt.fontPostScriptNameOrFontName
import androidx.compose.ui.text.font.FontStyle
import com.raltetia.data.api.RoktDiagnosticRepository
import com.raltetia.data.api.RoktFontRepository

import java.util.concurrent.TimeUnit

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext

@Suppress("TooManyFunctions")
internal class FontManager(
    private val ioDispatcher: CoroutineDispatcher,
    private val preferenceUtil: PreferenceUtil,
    private val assetUtil: AssetUtil,
    private val timeProvider: TimeProvider,
    private val roktSdkConfig: RoktSdkConfig,
    private val fontRepository: RoktFontRepository,
    private val fontFamilyStore: FontFamilyStore,
    private val diagnosticRepository: RoktDiagnosticRepository,
    private val iconUrl: String? = null,
) {
    companion object {
        private const val ROKT_ICONS = "rokt-icons"
        private const val DEFAULT_ETAG = "74e4c4b40e6ff6ad9a36e1a2881b561c"
        private const val ICON_URL = "https://apps.sdk-assets.example/icons/icons.otf"
        private const val KEY_FONT_STYLE_SUFFIX = "_style"
        private const val KEY_FONT_NAME_SUFFIX = "_name"
        private const val KEY_FONT_TIMESTAMP_SUFFIX = "_timestamp"
        private const val KEY_DOWNLOADED_FONTS = "DownloadedFonts"

        /**
         * Seven days, which isFontCacheExpired turns into 604,800,000 ms.
         */
        private const val FONT_CACHE_TIME_DAYS = 7L
    }

    /**
     * Restores the packaged icon file and the default ETag when either the file or the stored ETag
     * is missing. A later update request then always has a local copy and a tag to compare
     * against.
     */
    private fun copyRoktIcons() {
        if (!assetUtil.isFileExists(ROKT_ICONS) || preferenceUtil.getString(ROKT_ICONS) == null) {
            assetUtil.saveFilePrivate(
                ROKT_ICONS,
                assetUtil.resToInputStream(R.font.rokt_icons)
            )
            preferenceUtil.saveString(ROKT_ICONS, DEFAULT_ETAG)
        }
    }

    /**
     * Removes every tracked font whose key matches none of the given fonts, deleting its file and
     * all three per-key entries. The set is re-read before each removal so that earlier removals
     * in this loop are kept.
     */
    private fun deleteUnusedFonts(fonts: List<FontItemModel>) {
        val downloadedFontKeys = preferenceUtil.getStringSet(KEY_DOWNLOADED_FONTS)
        for (curKey in downloadedFontKeys) {
            if (fonts.none { getFontKey(it) == curKey }) {
                val key = preferenceUtil.getString("${curKey}$KEY_FONT_NAME_SUFFIX")
                if (key != null) {
                    assetUtil.deletePrivateFile(key)
                }
                preferenceUtil.removeKey("${curKey}$KEY_FONT_NAME_SUFFIX")
                preferenceUtil.removeKey("${curKey}$KEY_FONT_STYLE_SUFFIX")
                preferenceUtil.removeKey("${curKey}$KEY_FONT_TIMESTAMP_SUFFIX")
                preferenceUtil.saveStringSet(KEY_DOWNLOADED_FONTS, preferenceUtil.getStringSet(KEY_DOWNLOADED_FONTS) - curKey)
            }
        }
    }

    /**
     * Saves the font under its PostScript name (or its name if that is absent) and records the
     * time, file name and style under its key. It does not add the key to the tracked set;
     * downloadFonts does that afterwards.
     */
    internal suspend fun downloadFont(fontItemModel: FontItemModel): String {

        val respBody = fontRepository.getCustomFont(fontItemModel.fontUrl)

        val result: Boolean =
            assetUtil.saveFilePrivate(
                fontPostScriptNameOrFontName(fontItemModel),
                respBody.byteStream()
            )

        // A failed save aborts the download before any preferences are written.
        if (!result) throw IllegalArgumentException()
        val key = getFontKey(fontItemModel)
        preferenceUtil.saveLong("${key}$KEY_FONT_TIMESTAMP_SUFFIX", timeProvider.currentTimeMillis)
        preferenceUtil.saveString(
            "${key}$KEY_FONT_NAME_SUFFIX",
            fontPostScriptNameOrFontName(fontItemModel)
        )
        preferenceUtil.saveString(
            "${key}$KEY_FONT_STYLE_SUFFIX",
            fontItemModel.fontStyle.toString()
        )

        return fontPostScriptNameOrFontName(fontItemModel)
    }

    private fun getCachedETag(): String = preferenceUtil.getString(ROKT_ICONS) ?: DEFAULT_ETAG

    /**
     * The key is whatever hashCode returns for the model. A model that hashes differently is
     * treated as a new font, and its old key is pruned by deleteUnusedFonts.
     */
    private fun getFontKey(font: FontItemModel): String = font.hashCode().toString()

    private suspend fun invalidateAndPostDiagnostic(e: Throwable) {
        diagnosticRepository.postDiagnostics(DiagnosticErrorTypeModel.FONT, e.stackTraceToString())

        roktSdkConfig.initState = InitState.FONT_FAILED
    }

    /**
     * For example, a font downloaded eight days ago gives 691,200,000 ms, which is greater than
     * 604,800,000, so it is expired.
     */
    private fun isFontCacheExpired(fontCacheDownloadTimestamp: Long): Boolean {
        return timeProvider.currentTimeMillis - fontCacheDownloadTimestamp >
            TimeUnit.DAYS.toMillis(FONT_CACHE_TIME_DAYS)
    }

    /**
     * Untracked fonts always need a download. Tracked ones need one when their file is gone, and,
     * with the temporary-cache flag on, also when older than seven days.
     */
    internal fun isFontDownloadRequired(fontItemModel: FontItemModel): Boolean {
        val key = getFontKey(fontItemModel)
        return if (preferenceUtil.getStringSet(KEY_DOWNLOADED_FONTS).contains(key)) {
            val fontDownloadTimestamp = preferenceUtil.getLong("${key}$KEY_FONT_TIMESTAMP_SUFFIX")
            if (roktSdkConfig.isFeatureFlagEnabled("mobile-sdk-use-temporary-font-cache")) {
                isFontCacheExpired(fontDownloadTimestamp) ||
                    !assetUtil.isFileExists(fontPostScriptNameOrFontName(fontItemModel))
            } else {
                !assetUtil.isFileExists(fontPostScriptNameOrFontName(fontItemModel))
            }
        } else {
            true
        }
    }

    private suspend fun updateRoktIcons(): IconItemModel = fontRepository.getRoktIcons(iconUrl ?: ICON_URL, getCachedETag())

    @SuppressLint("CheckResult")
    suspend fun downloadFonts(fonts: List<FontItemModel>): Map<String, String> {
        return withContext(ioDispatcher) {
            // Pruning runs first, so the download checks below see only current keys.
            deleteUnusedFonts(fonts)
            val downloaded: MutableSet<String> = mutableSetOf()

            try {
                downloaded.addAll(
                    coroutineScope {
                        // Fonts already installed on the system are skipped even when they are not
                        // cached.
                        fonts.filter { fontItemModel ->
                            isFontDownloadRequired(fontItemModel) &&
                                !Utils.isFontFamilyAvailableInSystem(fontPostScriptNameOrFontName(fontItemModel))
                        }.map { fontItemModel ->
                            async { downloadFont(fontItemModel) }
                        }.awaitAll().toSet()
                    }
                )
            } catch (e: Throwable) {
                invalidateAndPostDiagnostic(e)
            }

            // Remember the keys of the fonts that were saved in this run
            if (roktSdkConfig.initState == InitState.INITIALZED && downloaded.isNotEmpty()) {
                // The keys of fonts whose file name was returned in this run are added to the
                // saved set.
                val keys =
                    fonts
                        .filter { downloaded.contains(fontPostScriptNameOrFontName(it)) }
                        .map { getFontKey(it) }
                // Every font whose file name was returned is tracked, including fonts that share a
                // file name with another.
                preferenceUtil.saveStringSet(
                    KEY_DOWNLOADED_FONTS,
                    preferenceUtil.getStringSet(KEY_DOWNLOADED_FONTS) + keys
                )
            }
            // Groups fonts by family name into FontItem lists with converted weight and style.
            // These lists are built for every given font, whether or not it was downloaded.
            fonts.groupBy { it.fontName }
                .mapValues { (_, fonts) ->
                    fonts.map { fontItem ->
                        FontItem(
                            fontPostScriptNameOrFontName(fontItem),
                            transformFontWeight(fontItem.fontWeight),
                            FontStyle(transformFontStyle(fontItem.fontStyle.value)),
                            null
                        )
                    }
                }.also { fontFamilyStore.setFontFamilyToFonts(it) }

            // Only fonts with a PostScript name are mapped. If two fonts share a font name, the
            // later one in the list wins.
            fontFamilyStore.setFontNameToFontPostScriptNameMap(
                fonts.filter { model -> model.fontPostScriptName != null }
                    .associate {
                        it.fontName to requireNotNull(it.fontPostScriptName)
                    }
            )
            fontFamilyStore.getFontNameToFontPostScriptNameMap()
        }
    }

    /**
     * If copying the packaged icons fails, the network update is skipped entirely.
     */
    suspend fun setUpRoktIcons() {
        withContext(ioDispatcher) {
            try {
                copyRoktIcons()
            } catch (e: Exception) {
                invalidateAndPostDiagnostic(e)
                return@withContext
            }

            try {
                // Sends the cached ETag, falling back to the default one, so the repository can
                // report whether a newer icon font exists.
                val rocktIcons = updateRoktIcons()

                if (rocktIcons.updatedStatus == UpdateStatusModel.Updated) {
                    // A missing stream or ETag on an Updated result throws here and is reported by
                    // the catch below. The stored ETag is only replaced after the file is saved.
                    val fontFile = requireNotNull(rocktIcons.fontInputStream)
                    if (!assetUtil.saveFilePrivate(ROKT_ICONS, fontFile)) {
                        throw IllegalArgumentException()
                    }
                    preferenceUtil.saveString(ROKT_ICONS, requireNotNull(rocktIcons.eTag))
                }
            } catch (e: Exception) {
                invalidateAndPostDiagnostic(e)
            }
        }
    }
}
