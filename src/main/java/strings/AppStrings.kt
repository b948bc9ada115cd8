package strings

import app.calibration.SolarSystemRegistry
import java.util.Locale

/**
 * The app's one localizer: the current language tag ("zh-CN" or "en-US", set from the stored
 * setting by SkyHelper) and the pick between a Chinese and an English text. Callers read the tag
 * and the pick under several names; each name below hands on to [language] or [localized].
 */
object AppStrings {
    /** The current tag. Chinese until the stored setting is applied. */
    @JvmField
    var language: String = "zh-CN"

    /** The tag the error singletons read when they build their message. */
    @JvmField
    var FALLBACK: String = language

    var locale: String
        get() = language
        set(value) {
            language = value
            FALLBACK = value
        }

    val currentLanguage: String get() = language
    val currentLanguageTag: String get() = language
    val fallbackLocale: String get() = language
    val default: String get() = language
    val useChinese: Boolean get() = isChinese(language)

    /** A tag counts as Chinese when it starts with "zh" in any letter case. */
    @JvmStatic
    fun isChinese(tag: String): Boolean = tag.lowercase(Locale.ROOT).startsWith("zh")

    @JvmStatic
    fun localized(zh: String, en: String, language: String): String = if (isChinese(language)) zh else en

    @JvmStatic
    fun localized(zh: String, en: String, chinese: Boolean): String = if (chinese) zh else en

    @JvmStatic
    fun pick(zh: String, en: String, tag: String): String = localized(zh, en, tag)

    @JvmStatic
    fun pick(zh: String, en: String, chinese: Boolean): String = localized(zh, en, chinese)

    @JvmStatic
    fun select(zh: String, en: String, tag: String): String = localized(zh, en, tag)

    @JvmStatic
    fun text(zh: String, en: String, tag: String): String = localized(zh, en, tag)

    @JvmStatic
    fun getString(zh: String, en: String, tag: String): String = localized(zh, en, tag)

    @JvmStatic
    fun localize(zh: String, en: String, tag: String): String = localized(zh, en, tag)

    /** RA/Dec text of a solved position, one decimal place, in the current language. */
    @JvmStatic
    fun format(raDeg: Double, decDeg: Double): String {
        val ra = "%.1f".format(Locale.ROOT, raDeg)
        val dec = "%.1f".format(Locale.ROOT, kotlin.math.abs(decDeg))
        val sign = if (decDeg >= 0) "+" else "-"
        return localized("赤经 $ra° · 赤纬 $sign$dec°", "RA $ra° · Dec $sign$dec°", language)
    }

    @JvmStatic
    fun formatPosition(raDeg: Double, decDeg: Double): String = format(raDeg, decDeg)

    /** Display name of a Solar System body in the current language. */
    fun nameOf(id: String): String = SolarSystemRegistry.localizedName(id)

    @JvmStatic
    fun cancelLabel(): String = localized("取消", "Cancel", language)

    @JvmStatic
    fun closeDescription(): String = localized("关闭", "Close", language)

    @JvmStatic
    fun doneLabel(): String = localized("完成", "Done", language)

    @JvmStatic
    fun reset(): String = localized("恢复默认", "Restore defaults", language)

    /** The settings buttons' plain label (ButtonLabelLambda's other variants). */
    @JvmStatic
    fun label(): String = cancelLabel()

    /** The support addresses the contact screen lists. None is given: one placeholder stands here. */
    val contactEmails: List<String>
        get() = listOf("support@example.com")

    /** The privacy policy the settings link opens. None is given: a placeholder stands here. */
    @JvmStatic
    val privacyUrl: String
        get() = "https://example.com/privacy"
    /** The text of a key-named option or label: there are no key tables, so the key is the text. */
    @JvmStatic
    fun text(key: String): String = key

    @JvmStatic
    fun label(key: String): String = key
}
