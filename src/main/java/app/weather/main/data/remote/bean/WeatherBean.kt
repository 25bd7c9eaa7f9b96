/*
 * Holds the weather service's daily forecast as nested bean classes. BeanItem carries one day's
 * raw numbers and optional sub-objects, and its getters turn those into display strings. Every
 * constructor parameter has a default, so a bare BeanItem() is a clear day and clear night with
 * zeros and null sub-objects.
 */
package app.weather.main.data.remote.bean

import kotlin.math.roundToInt

/**
 * 天气服务返回的数据
 */
class WeatherBean {

    /**
     * 逐日预报
     */
    class BeanDaily {

        /**
         * 一天的预报。湿度 0~1，气压单位 Pa，能见度单位 km
         */
        class BeanItem(
            val time: Long = 0,
            val skycon_08h_20h: Skycon = Skycon.CLEAR_DAY,
            val skycon_20h_32h: Skycon = Skycon.CLEAR_NIGHT,
            val aqi: BeanAqi? = null,
            val temperatureMax: Double = 0.0,
            val temperatureMin: Double = 0.0,
            val temperatureAvg: Double = 0.0,
            val humidityAvg: Double = 0.0,
            val pressureAvg: Double = 0.0,
            val visibilityAvg: Double = 0.0,
            val direction_avg: BeanDirectionAvg? = null,
            val speed_avg: BeanSpeedAvg? = null,
            val speed_min: BeanSpeedMin? = null,
            val speed_max: BeanSpeedMax? = null,
            val car_washing: BeanCarWashing? = null,
            val cold_risk: BeanColdRisk? = null,
            val ultraviolet: BeanUltraviolet? = null,
            val dressing: BeanDressing? = null,
            val cloudrate: BeanCloudrate? = null,
            val astro: BeanAstro? = null
        ) {
            /**
             * Converts Pa to hPa and rounds half up: 101325 / 100 = 1013.25, which shows as
             * "1013hPa".
             */
            val pressureAvgFormat get() = "${(pressureAvg / 100).roundToInt()}hPa"

            /**
             * Turns the 0..1 fraction into a whole percent: 0.65 × 100 rounds to 65, giving "65%".
             */
            val humidityAvgFormat get() = "${(humidityAvg * 100).roundToInt()}%"

            /**
             * Prints the Double as it is, with no rounding: 10.5 gives "10.5km", and 10.0 gives
             * "10.0km".
             */
            val visibilityAvgFormat get() = "${visibilityAvg}km"

            /**
             * Rounds with ties toward positive infinity: 26.8 gives "27°", and -0.5 gives "0°".
             */
            val temperatureAvgFormat get() = "${temperatureAvg.roundToInt()}°"

            /**
             * 全天天气：白天与夜间不同时为“白天转夜间”
             */
            fun get15SkyconAllDay(): String {
                // Compares texts, not enum values. CLEAR_DAY with CLEAR_NIGHT gives "晴", and
                // PARTLY_CLOUDY_DAY with LIGHT_RAIN gives "多云转小雨".
                val day = skycon_08h_20h.text
                val night = skycon_20h_32h.text
                return if (day == night) day else "${day}转$night"
            }

            class BeanAqi(val value: Double)

            class BeanDirectionAvg(val desc: String)

            class BeanSpeedAvg(val value: Double)

            /**
             * The wind-force bounds are strings, unlike the Double in BeanSpeedAvg; the tests join
             * min "3" and max "5" into "东北风3-5级".
             */
            class BeanSpeedMin(val value: String)

            class BeanSpeedMax(val value: String)

            class BeanCarWashing(val desc: String)

            class BeanColdRisk(val desc: String)

            class BeanUltraviolet(val desc: String)

            class BeanDressing(val desc: String)

            class BeanCloudrate(val value: Double) {
                /**
                 * A fraction like humidity: 0.4 gives "40%".
                 */
                val valueStr get() = "${(value * 100).roundToInt()}%"
            }

            /**
             * Sunrise and sunset stay as the given strings, such as "05:12", and are not parsed.
             */
            class BeanAstro(val sunrise: String, val sunset: String)
        }
    }
}
