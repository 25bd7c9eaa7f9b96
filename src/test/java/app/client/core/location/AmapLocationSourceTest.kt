/*
 * Checks AmapLocationSource against the AMap client, whose reported fix is
 * AMapLocationClient.device. It covers each request mode, the cache, near or adCode-less fixes,
 * refusal without permission or network, SDK error codes, a destroyed lifecycle and missing
 * consent. Answers from the client arrive through a main-looper post, so request() idles the
 * looper before reading. Checks made without idling expect the answer to be delivered
 * synchronously.
 */
package app.client.core.location

import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.net.ConnectivityManager
import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import app.common.base.lib.tools.util.AppContextHolder
import app.common.base.lib.tools.util.PrivacyState
import aspc.mibogadaspc.clqvdqo.annotation.*
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AmapLocationSourceTest {

    private val app = RuntimeEnvironment.getApplication()
    private val source = AmapLocationSource()
    /**
     * Every answer in arrival order, with LocationInfo and LocationError mixed, so one comparison
     * checks both kind and order.
     */
    private val results = mutableListOf<Any>()
    private val callback = object : LocationCallback {
        override fun onSuccess(info: LocationInfo) { results += info }
        override fun onFailure(error: LocationError) { results += error }
    }

    /**
     * A successful fix at the given latitude; adCode can be set to "" or null to test fixes
     * without one.
     */
    private fun fix(latitude: Double, adCode: String? = "330106") =
        AMapLocation(latitude, 120.0, "GCJ02", "CN", "ZJ", "HZ", "XH", "st", "st 1", "0571", adCode)

    /**
     * The LocationInfo expected for fix(latitude). Town is "" and postcode is "0", although the
     * fix carries neither; the other fields copy the fix in LocationInfo's order.
     */
    private fun info(latitude: Double) =
        LocationInfo(latitude, 120.0, "GCJ02", "CN", "ZJ", "HZ", "XH", "", "st", "st 1", "0", "0571", "330106")

    /**
     * Makes one request and idles the main looper so posted answers arrive. It then returns a copy
     * of the results and clears the list, so each call sees only its own answers.
     */
    private fun request(
        call: (LocationCallback, Lifecycle?) -> Unit = source::locateHighAccuracy,
        lifecycle: Lifecycle? = null
    ): List<Any> {
        call(callback, lifecycle)
        shadowOf(Looper.getMainLooper()).idle()
        return results.toList().also { results.clear() }
    }

    @Before
    fun setUp() {
        AppContextHolder.init(app)
        shadowOf(app).grantPermissions(ACCESS_FINE_LOCATION)
        PrivacyState.setAgreed(true)
        AMapLocationClient.device = fix(30.0)
    }

    @Test
    fun locatesInEachModeAndAnswersTheLastFixFromTheCache() {
        // Nothing is cached yet, so the answer matches the device's 30.0 fix.
        assertEquals(listOf(info(30.0)), request(source::getLastLocation))
        AMapLocationClient.device = fix(31.0)
        assertEquals(listOf(info(31.0)), request(source::locate))
        AMapLocationClient.device = fix(32.0)
        assertEquals(listOf(info(32.0)), request(source::locateBatterySaving))
        AMapLocationClient.device = fix(40.0)
        // The device now holds 40.0, but with no idle the answer must come synchronously, and it
        // is 32.0, the last fix a request received.
        source.getLastLocation(callback, null)
        assertEquals(listOf(info(32.0)), results)
    }

    @Test
    fun aFixNearTheCachedOneOrWithoutAdCodeGivesTheCachedFixOrWithNoCacheGpsNull() {
        // With nothing cached, a fix whose adCode is empty fails as GPS_NULL.
        AMapLocationClient.device = fix(30.0, adCode = "")
        assertEquals(listOf(LocationError.GPS_NULL), request())
        AMapLocationClient.device = fix(30.0)
        // Caches the 30.0 fix for the next two checks.
        request()
        // 0.0005 degrees away counts as near, so the cached 30.0 comes back instead of 30.0005.
        AMapLocationClient.device = fix(30.0005)
        assertEquals(listOf(info(30.0)), request())
        // The fix is far away but has a null adCode, so the answer is still the cached one.
        AMapLocationClient.device = fix(35.0, adCode = null)
        assertEquals(listOf(info(30.0)), request())
    }

    @Test
    fun noPermissionOrNoNetworkFailsAtOnce() {
        // Without the location permission, the request fails at once with NETWORK_EXCEPTION, which
        // is checked without idling.
        shadowOf(app).denyPermissions(ACCESS_FINE_LOCATION)
        source.locate(callback, null)
        assertEquals(listOf(LocationError.NETWORK_EXCEPTION), results)
        results.clear()
        shadowOf(app).grantPermissions(ACCESS_FINE_LOCATION)
        // No active network makes NetworkUtil.isAvailable false, and the request fails the same
        // way at once.
        shadowOf(app.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        source.locate(callback, null)
        assertEquals(listOf(LocationError.NETWORK_EXCEPTION), results)
    }

    @Test
    fun anSdkErrorGivesItsLocationError() {
        // Code 4 reaches CallbackLocationListener and maps to NETWORK_EXCEPTION.
        AMapLocationClient.device = AMapLocation(errorCode = 4)
        assertEquals(listOf(LocationError.NETWORK_EXCEPTION), request())
        // A null device makes the client report its no-fix code, which is nonzero and not 4, so
        // the result is GPS_NULL.
        AMapLocationClient.device = null
        assertEquals(listOf(LocationError.GPS_NULL), request())
    }

    @Test
    fun aDestroyedLifecycleGetsNoCallback() {
        // A minimal Lifecycle fixed at DESTROYED; observers are ignored, so only currentState
        // matters.
        val destroyed = object : Lifecycle() {
            override val currentState = State.DESTROYED
            override fun addObserver(observer: LifecycleObserver) {}
            override fun removeObserver(observer: LifecycleObserver) {}
        }
        // Even after the looper runs, no success or failure reaches the callback.
        assertEquals(emptyList<Any>(), request(lifecycle = destroyed))
    }

    @Test
    fun withoutPrivacyConsentTheRequestRunsOnceTheMainLooperRuns() {
        // Without stored consent, nothing is delivered synchronously. After the looper runs, a
        // NETWORK_EXCEPTION arrives.
        PrivacyState.setAgreed(false)
        source.locateBatterySaving(callback, null)
        assertEquals(emptyList<Any>(), results)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(LocationError.NETWORK_EXCEPTION), results)
    }
}
