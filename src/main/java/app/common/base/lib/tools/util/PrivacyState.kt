/*
 * Persists one boolean, the user's privacy consent, in private SharedPreferences. It reads false
 * until setAgreed has stored a value.
 */
package app.common.base.lib.tools.util

import android.content.Context

/**
 * 用户是否已同意隐私政策，保存在 SharedPreferences
 */
object PrivacyState {

    private const val prefsName = "privacy"
    private const val agreedKey = "agreed"

    private fun prefs() = AppContextHolder.getContext().getSharedPreferences(prefsName, Context.MODE_PRIVATE)

    fun isAgreed(): Boolean = prefs().getBoolean(agreedKey, false)

    fun setAgreed(agreed: Boolean) {
        // apply updates the in-memory value at once, so a following isAgreed already sees it, even
        // before the disk write finishes.
        prefs().edit().putBoolean(agreedKey, agreed).apply()
    }
}
