// Stand-in for the AMap location SDK: what receives the client's fixes.
package com.amap.api.location

interface AMapLocationListener {
    fun onLocationChanged(location: AMapLocation)
}
