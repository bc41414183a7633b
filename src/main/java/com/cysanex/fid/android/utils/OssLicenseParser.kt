/*
 * Builds the list of library licenses from two bundled raw resources on the injected IO
 * dispatcher. Each metadata line reads "start:length name", and its offsets slice that library's
 * license out of the license resource's bytes. Entries come back sorted by name ignoring case, and
 * any failure is rethrown as an IOException.
 */
package com.cysanex.fid.android.utils

import android.content.Context
import com.cysanex.fid.android.R
import com.cysanex.fid.android.shared.di.annotation.IoDispatcher
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.withContext
import okio.buffer
import okio.source

class OssLicenseParser @Inject constructor(
    @IoDispatcher private val dispatcher: CoroutineDispatcher,
) {
    @Suppress("SwallowedException")
    suspend fun parse(context: Context): List<OssLicense> = withContext(dispatcher) {
        try {
            val resources = context.applicationContext.resources

            // Kept as bytes because the offsets count bytes; slicing decoded text would drift
            // after multi-byte characters.
            val byteString = resources
                .openRawResource(R.raw.third_party_licenses)
                .source()
                .buffer()
                .use { it.readByteString() }

            val lines = resources
                .openRawResource(R.raw.third_party_license_metadata)
                .source()
                .buffer()
                .use { it.readUtf8() }
                .lineSequence()

            if (lines.none()) {
                return@withContext emptyList()
            }

            // The case-insensitive comparator also keeps only the first of names equal apart from
            // case, e.g. "okio" after "Okio" is dropped.
            sortedSetOf(compareBy<OssLicense, String>(String.CASE_INSENSITIVE_ORDER) { it.library }).apply {
                for (line in lines) {
                    // Required check to make coroutine cancellable because coroutine is used here
                    // for parsing and if parent coroutine is stopped, next iteration should stop.
                    coroutineContext.ensureActive()

                    // The limit of 2 keeps spaces in names: "0:120 Some Library" yields "0:120"
                    // and "Some Library".
                    val parts = line.split(" ", limit = 2)

                    if (parts.size >= 2) {
                        val positionsString = parts[0]
                        val library = parts[1]

                        // Non-numeric parts are dropped, so fewer than two numbers makes the
                        // indexing below throw.
                        val positions = positionsString
                            .split(":")
                            .mapNotNull { it.toIntOrNull() }

                        val start = positions[0]

                        add(
                            OssLicense(
                                library = library,
                                license = byteString
                                    .substring(start, start + positions[1])
                                    .utf8(),
                            ),
                        )
                    }
                }
            }.toList()
        } catch (exception: Exception) {
            // Callers see the original failure as the cause.
            throw IOException(
                "Failed to parse OSS licenses",
                exception,
            )
        }
    }
}
