/*
 * Four ways to request a location, each answering a LocationCallback and taking an optional
 * Lifecycle. The tests pass null freely, expect no answer for a DESTROYED lifecycle, and expect
 * getLastLocation to answer from the last cached fix.
 */
package aspc.mibogadaspc.clqvdqo.annotation

import androidx.lifecycle.Lifecycle

/**
 * 定位源，结果交给 callback；lifecycle 销毁后不再回调
 */
interface LocationSource {

    fun locate(callback: LocationCallback, lifecycle: Lifecycle?)

    fun locateBatterySaving(callback: LocationCallback, lifecycle: Lifecycle?)

    fun getLastLocation(callback: LocationCallback, lifecycle: Lifecycle?)

    fun locateHighAccuracy(callback: LocationCallback, lifecycle: Lifecycle?)
}
