/*
 * Checks that ResultCallback can be built from a lambda and that onResult gives the lambda the
 * very same instance, compared by identity with assertSame.
 */
package app.net.callback

import okhttp3.z
import org.junit.Assert.assertSame
import org.junit.Test

class ResultCallbackTest {

    @Test
    fun aLambdaReceivesTheResult() {
        val result = z.b()
        var received: z.b? = null
        val callback = ResultCallback { received = it }
        callback.onResult(result)
        assertSame(result, received)
    }
}
