/*
 * Checks how DailyForecastItem turns one BeanItem into DailyForecast values. It covers the rounded
 * temperature range, the wind text, the all-day skycon, the AQI level, animation and logo for day
 * or night, and the formatted pressure, humidity, visibility, temperature and cloud rate. The
 * second constructor argument selects night.
 */
package app.weather.daily

import app.weather.R
import app.weather.main.data.remote.bean.Skycon
import app.weather.main.data.remote.bean.WeatherBean.BeanDaily.BeanItem
import app.weather.main.data.remote.bean.WeatherBean.BeanDaily.BeanItem.*
import app.weather.main.ui.home.style.AqiLevel
import app.weather.main.ui.home.style.WeatherAnimStyle
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class DailyForecastItemTest {

    /**
     * A shared day that is partly cloudy, then light rain, with AQI 42 and 31.6/22.4°. Unset
     * fields keep BeanItem's defaults, such as time 0 and a null astro.
     */
    private val day = BeanItem(
        skycon_08h_20h = Skycon.PARTLY_CLOUDY_DAY,
        skycon_20h_32h = Skycon.LIGHT_RAIN,
        aqi = BeanAqi(42.0),
        temperatureMax = 31.6,
        temperatureMin = 22.4,
        temperatureAvg = 26.8,
        humidityAvg = 0.65,
        pressureAvg = 101325.0,
        visibilityAvg = 10.5,
        direction_avg = BeanDirectionAvg("东北风"),
        speed_min = BeanSpeedMin("3"),
        speed_max = BeanSpeedMax("5"),
        cloudrate = BeanCloudrate(0.4)
    )

    @Test
    fun presentsOneDay() {
        val forecast: DailyForecast = DailyForecastItem(day, false)
        // 31.6 and 22.4 round to 32 and 22, with the maximum first.
        assertEquals("32/22°", forecast.temperatureRangeText)
        // Direction, then the min-max wind force: 东北风 with 3 and 5.
        assertEquals("东北风3-5级", forecast.windDescription)
        assertEquals("多云转小雨", forecast.skyconAllDay)
        // 42 lies within EXCELLENT's inclusive bound of 50.
        assertEquals(AqiLevel.EXCELLENT, forecast.aqiLevel)
        assertEquals(WeatherAnimStyle.PARTLY_CLOUDY_DAY, forecast.animStyle)
        assertEquals(R.drawable.weather_logo_partly_cloudy_day, forecast.logoCode)
        // 101325 Pa gives 1013hPa, 0.65 gives 65%, 10.5 stays unrounded, 26.8 gives 27°, and 0.4
        // gives 40%.
        assertEquals(
            listOf("1013hPa", "65%", "10.5km", "27°", "40%"),
            listOf(forecast.pressureAvg, forecast.humidityAvg, forecast.visibility, forecast.temperatureAvg, forecast.cloudRate)
        )
    }

    @Test
    fun theWindTextCollapsesEqualSpeedsAndIsEmptyWithAPartMissing() {
        val direction = BeanDirectionAvg("东北风")
        val speed = BeanSpeedMax("3")
        // Equal min and max give one number, "东北风3级".
        assertEquals("东北风3级", DailyForecastItem(BeanItem(direction_avg = direction, speed_min = BeanSpeedMin("3"),
            speed_max = speed), false).windDescription)
        // Without speed_min, the wind text is empty rather than partial.
        assertEquals("", DailyForecastItem(BeanItem(direction_avg = direction, speed_max = speed), false).windDescription)
    }

    @Test
    fun theNightTakesTheLaterSkyconForAnimationAndLogo() {
        // Night uses skycon_20h_32h, LIGHT_RAIN, which gives the RAIN animation and the rain logo.
        val night = DailyForecastItem(day, true)
        assertEquals(WeatherAnimStyle.RAIN, night.animStyle)
        assertEquals(R.drawable.weather_logo_rain, night.logoCode)
    }

    @Test
    fun theAqiLevelChangesPastABandsEdge() {
        // 50 equals EXCELLENT's bound and stays EXCELLENT; 51 moves up to GOOD.
        assertEquals(AqiLevel.EXCELLENT, DailyForecastItem(BeanItem(aqi = BeanAqi(50.0)), false).aqiLevel)
        assertEquals(AqiLevel.GOOD, DailyForecastItem(BeanItem(aqi = BeanAqi(51.0)), false).aqiLevel)
    }

    @Test
    fun aBareDayHasOneSkyconTextAndNoCloudRate() {
        // CLEAR_DAY and CLEAR_NIGHT share the text 晴, so one word is shown; a null cloudrate gives
        // a null cloud rate.
        val bare = DailyForecastItem(BeanItem(), false)
        assertEquals("晴", bare.skyconAllDay)
        assertNull(bare.cloudRate)
    }
}
