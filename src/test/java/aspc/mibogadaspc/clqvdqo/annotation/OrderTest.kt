/*
 * Checks that an @Order(3) annotation on a class reads back as 3 by reflection, which succeeds
 * only if Order has runtime retention.
 */
package aspc.mibogadaspc.clqvdqo.annotation

import org.junit.Assert.assertEquals
import org.junit.Test

class OrderTest {

    @Order(3)
    class Marked

    @Test
    fun theOrderIsReadByReflectionAtRunTime() {
        assertEquals(3, Marked::class.java.getAnnotation(Order::class.java).value)
    }
}
