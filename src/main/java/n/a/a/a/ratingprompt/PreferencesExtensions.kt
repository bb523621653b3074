/*
 * Typed read and write helpers for SharedPreferences: get picks the getter from the runtime type
 * of the default, put picks the setter from the value's type, and edit runs the puts on one editor
 * and applies them.
 */
package n.a.a.a.ratingprompt

import android.content.SharedPreferences

/**
 * `prefs[key, default]`: the stored value of default's type, or default when none is stored.
 */
@Suppress("UNCHECKED_CAST")
operator fun <T> SharedPreferences.get(key: String, default: T): T = when (default) {
    is Boolean -> getBoolean(key, default) as T
    is Int -> getInt(key, default) as T
    is Long -> getLong(key, default) as T
    is Float -> getFloat(key, default) as T
    is String -> getString(key, default) as T
    else -> (all[key] as T?) ?: default
}

/** `prefs.edit { put(key to value) }`: edits and applies. */
inline fun SharedPreferences.edit(action: SharedPreferences.Editor.() -> Unit) {
    val editor = edit()
    editor.action()
    editor.apply()
}

fun SharedPreferences.Editor.put(pair: Pair<String, Any?>) {
    val (key, value) = pair
    when (value) {
        is Boolean -> putBoolean(key, value)
        is Int -> putInt(key, value)
        is Long -> putLong(key, value)
        is Float -> putFloat(key, value)
        is String -> putString(key, value)
        // A null value removes the key, so a later get returns its default.
        null -> remove(key)
        else -> throw IllegalArgumentException("Unsupported preference type for $key")
    }
}
