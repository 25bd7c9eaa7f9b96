/*
 * Stores any object as Gson JSON under a key in private SharedPreferences, so values survive a
 * restart, and reads the string back as the class the caller gives.
 */
package app.client.core.data.storage.cache

import android.content.Context
import app.common.base.lib.tools.util.AppContextHolder
import com.google.gson.Gson

/**
 * 定位缓存，以 JSON 保存在 SharedPreferences，重启后仍在
 */
object LocationCache {

    private const val prefsName = "location_cache"
    private val gson = Gson()

    /**
     * Needs AppContextHolder.init first, because the context behind it is lateinit.
     */
    private fun prefs() = AppContextHolder.getContext().getSharedPreferences(prefsName, Context.MODE_PRIVATE)

    /**
     * Gives null when nothing was ever written under the key.
     */
    fun <T> getObject(key: String, type: Class<T>): T? =
        prefs().getString(key, null)?.let { gson.fromJson(it, type) }

    fun putObject(key: String, value: Any) {
        prefs().edit().putString(key, gson.toJson(value)).apply()
    }
}
