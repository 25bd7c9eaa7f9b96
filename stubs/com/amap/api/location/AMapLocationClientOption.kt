// Stand-in for the AMap location SDK: a request's settings. The stand-in's device ignores them.
package com.amap.api.location

class AMapLocationClientOption {
    enum class AMapLocationMode { Battery_Saving, Device_Sensors, Hight_Accuracy }
    enum class AMapLocationProtocol { HTTPS }
    enum class GeoLanguage { DEFAULT }

    var locationMode = AMapLocationMode.Hight_Accuracy
    var isGpsFirst = false
    var httpTimeOut = 30000L
    var interval = 2000L
    var isNeedAddress = true
    var isOnceLocation = false
    var isOnceLocationLatest = false
    var isSensorEnable = false
    var isWifiScan = true
    var isLocationCacheEnable = true
    var geoLanguage = GeoLanguage.DEFAULT

    companion object {
        /**
         * Empty in this stub; the AMap SDK uses it to set its request protocol.
         */
        @JvmStatic
        fun setLocationProtocol(protocol: AMapLocationProtocol) {
        }
    }
}
