/*
 * The home-screen animation kinds. Skycon maps its twenty conditions onto these eleven, with
 * several conditions sharing one kind.
 */
package app.weather.main.ui.home.style

/**
 * 首页天气动画样式，每种动画一个值
 */
enum class WeatherAnimStyle {
    SUNNY,
    CLEAR_NIGHT,
    PARTLY_CLOUDY_DAY,
    PARTLY_CLOUDY_NIGHT,
    CLOUDY,
    HAZE,
    RAIN,
    SNOW,
    FOG,
    SAND,
    WIND
}
