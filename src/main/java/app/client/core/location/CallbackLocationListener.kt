/*
 * Splits each AMap report into three lambdas. A fix goes to onInvoked, and a failure is logged and
 * turned into a LocationError for onFailure. onFinished runs after either one.
 */
package app.client.core.location

import app.common.base.lib.tools.util.LogUtil
import aspc.mibogadaspc.clqvdqo.annotation.LocationError
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationListener

/**
 * 把高德定位回调分成成功、失败，之后都调用 onFinished
 */
class CallbackLocationListener(
    private val tag: String,
    private val onInvoked: (AMapLocation) -> Unit,
    private val onFailure: (LocationError) -> Unit,
    private val onFinished: () -> Unit
) : AMapLocationListener {

    override fun onLocationChanged(location: AMapLocation) {
        // Only 0 counts as success. Of the other codes, 4 gives NETWORK_EXCEPTION and every other
        // nonzero code gives GPS_NULL.
        if (location.errorCode == 0) {
            LogUtil.debug(tag, "定位成功")
            onInvoked(location)
        } else {
            LogUtil.info(tag, "定位失败，错误码：${location.errorCode}")
            //错误码 4 为网络异常
            onFailure(if (location.errorCode == 4) LocationError.NETWORK_EXCEPTION else LocationError.GPS_NULL)
        }
        // Runs once per report on both paths, after the result lambda has returned; an exception
        // thrown from that lambda would skip it.
        onFinished()
    }
}
