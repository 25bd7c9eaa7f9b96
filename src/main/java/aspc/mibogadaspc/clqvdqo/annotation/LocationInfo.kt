package aspc.mibogadaspc.clqvdqo.annotation

/**
 * 定位结果
 */
data class LocationInfo(
    val latitude: Double,
    val longitude: Double,
    val coordType: String?,
    val country: String?,
    val province: String?,
    val city: String?,
    val district: String?,
    val town: String?,
    val street: String?,
    val address: String?,
    val postcode: String?,
    val cityCode: String?,
    val adCode: String
)
