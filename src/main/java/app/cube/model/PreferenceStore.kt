package app.cube.model

import android.content.Context
import android.content.SharedPreferences
import android.preference.PreferenceManager
import com.milerix.base.base.BaseApplication

/**
 * A null name uses the app's default preferences. Any other name uses a private file of its own.
 */
open class PreferenceStore(val name: String?) {

  private var prefs: SharedPreferences? = null

  fun getPrefs(): SharedPreferences {
    // Opened on first use, then the same instance is reused.
    if (prefs == null) {
      if (name == null) {
        prefs = PreferenceManager.getDefaultSharedPreferences(BaseApplication.getInstance())
      } else {
        // For example, name "user" in package "p" gives the file "p_user_preferences".
        prefs = BaseApplication.getInstance()
            .getSharedPreferences(BaseApplication.getInstance().packageName + "_" + name + "_preferences",
                Context.MODE_PRIVATE)
      }
    }
    return prefs!!
  }

  /**
   * Each call wraps a new editor. Nothing is saved until apply or commit runs on it.
   */
  fun edit2(): PreferenceEditor  {
    return PreferenceEditor(getPrefs().edit())
  }

  /**
   * Runs block on a new editor, then applies it.
   */
  fun edit2(block: PreferenceEditor.() -> Unit) {
    val editor = edit2()
    editor.block()
    editor.editor.apply()
  }

  /**
   * The same as edit2(): a new editor, saved only when apply or commit runs on it.
   */
  fun edit(): PreferenceEditor = edit2()

  /** Runs block on a new editor, then applies it (as edit2(block)). */
  fun edit(block: PreferenceEditor.() -> Unit) = edit2(block)

  fun getInt(key: String, defValue: Int): Int = getInt2(key, defValue)

  fun getString(key: String, defValue: String): String = getString2(key, defValue)

  fun getInt2(key: String, defValue: Int): Int {
    return getPrefs().getInt(key, defValue)
  }

  fun getString2(key: String, defValue: String): String {
    // getString can return null for a stored null, so the default applies then too.
    return getPrefs().getString(key, defValue) ?: defValue
  }

  /**
   * Every put returns this so calls can be chained.
   */
  class PreferenceEditor(val editor: SharedPreferences.Editor) {

    /** The wrapped editor, under the name some callers give it. */
    val prefsEditor: SharedPreferences.Editor get() = editor

    fun putBoolean(key: String, value: Boolean): PreferenceEditor {
      editor.putBoolean(key, value)
      return this
    }

    fun putFloat(key: String, value: Float): PreferenceEditor {
      editor.putFloat(key, value)
      return this
    }

    fun putInt(key: String, value: Int): PreferenceEditor {
      editor.putInt(key, value)
      return this
    }

    fun putLong(key: String, value: Long): PreferenceEditor {
      editor.putLong(key, value)
      return this
    }

    fun putString(key: String, value: String?): PreferenceEditor {
      editor.putString(key, value)
      return this
    }

    fun remove(key: String): PreferenceEditor {
      editor.remove(key)
      return this
    }
  }
}
