/*
 * Weather conditions as the weather service names them, each tied to a display text, a home
 * animation style and a logo. Several conditions share one style and logo, so only the text tells
 * apart intensities such as the four rain values or the three haze levels.
 */
package app.weather.main.data.remote.bean

import app.weather.main.ui.home.style.WeatherAnimStyle
import app.weather.main.ui.home.style.WeatherLogo

/**
 * 天气服务的天气现象
 */
enum class Skycon(val text: String, val animstyle: WeatherAnimStyle, val logo: WeatherLogo) {
    /**
     * BeanItem's default day skycon. Its text equals CLEAR_NIGHT's, so a day pairing the two shows
     * the single word "晴".
     */
    CLEAR_DAY("晴", WeatherAnimStyle.SUNNY, WeatherLogo.CLEAR_DAY),
    CLEAR_NIGHT("晴", WeatherAnimStyle.CLEAR_NIGHT, WeatherLogo.CLEAR_NIGHT),
    /**
     * Shares its text with PARTLY_CLOUDY_NIGHT, just as the clear pair does, while the animation
     * and logo still differ between day and night.
     */
    PARTLY_CLOUDY_DAY("多云", WeatherAnimStyle.PARTLY_CLOUDY_DAY, WeatherLogo.PARTLY_CLOUDY_DAY),
    PARTLY_CLOUDY_NIGHT("多云", WeatherAnimStyle.PARTLY_CLOUDY_NIGHT, WeatherLogo.PARTLY_CLOUDY_NIGHT),
    CLOUDY("阴", WeatherAnimStyle.CLOUDY, WeatherLogo.CLOUDY),
    LIGHT_HAZE("轻度雾霾", WeatherAnimStyle.HAZE, WeatherLogo.HAZE),
    MODERATE_HAZE("中度雾霾", WeatherAnimStyle.HAZE, WeatherLogo.HAZE),
    HEAVY_HAZE("重度雾霾", WeatherAnimStyle.HAZE, WeatherLogo.HAZE),
    /**
     * LIGHT_RAIN through STORM_RAIN all map to the RAIN style and logo; the tests expect RAIN at
     * night for a LIGHT_RAIN second half.
     */
    LIGHT_RAIN("小雨", WeatherAnimStyle.RAIN, WeatherLogo.RAIN),
    MODERATE_RAIN("中雨", WeatherAnimStyle.RAIN, WeatherLogo.RAIN),
    HEAVY_RAIN("大雨", WeatherAnimStyle.RAIN, WeatherLogo.RAIN),
    STORM_RAIN("暴雨", WeatherAnimStyle.RAIN, WeatherLogo.RAIN),
    FOG("雾", WeatherAnimStyle.FOG, WeatherLogo.FOG),
    LIGHT_SNOW("小雪", WeatherAnimStyle.SNOW, WeatherLogo.SNOW),
    MODERATE_SNOW("中雪", WeatherAnimStyle.SNOW, WeatherLogo.SNOW),
    HEAVY_SNOW("大雪", WeatherAnimStyle.SNOW, WeatherLogo.SNOW),
    STORM_SNOW("暴雪", WeatherAnimStyle.SNOW, WeatherLogo.SNOW),
    /**
     * DUST and SAND differ only in text; both animate and show as SAND.
     */
    DUST("浮尘", WeatherAnimStyle.SAND, WeatherLogo.SAND),
    SAND("沙尘", WeatherAnimStyle.SAND, WeatherLogo.SAND),
    WIND("大风", WeatherAnimStyle.WIND, WeatherLogo.WIND)
}
