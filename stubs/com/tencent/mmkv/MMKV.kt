// Stand-in for Tencent's MMKV key-value store (com.tencent:mmkv), whose native library does not
// load on a desktop JVM. It keeps the same typed values in the app's SharedPreferences; only the
// members the app calls.
package com.tencent.mmkv

import android.content.Context
import android.content.SharedPreferences
import android.os.Parcel
import android.os.Parcelable
import android.util.Base64

class MMKV private constructor(private val mmapID: String) {

    /** Looked up on each use, so it is always the store of the context last initialized. */
    private val prefs: SharedPreferences
        get() = context!!.getSharedPreferences(mmapID, Context.MODE_PRIVATE)

    /**
     * Always returns true, since apply() writes in the background and reports no outcome, whereas
     * MMKV's encode returns false when a write fails.
     */
    private fun put(edit: SharedPreferences.Editor.() -> Unit): Boolean {
        prefs.edit().apply(edit).apply()
        return true
    }

    fun encode(key: String, value: String?): Boolean = put { putString(key, value) }

    fun encode(key: String, value: Float): Boolean = put { putFloat(key, value) }

    fun encode(key: String, value: Boolean): Boolean = put { putBoolean(key, value) }

    fun encode(key: String, value: Int): Boolean = put { putInt(key, value) }

    fun encode(key: String, value: Long): Boolean = put { putLong(key, value) }

    /** Kept as the bits of the double. */
    fun encode(key: String, value: Double): Boolean = put { putLong(key, value.toRawBits()) }

    /** Kept as a Base64 string. */
    fun encode(key: String, value: ByteArray?): Boolean =
        put { putString(key, value?.let { Base64.encodeToString(it, Base64.NO_WRAP) }) }

    /** Kept as the Base64 string of the object's Parcel bytes. */
    fun encode(key: String, value: Parcelable?): Boolean {
        if (value == null) return put { remove(key) }
        val parcel = Parcel.obtain()
        try {
            value.writeToParcel(parcel, 0)
            return encode(key, parcel.marshall())
        } finally {
            parcel.recycle()
        }
    }

    fun encode(key: String, value: Set<String>?): Boolean = put { putStringSet(key, value) }

    /**
     * SharedPreferences keeps each value's type, so reading a key with a getter other than the one
     * it was written with throws ClassCastException here; MMKV keeps untyped bytes and throws no
     * such exception.
     */
    fun decodeInt(key: String, defaultValue: Int): Int = prefs.getInt(key, defaultValue)

    fun decodeDouble(key: String, defaultValue: Double): Double =
        if (prefs.contains(key)) Double.fromBits(prefs.getLong(key, 0)) else defaultValue

    fun decodeLong(key: String, defaultValue: Long): Long = prefs.getLong(key, defaultValue)

    fun decodeBool(key: String, defaultValue: Boolean): Boolean = prefs.getBoolean(key, defaultValue)

    fun decodeFloat(key: String, defaultValue: Float): Float = prefs.getFloat(key, defaultValue)

    fun decodeBytes(key: String): ByteArray? = prefs.getString(key, null)?.let { Base64.decode(it, Base64.NO_WRAP) }

    fun decodeString(key: String): String? = prefs.getString(key, null)

    fun decodeString(key: String, defaultValue: String?): String? = prefs.getString(key, defaultValue)

    @Suppress("UNCHECKED_CAST")
    fun <T : Parcelable> decodeParcelable(key: String, tClass: Class<T>): T? {
        val bytes = decodeBytes(key) ?: return null
        val parcel = Parcel.obtain()
        try {
            parcel.unmarshall(bytes, 0, bytes.size)
            parcel.setDataPosition(0)
            val creator = tClass.getField("CREATOR").get(null) as Parcelable.Creator<T>
            return creator.createFromParcel(parcel)
        } finally {
            parcel.recycle()
        }
    }

    fun decodeStringSet(key: String, defaultValue: Set<String>?): Set<String>? =
        prefs.getStringSet(key, defaultValue)?.toSet()

    fun removeValueForKey(key: String) {
        put { remove(key) }
    }

    fun clearAll() {
        put { clear() }
    }

    companion object {
        private var context: Context? = null

        /** Makes the store usable; returns the root directory the real library would use. */
        @JvmStatic
        fun initialize(context: Context): String {
            this.context = context.applicationContext ?: context
            return context.filesDir.absolutePath + "/mmkv"
        }

        /** The default store; throws if initialize has not been called. */
        @JvmStatic
        fun defaultMMKV(): MMKV {
            checkNotNull(context) { "You should Call MMKV.initialize() first." }
            return MMKV("mmkv.default")
        }
    }
}
