/*
 * Drives the library as a host app would. It sets the context, consent, permission and the fix
 * that AMapLocationClient reports, then makes two location requests. It then builds one forecast
 * day and prints every DailyForecastItem value, first for day and then for night.
 */
package app

import android.Manifest
import android.os.Looper
import app.client.core.location.AmapLocationSource
import app.common.base.lib.tools.util.AppContextHolder
import app.common.base.lib.tools.util.PrivacyState
import app.weather.daily.DailyForecastItem
import app.weather.main.data.remote.bean.Skycon
import app.weather.main.data.remote.bean.WeatherBean.BeanDaily.BeanItem
import app.weather.main.data.remote.bean.WeatherBean.BeanDaily.BeanItem.*
import aspc.mibogadaspc.clqvdqo.annotation.*
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The example: the app that calls this library, under Robolectric. Not a test: it asserts nothing. */
@RunWith(RobolectricTestRunner::class)
class Example {

    /**
     * Prints under a name, so the outputs of the two requests can be told apart.
     */
    private fun printer(name: String) = object : LocationCallback {
        override fun onSuccess(info: LocationInfo) = println("$name: $info")
        override fun onFailure(error: LocationError) = println("$name failed: $error")
    }

    @Test
    fun run() {
        val app = RuntimeEnvironment.getApplication()
        // Must come first, because PrivacyState and the location code reach SharedPreferences,
        // permissions and services through this context.
        AppContextHolder.init(app)
        // Stores consent before any request; the tests show that a request made without it waits
        // for the main looper.
        PrivacyState.setAgreed(true)
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        AMapLocationClient.device = AMapLocation(30.27, 120.15, "GCJ02", "中国", "浙江", "杭州", "西湖区", "龙井路",
            "龙井路1号", "0571", "330106")
        val source = AmapLocationSource()
        // The answer is posted to the main looper, so nothing prints until the looper is idled.
        source.locate(printer("locate"), null)
        shadowOf(Looper.getMainLooper()).idle()
        // No idle follows, so this prints only if the answer comes at once, which the tests show
        // for a fix already cached by the locate above.
        source.getLastLocation(printer("getLastLocation"), null)

        // Arguments in constructor order: time, day and night skycon, AQI 42, max 31.6, min 22.4,
        // average 26.8, humidity 0.65, 101325 Pa, 10.5 km, then the sub-objects. Per the tests,
        // this prints 32/22°, 东北风3-5级, 多云转小雨, EXCELLENT, 1013hPa, 65%, 10.5km, 27° and 40%.
        val item = BeanItem(1781000000000L, Skycon.PARTLY_CLOUDY_DAY, Skycon.LIGHT_RAIN, BeanAqi(42.0), 31.6, 22.4,
            26.8, 0.65, 101325.0, 10.5, BeanDirectionAvg("东北风"), BeanSpeedAvg(12.5), BeanSpeedMin("3"),
            BeanSpeedMax("5"), BeanCarWashing("不宜"), BeanColdRisk("少发"), BeanUltraviolet("中等"),
            BeanDressing("炎热"), BeanCloudrate(0.4), BeanAstro("05:12", "19:01"))
        // The true pass shows the night, which the tests expect to take the second skycon,
        // LIGHT_RAIN, giving the RAIN animation and the rain logo.
        for (night in listOf(false, true)) {
            val day = DailyForecastItem(item, night)
            println(listOf(night, day.temperatureRangeText, day.windDescription, day.skyconAllDay, day.aqiValue,
                day.aqiLevel, day.animStyle, day.logoCode, day.pressureAvg, day.humidityAvg, day.visibility,
                day.temperatureAvg, day.carWashingDesc, day.coldRiskDesc, day.ultravioletLevel, day.dressingDesc,
                day.cloudRate, day.astro.sunrise, day.astro.sunset, day.time))
        }
    }
}
