/*
 * Receives one request's outcome: a LocationInfo on success, or a LocationError on failure.
 */
package aspc.mibogadaspc.clqvdqo.annotation

/**
 * 定位结果回调
 */
interface LocationCallback {

    fun onSuccess(info: LocationInfo)

    fun onFailure(error: LocationError)
}
