package app.calibration

import strings.AppStrings

/** The constellation cultures the sky page draws ("western", "chinese"), as settings chips. */
class DisplayMode private constructor(val id: String, private val zh: String, private val en: String) {
    val label: String get() = AppStrings.localized(zh, en, AppStrings.language)

    companion object {
        @JvmField
        val options: List<DisplayMode> = listOf(DisplayMode("western", "西方", "Western"), DisplayMode("chinese", "中国", "Chinese"))

        fun of(id: String): DisplayMode? = options.firstOrNull { it.id == id }
    }
}
