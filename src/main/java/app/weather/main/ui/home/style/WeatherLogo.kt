/*
 * Ties each logo kind to a drawable id in app.weather.R. Each Skycon picks one, and the tests
 * expect DailyForecast.getLogoCode to equal that iconRes, for example weather_logo_rain for a
 * night of light rain.
 */
package app.weather.main.ui.home.style

import app.weather.R

/**
 * 天气图标
 */
enum class WeatherLogo(val iconRes: Int) {
    CLEAR_DAY(R.drawable.weather_logo_clear_day),
    CLEAR_NIGHT(R.drawable.weather_logo_clear_night),
    PARTLY_CLOUDY_DAY(R.drawable.weather_logo_partly_cloudy_day),
    PARTLY_CLOUDY_NIGHT(R.drawable.weather_logo_partly_cloudy_night),
    CLOUDY(R.drawable.weather_logo_cloudy),
    HAZE(R.drawable.weather_logo_haze),
    RAIN(R.drawable.weather_logo_rain),
    SNOW(R.drawable.weather_logo_snow),
    FOG(R.drawable.weather_logo_fog),
    SAND(R.drawable.weather_logo_sand),
    WIND(R.drawable.weather_logo_wind)
}
