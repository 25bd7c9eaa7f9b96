/*
 * Wraps a LocationCallback and forwards each success or failure only while the given lifecycle has
 * not reached DESTROYED, so a closed screen gets no late answer.
 */
package app.client.core.location

import androidx.lifecycle.Lifecycle
import aspc.mibogadaspc.clqvdqo.annotation.LocationCallback
import aspc.mibogadaspc.clqvdqo.annotation.LocationError
import aspc.mibogadaspc.clqvdqo.annotation.LocationInfo

/**
 * 转发定位结果，lifecycle 已销毁则丢弃
 */
class CallbackBridge(
    private val callback: LocationCallback,
    private val lifecycle: Lifecycle?
) : LocationCallback {

    /**
     * A null lifecycle makes currentState null, which is never DESTROYED, so without a lifecycle
     * every result is forwarded.
     */
    private fun isAlive() = lifecycle?.currentState != Lifecycle.State.DESTROYED

    override fun onSuccess(info: LocationInfo) {
        if (isAlive()) callback.onSuccess(info)
    }

    override fun onFailure(error: LocationError) {
        if (isAlive()) callback.onFailure(error)
    }
}
