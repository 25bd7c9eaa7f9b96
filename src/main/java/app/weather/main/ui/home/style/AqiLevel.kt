/*
 * fromValue returns the first level, in declaration order, whose max is at or above the value.
 * This makes each bound inclusive: 50 is EXCELLENT and 51 is GOOD. Reordering the constants would
 * change the results.
 */
package app.weather.main.ui.home.style

/**
 * 空气质量等级（中国 AQI 六级），max 为该级 AQI 上限
 */
enum class AqiLevel(val desc: String, val max: Double) {
    EXCELLENT("优", 50.0),
    GOOD("良", 100.0),
    LIGHTLY_POLLUTED("轻度污染", 150.0),
    MODERATELY_POLLUTED("中度污染", 200.0),
    HEAVILY_POLLUTED("重度污染", 300.0),
    /**
     * Double.MAX_VALUE lets this last band catch every finite value above 300.
     */
    SEVERELY_POLLUTED("严重污染", Double.MAX_VALUE);

    companion object {
        fun fromValue(value: Double): AqiLevel = values().first { value <= it.max }
    }
}
