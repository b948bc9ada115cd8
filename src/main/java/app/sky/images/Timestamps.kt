/*
 * Formats the current instant as an ISO-8601 string in UTC, ending in Z.
 */
package app.sky.images

import java.time.Instant
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter

private val ISO_FORMATTER = DateTimeFormatter.ISO_INSTANT.withZone(ZoneOffset.UTC)

internal fun currentTimestamp(): String = ISO_FORMATTER.format(Instant.now())
