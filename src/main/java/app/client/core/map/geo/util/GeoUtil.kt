/*
 * Computes the Euclidean distance with hypot after widening the float differences to Double; for
 * example, (0,0) to (3,4) gives 5.0.
 */
package app.client.core.map.geo.util

import android.graphics.PointF
import kotlin.math.hypot

/**
 * 坐标计算
 */
class GeoUtil {

    companion object {
        /**
         * 两点间的直线距离，单位与坐标相同
         */
        fun distance(a: PointF, b: PointF): Double = hypot((a.x - b.x).toDouble(), (a.y - b.y).toDouble())
    }
}
