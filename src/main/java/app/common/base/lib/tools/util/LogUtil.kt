/*
 * Thin wrappers over android.util.Log. debug and info use the caller's tag, while log writes at
 * debug level under the fixed tag "LogUtil".
 */
package app.common.base.lib.tools.util

import android.util.Log

/**
 * 日志，输出到 android.util.Log
 */
object LogUtil {

    private const val defaultTag = "LogUtil"

    fun debug(tag: String, msg: String) {
        Log.d(tag, msg)
    }

    fun info(tag: String, msg: String) {
        Log.i(tag, msg)
    }

    fun log(msg: String) {
        Log.d(defaultTag, msg)
    }
}
