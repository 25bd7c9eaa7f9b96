/*
 * CallbackLocationListener sends NETWORK_EXCEPTION for AMap code 4 and GPS_NULL for every other
 * nonzero code.
 */
package aspc.mibogadaspc.clqvdqo.annotation

/**
 * 定位失败原因
 */
enum class LocationError {
    NETWORK_EXCEPTION,
    GPS_NULL
}
