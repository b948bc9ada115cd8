/*
 * Rewrites page HTML so the host view fills the window, and turns a JSON build record into a short
 * version label. injectViewportStyle places a fixed style and script block right after the first
 * head tag, or at the very start when no head tag is found. It skips pages that already carry the
 * block's marker id, so repeated calls add nothing. buildVersionLabel reads two string fields and
 * falls back step by step when either is blank or the date does not parse.
 */
package app.sky2

import app.util.SkyHelper

import java.time.Instant
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.regex.Matcher
import java.util.regex.Pattern

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

object SkyPageUtils {
    @JvmStatic
    fun injectViewportStyle(html: String?): String {
        // The marker id belongs to the injected style element, so a page that has been processed
        // once comes back unchanged; a null html throws here before anything else runs.
        if (html!!.contains("id=\"android-sky-viewport\"")) {
            return html
        }
        // Case-insensitive, so "<HEAD>" and tags with attributes both match.
        val m: Matcher = Pattern.compile("<head[^>]*>", Pattern.CASE_INSENSITIVE or Pattern.UNICODE_CASE).matcher(html)
        // find(0) resets the matcher and searches from the start, so only the first head tag in
        // the document is used.
        val match: SkyHelper? = if (m.find(0)) SkyHelper(m, html) else null
        // The script sets html, body, #app and the stage in pixels from the window's inner size,
        // on top of the percentage rules in the style. It reruns on resize, orientation change and
        // DOMContentLoaded, and after 0, 50 and 300 ms, to catch layouts that settle late.
        // Example: a 400x800 window gives a stage of min(400*0.86, 920) = 344 px square.
        val injection: kotlin.String = "\n" +
                "<style id=\"android-sky-viewport\">\n" +
                "html, body, #app, .sky-host {\n" +
                "  width: 100% !important;\n" +
                "  height: 100% !important;\n" +
                "  min-height: 100% !important;\n" +
                "}\n" +
                "html, body {\n" +
                "  position: fixed;\n" +
                "  inset: 0;\n" +
                "  overflow: hidden;\n" +
                "}\n" +
                ".moon-scene__stage {\n" +
                "  width: min(86%, 920px) !important;\n" +
                "  height: auto !important;\n" +
                "  max-height: 86% !important;\n" +
                "  aspect-ratio: 1 / 1 !important;\n" +
                "}\n" +
                "</style>\n" +
                "<script>\n" +
                "(function () {\n" +
                "  function apply() {\n" +
                "    var h = window.innerHeight || 0;\n" +
                "    var w = window.innerWidth || 0;\n" +
                "    if (!w || !h) return;\n" +
                "    document.documentElement.style.height = h + 'px';\n" +
                "    document.documentElement.style.width = w + 'px';\n" +
                "    if (document.body) {\n" +
                "      document.body.style.height = h + 'px';\n" +
                "      document.body.style.width = w + 'px';\n" +
                "    }\n" +
                "    var app = document.getElementById('app');\n" +
                "    if (app) {\n" +
                "      app.style.height = h + 'px';\n" +
                "      app.style.width = w + 'px';\n" +
                "    }\n" +
                "    var canvas = document.querySelector('.sky-canvas');\n" +
                "    if (canvas) {\n" +
                "      canvas.style.width = '100%';\n" +
                "      canvas.style.height = '100%';\n" +
                "    }\n" +
                "    var stage = document.querySelector('.moon-scene__stage');\n" +
                "    if (stage) {\n" +
                "      var size = Math.min(Math.min(w, h) * 0.86, 920);\n" +
                "      stage.style.width = size + 'px';\n" +
                "      stage.style.height = size + 'px';\n" +
                "    }\n" +
                "  }\n" +
                "  apply();\n" +
                "  window.addEventListener('resize', apply);\n" +
                "  window.addEventListener('orientationchange', apply);\n" +
                "  document.addEventListener('DOMContentLoaded', apply);\n" +
                "  setTimeout(apply, 0);\n" +
                "  setTimeout(apply, 50);\n" +
                "  setTimeout(apply, 300);\n" +
                "})();\n" +
                "</script>\n"
        // Without a head tag the block is prepended, so it still comes before the page's own
        // markup.
        if (match == null) {
            return injection + html
        }
        // The insertion point is one past the last index of the match's range; for "<head>"
        // starting at index 10 the range is 10..15, giving 16, so the block lands just after the
        // closing '>'.
        val headCloseIndex: kotlin.Int = match.getRange().last + 1
        return html.substring(0, headCloseIndex) + injection + html.substring(headCloseIndex)
    }

    @JvmStatic
    fun buildVersionLabel(json: String?): String {
        // The label uses the device's default zone, so the same build time can read differently on
        // devices set to other zones.
        val zone: ZoneId = ZoneId.systemDefault()
        // Throws on null or malformed JSON, and when the root is not an object.
        val root: JsonObject = Json.parseToJsonElement(json!!).jsonObject
        // A missing key or a JSON null both become the empty string, while an object or array
        // value makes jsonPrimitive throw.
        val version: kotlin.String = root.get("version")?.jsonPrimitive?.contentOrNull ?: ""
        var builtAtText: kotlin.String = (root.get("builtAt")?.jsonPrimitive?.contentOrNull ?: "")
        if ((version.isNotEmpty() && builtAtText.isNotEmpty())) {
            // A builtAt that does not parse is kept as raw text rather than dropped; version "1.4"
            // with builtAt "soon" yields "1.4 (soon)".
            val instant: Instant? = runCatching { Instant.parse(builtAtText) }.getOrNull()
            if (instant != null) {
                // A parsed instant is shown to the minute in the default zone.
                val formatter: DateTimeFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm").withZone(zone)
                builtAtText = formatter.format(instant)
            }
            return "$version ($builtAtText)"
        }
        if (version.isNotEmpty()) {
            return version
        }
        // With no version the label is a dash, even when builtAt is present.
        return "—"
    }
}
