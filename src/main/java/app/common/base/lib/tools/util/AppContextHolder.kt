/*
 * Holds one process-wide Context for the helpers; calling getContext before init throws
 * UninitializedPropertyAccessException.
 */
package app.common.base.lib.tools.util

import android.content.Context

/**
 * 应用 Context，由调用本库的应用启动时传入一次
 */
object AppContextHolder {

    private lateinit var context: Context

    fun init(context: Context) {
        // Keeps the application context, so passing an Activity does not keep that Activity alive.
        this.context = context.applicationContext
    }

    fun getContext(): Context = context
}
