/*
 * Carries the verification code, phone number and flow type to the set-password screen. The three
 * values are written to and read from a Parcel in one fixed order: code, phone, type.
 */
package com.jaldatra.datibao.ui.moudel

import android.os.Parcel
import android.os.Parcelable

/**
 * 传给设置密码页的参数。type: 0 注册，1 忘记密码（修改密码），2 一键登录注册。
 */
data class RegisterSend(
    val code: String,
    val phone: String,
    val type: Int
) : Parcelable {

    /**
     * Reads the fields in the order writeToParcel wrote them; a null string becomes empty.
     */
    constructor(parcel: Parcel) : this(parcel.readString() ?: "", parcel.readString() ?: "", parcel.readInt())

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(code)
        dest.writeString(phone)
        dest.writeInt(type)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<RegisterSend> {
        override fun createFromParcel(parcel: Parcel): RegisterSend = RegisterSend(parcel)

        override fun newArray(size: Int): Array<RegisterSend?> = arrayOfNulls(size)
    }
}
