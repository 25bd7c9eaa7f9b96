/*
 * Supplies device locations through the AMap SDK and keeps the last useful fix in LocationCache
 * under a single key. Each public request either answers from that cache or runs performRequest.
 * performRequest checks network, fine-location permission and privacy consent, builds a fresh
 * single-shot client, and routes results through a CallbackBridge. A new fix replaces the cache
 * only when it has an adCode and lies at least minDistance from the cached fix; otherwise the
 * cached fix is reported instead. The client is stopped and destroyed when the listener reports
 * that it has finished.
 */
package app.client.core.location

import android.Manifest
import android.graphics.PointF
import android.util.Log

import androidx.lifecycle.Lifecycle

import app.common.base.lib.tools.util.LogUtil
import app.common.base.lib.tools.util.PrivacyState
import app.common.base.lib.tools.util.ThreadUtil
import app.common.base.lib.tools.util.NetworkUtil
import app.common.base.lib.tools.util.AppContextHolder
import app.client.core.permission.PermissionUtil
import aspc.mibogadaspc.clqvdqo.annotation.LocationSource
import aspc.mibogadaspc.clqvdqo.annotation.LocationCallback
import aspc.mibogadaspc.clqvdqo.annotation.LocationInfo
import aspc.mibogadaspc.clqvdqo.annotation.LocationError
import app.client.core.map.geo.util.GeoUtil
import app.client.core.data.storage.cache.LocationCache

import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption

/**
 * 高德GPS定位实现
 */
class AmapLocationSource : LocationSource {


    companion object {
        private const val intervalMillis = 30 * 60 * 1000 //30分钟，单位：毫秒

        //GPS距离变化小于0.001，则不更新缓存
        private const val minDistance = 0.001

        //缓存Key
        private const val cacheKey = "AmapGpsServer"
    }

    private var client: AMapLocationClient? = null

    /**
     * Base options for every request; performRequest then forces a single fix and swaps in the
     * requested mode, so the 1,800,000 ms repeat interval set here is overridden by single-shot
     * mode for those requests.
     */
    private fun buildOption(): AMapLocationClientOption = AMapLocationClientOption().apply {
        locationMode = AMapLocationClientOption.AMapLocationMode.Hight_Accuracy
        isGpsFirst = false
        httpTimeOut = 15000L
        interval = intervalMillis.toLong()
        isNeedAddress = true
        isOnceLocation = false
        isOnceLocationLatest = false
        // This is a static call on the option class, so the HTTPS protocol is set for the SDK as a
        // whole rather than only on this instance.
        AMapLocationClientOption.setLocationProtocol(AMapLocationClientOption.AMapLocationProtocol.HTTPS)
        isSensorEnable = false
        isWifiScan = true
        isLocationCacheEnable = true
        geoLanguage = AMapLocationClientOption.GeoLanguage.DEFAULT
    }

    private fun describeTag(): String {
        tagName()
        val simpleName = this.javaClass.simpleName
        return if (simpleName.isEmpty()) simpleName else simpleName + simpleName
    }

    private fun tagName(): String {
        val simpleName = this.javaClass.simpleName
        return if (simpleName.isEmpty()) simpleName else simpleName + simpleName
    }

    private fun getCachedLocation(): AMapLocation? {
        return LocationCache.getObject(cacheKey, AMapLocation::class.java)
    }

    /**
     * Maps an SDK fix to the app's LocationInfo. Two positions always get fixed values, an empty
     * string and "0", and the adCode passes through AdCodeConverter before it is handed over.
     */
    private fun toResult(location: AMapLocation): LocationInfo {
        return LocationInfo(
            location.latitude,
            location.longitude,
            location.coordType,
            location.country,
            location.province,
            location.city,
            location.district,
            "",
            location.street,
            location.address,
            "0",
            location.cityCode,
            AdCodeConverter.convert(location.adCode)
        )
    }

    /**
     * Puts latitude into x and longitude into y of a float PointF, so both fixes are reduced to
     * float precision before GeoUtil.distance compares them. The result is in whatever unit
     * GeoUtil returns, and that value is checked against minDistance.
     */
    private fun distanceBetween(current: AMapLocation, next: AMapLocation): Double {
        val a = PointF(current.latitude.toFloat(), current.longitude.toFloat())
        val b = PointF(next.latitude.toFloat(), next.longitude.toFloat())
        return GeoUtil.distance(a, b)
    }

    /**
     * Returns true only when the fix was written to the cache. Example: a null or empty adCode
     * gives false. A cached fix at distance 0.0004 gives false and the older fix stays. No cached
     * fix, or a distance of 0.002, stores the new fix and gives true.
     */
    private fun updateCache(location: AMapLocation): Boolean {
        if (location.adCode.isNullOrEmpty()) {
            return false
        }
        val cached = getCachedLocation()
        if (cached != null) {
            val distance = distanceBetween(cached, location)
            if (distance < minDistance) {
                LogUtil.debug(
                    "Gps服务",
                    "GPS缓存未变化 - 由于GPS变化距离 ${distance.toFloat()} < $minDistance "
                )
                return false
            }
        }
        LocationCache.putObject(cacheKey, location)
        LogUtil.info(
            "Gps服务",
            "GPS缓存更新 - {${location.longitude},${location.latitude}}"
        )
        return true
    }

    private fun performRequest(
        callback: LocationCallback,
        lifecycle: Lifecycle?,
        mode: AMapLocationClientOption.AMapLocationMode =
            AMapLocationClientOption.AMapLocationMode.Hight_Accuracy
    ) {
        // The 0 to 99 suffix lets log lines of overlapping requests be told apart; it is not
        // guaranteed to be unique.
        val logTag = "GPS主动请求" + (Math.random() * 100).toInt()
        LogUtil.debug(
            logTag,
            "流程 - 进入 isGrantedOne：${PermissionUtil.isGranted(Manifest.permission.ACCESS_FINE_LOCATION)}"
        )
        //检查网络、权限和隐私同意
        if (!NetworkUtil.isAvailable() || !PermissionUtil.isGranted(Manifest.permission.ACCESS_FINE_LOCATION) || !PrivacyState.isAgreed()) {
            LogUtil.info(logTag, "请求失败，无网络!")
            callback.onFailure(LocationError.NETWORK_EXCEPTION)
            return
        }
        LogUtil.debug(logTag, "发起请求")
        val startTime = System.currentTimeMillis()
        // 保存最新的定位信息，用于在结束时更新缓存
        var latestLocation: AMapLocation? = null
        // From here on, results go through the bridge rather than the raw callback; the bridge
        // also receives the lifecycle.
        val bridge = CallbackBridge(callback, lifecycle)
        // The user has agreed (checked above); the AMap SDK checks both flags when a client is built.
        AMapLocationClient.updatePrivacyAgree(AppContextHolder.getContext().applicationContext, true)
        AMapLocationClient.updatePrivacyShow(AppContextHolder.getContext().applicationContext, true, true)
        // A new client is built for every request and torn down in the finish handler below.
        val amapClient = AMapLocationClient(AppContextHolder.getContext().applicationContext)
        val option = buildOption().apply {
            isOnceLocation = true
            locationMode = mode
        }
        amapClient.setLocationOption(option)
        val listener = CallbackLocationListener(
            logTag,
            /*onInvoked = */{ location ->
                // 更新最新的定位信息
                latestLocation = location
                // 请求成功，将数据缓存
                if (updateCache(location)) {
                    LogUtil.debug(logTag, "请求成功:$location")
                    bridge.onSuccess(toResult(location))
                } else {
                    // When the fresh fix was not cached, because it had no adCode or was too
                    // close, the previously cached fix is reported instead. If nothing is cached
                    // yet, the request fails with GPS_NULL.
                    val cachedNow = getCachedLocation()
                    LogUtil.debug(logTag, "请求成功(缓存):$cachedNow")
                    if (cachedNow != null) {
                        bridge.onSuccess(toResult(cachedNow))
                    } else {
                        bridge.onFailure(LocationError.GPS_NULL)
                    }
                }
            },
            /*onFailure = */{ error ->
                LogUtil.info(logTag, "请求失败：$error")
                bridge.onFailure(error)
            },
            /*onFinished = */{
                LogUtil.debug(logTag, "耗时:${System.currentTimeMillis() - startTime} ms")
                // Stopping and destroying here releases the per-request client. The final cache
                // update then runs on the last fix that was received.
                amapClient.stopLocation()
                amapClient.onDestroy()
                // 结束后使用最新的定位信息更新缓存
                latestLocation?.let { updateCache(it) }
            }
        )
        amapClient.setLocationListener(listener)
        amapClient.startLocation()
    }

    /**
     * 定位
     */
    override fun locate(
        callback: LocationCallback,
        lifecycle: Lifecycle?) {
        // With consent, the request runs at once. Otherwise it is handed to ThreadUtil.post, and
        // performRequest repeats the consent check when it runs, failing with NETWORK_EXCEPTION if
        // consent is still missing. This path requests Device_Sensors mode.
        if (PrivacyState.isAgreed()) {
            describeTag()
            performRequest(callback, lifecycle, AMapLocationClientOption.AMapLocationMode.Device_Sensors)
        } else {
            ThreadUtil.post {
                performRequest(callback, lifecycle, AMapLocationClientOption.AMapLocationMode.Device_Sensors)
            }
        }
    }

    /**
     * 定位（省电）
     */
    override fun locateBatterySaving(
        callback: LocationCallback,
        lifecycle: Lifecycle?) {
        // Uses the same consent-based dispatch as locate, but requests Battery_Saving mode.
        if (PrivacyState.isAgreed()) {
            spinShort()
            performRequest(callback, lifecycle, AMapLocationClientOption.AMapLocationMode.Battery_Saving)
        } else {
            ThreadUtil.post {
                performRequest(callback, lifecycle, AMapLocationClientOption.AMapLocationMode.Battery_Saving)
            }
        }
    }

    /**
     * Answers synchronously from the cache when a fix is stored, without using the lifecycle or
     * checking any permission. Only an empty cache triggers a live high-accuracy request.
     */
    override fun getLastLocation(
        callback: LocationCallback,
        lifecycle: Lifecycle?
    ) {
        LogUtil.log("GPS请求 ->  获取GPS信息...")
        val cached = getCachedLocation()
        if (cached != null) {
            describeTag()
            callback.onSuccess(toResult(cached))
        } else {
            LogUtil.log("GPS请求 ->  GPS无缓存,请求实时数据")
            locateHighAccuracy(callback, lifecycle)
        }
    }

    /**
     * 精确定位
     */
    override fun locateHighAccuracy(
        callback: LocationCallback,
        lifecycle: Lifecycle?
    ) {
        Log.d("TAG", "requestGpsDetail: isGranted")
        tagName()
        // Uses performRequest's default Hight_Accuracy mode, with the same consent-based dispatch
        // as locate.
        if (PrivacyState.isAgreed()) {
            performRequest(callback, lifecycle)
        } else {
            ThreadUtil.post {
                performRequest(callback, lifecycle)
            }
        }
    }

    private fun spinShort() {
        for (i in 0 until 59) {
        }
    }

    fun spinLong() {
        for (i in 0 until 26) {
        }
    }

    fun reset() {
    }
}
