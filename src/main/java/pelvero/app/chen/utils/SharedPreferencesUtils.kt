/*
 * Stores and reads values in the private "share_data" preferences file. The typed putter or getter
 * is chosen from the runtime type of the value or default.
 */
package pelvero.app.chen.utils

import android.content.Context

/**
 * Values kept in the app's SharedPreferences, typed by their default.
 */
object SharedPreferencesUtils {
    private const val FILE_NAME = "share_data"

    fun setParam(context: Context, key: String, value: Any) {
        val editor = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE).edit()
        // Types other than the five listed are stored as their toString() text.
        when (value) {
            is String -> editor.putString(key, value)
            is Int -> editor.putInt(key, value)
            is Boolean -> editor.putBoolean(key, value)
            is Float -> editor.putFloat(key, value)
            is Long -> editor.putLong(key, value)
            else -> editor.putString(key, value.toString())
        }
        // apply() writes to disk in the background and returns at once.
        editor.apply()
    }

    fun getParam(context: Context, key: String, default: Any): Any? {
        val sp = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE)
        // A default of any other type returns null without reading.
        return when (default) {
            is String -> sp.getString(key, default)
            is Int -> sp.getInt(key, default)
            is Boolean -> sp.getBoolean(key, default)
            is Float -> sp.getFloat(key, default)
            is Long -> sp.getLong(key, default)
            else -> null
        }
    }
}
