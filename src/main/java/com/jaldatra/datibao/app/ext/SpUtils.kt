/*
 * Key-value storage on the default MMKV instance, used for settings and session data. Plain values
 * are written as they are, while the login, STS, amount and common models are stored as Gson JSON
 * strings under fixed keys. Setters ignore null, so removing a stored value takes removeKey or
 * clearAll. The property forms at the end wrap the getter and setter functions so that screens can
 * read and assign them like fields.
 */
package com.jaldatra.datibao.app.ext

import android.os.Parcelable
import android.text.TextUtils
import com.jaldatra.datibao.ui.moudel.AmountModel
import com.jaldatra.datibao.ui.moudel.CommonModel
import com.jaldatra.datibao.ui.moudel.LoginModel
import com.jaldatra.datibao.ui.moudel.STSModel
import com.google.gson.Gson
import com.tencent.mmkv.MMKV

/**
 *    desc   : SharedPreference 工具类
 */
object SpUtils {
    /**
     * Set once in the init block; every call goes through ?., so a null instance turns reads into
     * null and writes into no-ops.
     */
    var mmkv: MMKV?
    fun encode(key: String, value: Any?) {
        // Only the listed types are written; a null value or any other type stores nothing.
        when (value) {
            is String -> mmkv?.encode(key, value)
            is Float -> mmkv?.encode(key, value)
            is Boolean -> mmkv?.encode(key, value)
            is Int -> mmkv?.encode(key, value)
            is Long -> mmkv?.encode(key, value)
            is Double -> mmkv?.encode(key, value)
            is ByteArray -> mmkv?.encode(key, value)
            is Void -> return
        }
    }

    fun <T : Parcelable> encode(key: String, t: T?) {
        if (t == null) {
            return
        }
        mmkv?.encode(key, t)
    }

    fun encode(key: String, sets: Set<String>?) {
        if (sets == null) {
            return
        }
        mmkv?.encode(key, sets)
    }

    fun decodeInt(key: String): Int? {
        // A missing key reads as 0, 0.0, false, 0f, an empty string or an empty set in the
        // decoders below; byte arrays and parcelables have no default.
        return mmkv?.decodeInt(key, 0)
    }

    fun decodeDouble(key: String): Double? {
        return mmkv?.decodeDouble(key, 0.0)
    }

    fun decodeLong(key: String): Long? {
        return mmkv?.decodeLong(key, 0)
    }

    fun decodeBoolean(key: String): Boolean? {
        return mmkv?.decodeBool(key, false)
    }

    fun decodeFloat(key: String): Float? {
        return mmkv?.decodeFloat(key, 0f)
    }

    fun decodeByteArray(key: String): ByteArray? {
        return mmkv?.decodeBytes(key)
    }

    fun decodeString(key: String): String? {
        return mmkv?.decodeString(key, "")
    }

    fun <T : Parcelable> decodeParcelable(key: String, tClass: Class<T>): T? {
        return mmkv?.decodeParcelable(key, tClass)
    }

    fun decodeStringSet(key: String): Set<String>? {
        return mmkv?.decodeStringSet(key, setOf<String>())
    }

    fun removeKey(key: String) {
        mmkv?.removeValueForKey(key)
    }

    fun clearAll() {
        mmkv?.clearAll()
    }


    /** 设置用户  */
    fun setUser(user: LoginModel?) {
        if (user == null) {
            return
        }
        // A new Gson is built for each call; the JSON replaces any earlier value under this key.
        mmkv?.encode("user_bean", Gson().toJson(user))
    }

    /** 获取用户  */
    fun getUser(): LoginModel? {
        val userStr: String? = mmkv?.decodeString("user_bean")
        // isEmpty treats both a missing key (null) and an empty string as no stored user.
        if (!TextUtils.isEmpty(userStr)) {
            return Gson().fromJson(userStr, LoginModel::class.java)
        }
        return null
    }
    /** 设置STS信息  */
    fun setSTSInfo(stsInfo: STSModel?) {
        if (stsInfo == null) {
            return
        }
        mmkv?.encode("sts_bean", Gson().toJson(stsInfo))
    }

    /** 获取STS信息  */
    fun getSTSInfo(): STSModel? {
        val json: String? = mmkv?.decodeString("sts_bean")
        if (!TextUtils.isEmpty(json)) {
            return Gson().fromJson(json, STSModel::class.java)
        }
        return null
    }
    /** 设置金额信息  */
    fun setAmount(amountModel: AmountModel?) {
        if (amountModel == null) {
            return
        }
        mmkv?.encode("amount_bean", Gson().toJson(amountModel))
    }

    /** 获取金额信息  */
    fun getAmount(): AmountModel? {
        val json: String? = mmkv?.decodeString("amount_bean")
        if (!TextUtils.isEmpty(json)) {
            return Gson().fromJson(json, AmountModel::class.java)
        }
        return null
    }


    /** 设置token  */
    fun setToken(token: String?) {
        if (token == null) {
            return
        }
        mmkv?.encode("token", token)
    }

    /** 获取token  */
    val token: String?
        get() = mmkv?.decodeString("token")

    /** 设置UserId  */
    fun setUserId(userId: String?) {
        if (userId == null) {
            return
        }
        mmkv?.encode("user_id", userId)
    }

    /** 获取UserId  */
    val userId: String?
        get() = mmkv?.decodeString("user_id")

    /** 设置是否首次  */
    fun setFirst(first: Boolean?) {
        if (first == null) {
            return
        }
        mmkv?.encode("first", first)
    }

    /** 获取是否首次  */
    val isFirst: Boolean?
        get() = mmkv?.decodeBool("first", false)

    /**
     * Stores a flag under "islogin", but isLogin below reads only the token, not this flag.
     */
    fun setLogin(login: Boolean?) {
        if (login == null) {
            return
        }
        mmkv?.encode("islogin", login)
    }

    /**
     * True once setToken has stored a non-empty string; removing the "token" key logs the user out
     * as far as jumpByLogin is concerned.
     */
    fun isLogin() :Boolean{
       return !TextUtils.isEmpty(token)
   }
    /** 设置通用配置  */
    fun setCommon(common: CommonModel?) {
        if (common == null) {
            return
        }
        mmkv?.encode("common_bean", Gson().toJson(common))
    }

    /** 获取通用配置  */
    fun getCommon(): CommonModel? {
        val json: String? = mmkv?.decodeString("common_bean")
        if (!TextUtils.isEmpty(json)) {
            return Gson().fromJson(json, CommonModel::class.java)
        }
        return null
    }

    /** Property forms of the getters and setters above, as the screens use them. */
    @JvmName("userIdValue")
    fun getUserId(): String? = userId

    var user: LoginModel?
        @JvmName("userValue") get() = getUser()
        @JvmName("userValue") set(value) = setUser(value)

    var STSInfo: STSModel?
        @JvmName("stsInfoValue") get() = getSTSInfo()
        @JvmName("stsInfoValue") set(value) = setSTSInfo(value)

    var common: CommonModel?
        @JvmName("commonValue") get() = getCommon()
        @JvmName("commonValue") set(value) = setCommon(value)

    var amount: AmountModel?
        @JvmName("amountValue") get() = getAmount()
        @JvmName("amountValue") set(value) = setAmount(value)

    init {
        // The default MMKV instance is taken the first time SpUtils is accessed.
        mmkv = MMKV.defaultMMKV()
    }
}

