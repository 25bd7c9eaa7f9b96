/*
 * Posts a block to the main Looper; the block never runs inline, even when called from the main
 * thread.
 */
package app.common.base.lib.tools.util

import android.os.Handler
import android.os.Looper

/**
 * 主线程执行
 */
object ThreadUtil {

    fun post(block: () -> Unit) {
        Handler(Looper.getMainLooper()).post(block)
    }
}
