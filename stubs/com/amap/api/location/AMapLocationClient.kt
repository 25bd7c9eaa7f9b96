// Stand-in for the AMap location SDK's client (the phone's positioning hardware and AMap's location
// server, not to be had here): it reports the fix that `device` holds, which the caller sets.
package com.amap.api.location

import android.content.Context
import android.os.Handler
import android.os.Looper

class AMapLocationClient(context: Context) {

    private var listener: AMapLocationListener? = null
    private var started = false

    init {
        check(privacyAgreed && privacyShown) { "privacy not agreed" }
    }

    /**
     * Empty in this stub, so mode and once-location settings have no effect here, unlike the AMap
     * SDK, which applies them to requests.
     */
    fun setLocationOption(option: AMapLocationClientOption) {
    }

    fun setLocationListener(listener: AMapLocationListener) {
        this.listener = listener
    }

    /** Reports once, on the main looper after this returns, the device's fix or an error. */
    fun startLocation() {
        started = true
        Handler(Looper.getMainLooper()).post {
            if (started) listener?.onLocationChanged(device?.copy() ?: AMapLocation(errorCode = NO_FIX))
        }
    }

    fun stopLocation() {
        started = false
    }

    fun onDestroy() {
        listener = null
    }

    companion object {
        private const val NO_FIX = 6

        /** The fix that the positioning hardware holds; null when it has none. */
        @JvmField
        var device: AMapLocation? = null

        private var privacyAgreed = false
        private var privacyShown = false

        @JvmStatic
        fun updatePrivacyAgree(context: Context, agreed: Boolean) {
            privacyAgreed = agreed
        }

        @JvmStatic
        fun updatePrivacyShow(context: Context, shown: Boolean, contains: Boolean) {
            privacyShown = shown && contains
        }
    }
}
