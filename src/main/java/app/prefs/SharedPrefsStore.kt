/*
 * Lets subclasses declare properties stored in SharedPreferences through Kotlin property
 * delegation. A subclass calls a typed factory and delegates a property to the PrefProperty it
 * returns. When that property is declared, provideDelegate fixes the storage key, and each later
 * read or write goes through getValue or setValue to the lazily opened private preferences file.
 * The PrefType tag chosen by the factory decides which typed SharedPreferences call is made.
 */
package app.prefs

import android.content.Context
import android.content.SharedPreferences
import kotlin.properties.Delegates
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * Context and file name are only kept here, so the preferences file is not opened until a property
 * or getPrefs() first needs it.
 */
abstract class SharedPrefsStore(private val context: Context, private val fileName: String?) {

    // Falls back to the subclass name when no file name is given
    private val sharedPrefs by lazy {
        context.getSharedPreferences(
            fileName ?: this@SharedPrefsStore::class.java.simpleName,
            Context.MODE_PRIVATE
        )
    }

    /**
     * Returns the same lazily created instance the delegates use, so callers can read or edit keys
     * that are not declared as properties.
     */
    fun getPrefs(): SharedPreferences = sharedPrefs

    /**
     * Each factory only records the key, the default and a type tag. A null key lets the property
     * name stand in, e.g. booleanProperty(null, false) on a property named isFirstRun stores under
     * "isFirstRun".
     */
    fun booleanProperty(key: String?, defaultValue: Boolean): PrefProperty<Boolean> {
        return PrefProperty(key, defaultValue, PrefType.BooleanType)
    }

    fun intProperty(key: String?, defaultValue: Int): PrefProperty<Int> {
        return PrefProperty(key, defaultValue, PrefType.IntType)
    }

    fun longProperty(key: String?, defaultValue: Long): PrefProperty<Long> {
        return PrefProperty(key, defaultValue, PrefType.LongType)
    }

    fun stringProperty(key: String?, defaultValue: String?): PrefProperty<String?> {
        return PrefProperty(key, defaultValue, PrefType.StringType)
    }

    /**
     * Each tag selects the matching typed getter in getValue and putter in setValue. toString
     * gives a readable type name.
     */
    sealed class PrefType {
        data object StringType: PrefType() {
            override fun toString() = "String"
        }
        data object IntType : PrefType() {
            override fun toString() = "Int"
        }
        data object FloatType : PrefType() {
            override fun toString() = "Float"
        }
        data object BooleanType : PrefType() {
            override fun toString() = "Boolean"
        }
        data object LongType : PrefType() {
            override fun toString() = "Long"
        }
        data object StringSetType : PrefType() {
            override fun toString() = "StringSet"
        }
    }

    /**
     * Being inner, each delegate reaches the enclosing store's getPrefs(). Every access casts the
     * default or the value to the tag's type, so a default that does not match the tag throws
     * ClassCastException.
     */
    inner class PrefProperty<T>(private val customKey: String?, private val defaultValue: T, private val type: PrefType) :
        ReadWriteProperty<SharedPrefsStore, T> {

        /**
         * Reading this before provideDelegate or bindKey has run throws IllegalStateException, so
         * reads that use key need the delegate to be bound first.
         */
        var key by Delegates.notNull<String>()

        // Resolves the preference key once, using the property name when no key was given
        operator fun provideDelegate(thisRef: SharedPrefsStore, property: KProperty<*>): PrefProperty<T> {
            this.key = customKey ?: property.name
            return this
        }

        // The name RemoteConfig's Java code calls
        fun bindKey(thisRef: SharedPrefsStore, property: KProperty<*>) = provideDelegate(thisRef, property)

        /**
         * A missing key returns defaultValue; with StringType and a null default the result is
         * null.
         */
        override fun getValue(thisRef: SharedPrefsStore, property: KProperty<*>): T {

            return if (type == PrefType.StringType) {
                getPrefs().getString(key, defaultValue as String?) as T

            } else if (type == PrefType.IntType) {
                getPrefs().getInt(key, defaultValue as Int) as T

            } else if (type == PrefType.FloatType) {
                getPrefs().getFloat(key, defaultValue as Float) as T

            } else if (type == PrefType.BooleanType) {
                getPrefs().getBoolean(key, defaultValue as Boolean) as T

            } else if (type == PrefType.LongType) {
                getPrefs().getLong(customKey ?: property.name, defaultValue as Long) as T

            } else if (type == PrefType.StringSetType) {
                getPrefs().getStringSet(key, defaultValue as Set<String>) as T

            } else {
                // Reached only by a PrefType other than the six objects tested above.
                throw NoWhenBranchMatchedException()
            }
        }

        /**
         * The key here, customKey ?: property.name, gives the same string that provideDelegate
         * stored in key. apply() updates the in-memory values at once and writes to disk in the
         * background, so a read right after sees the new value.
         */
        override fun setValue(thisRef: SharedPrefsStore, property: KProperty<*>, value: T) {
            when (type) {
                PrefType.StringType -> getPrefs().edit()
                    .putString(customKey ?: property.name, value as String?)
                    .apply()
                PrefType.IntType ->  getPrefs().edit()
                    .putInt(customKey ?: property.name, value as Int)
                    .apply()
                PrefType.FloatType -> getPrefs().edit()
                    .putFloat(customKey ?: property.name, value as Float)
                    .apply()
                PrefType.BooleanType -> getPrefs().edit()
                    .putBoolean(customKey ?: property.name, value as Boolean)
                    .apply()
                PrefType.LongType -> getPrefs().edit()
                    .putLong(customKey ?: property.name, value as Long)
                    .apply()

                PrefType.StringSetType -> getPrefs().edit()
                    .putStringSet(customKey ?: property.name, value as Set<String>)
                    .apply()
            }
        }
    }
}
