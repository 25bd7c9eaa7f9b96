/*
 * Gives a non-null adCode, which LocationInfo requires: null becomes "" and every other value is
 * passed through unchanged.
 */
package app.client.core.location

/**
 * 高德 adCode 转为 LocationInfo 的 adCode，无则为 ""
 */
object AdCodeConverter {

    fun convert(adCode: String?): String = adCode ?: ""
}
