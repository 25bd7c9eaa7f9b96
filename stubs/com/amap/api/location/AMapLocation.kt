// Stand-in for the AMap location SDK (the phone's positioning hardware and AMap's location server,
// not to be had here): one fix, or an error when errorCode is not 0.
package com.amap.api.location

data class AMapLocation(
    var latitude: Double = 0.0,
    var longitude: Double = 0.0,
    var coordType: String? = null,
    var country: String? = null,
    var province: String? = null,
    var city: String? = null,
    var district: String? = null,
    var street: String? = null,
    var address: String? = null,
    var cityCode: String? = null,
    var adCode: String? = null,
    var errorCode: Int = 0
)
