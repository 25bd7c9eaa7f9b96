/*
 * Reports whether the active network is connected. A missing ConnectivityManager or no active
 * network gives false through the null-safe chain.
 */
package app.common.base.lib.tools.util

import android.net.ConnectivityManager

/**
 * 网络状态
 */
object NetworkUtil {

    @Suppress("DEPRECATION")
    fun isAvailable(): Boolean {
        val manager = AppContextHolder.getContext().getSystemService(ConnectivityManager::class.java)
        return manager?.activeNetworkInfo?.isConnected == true
    }
}
