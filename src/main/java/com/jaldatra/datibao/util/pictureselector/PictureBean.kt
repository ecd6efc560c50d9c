/*
 * Parcelable holder for the local path of a picked image, passed back from the picture screen to
 * the caller.
 */
package com.jaldatra.datibao.util.pictureselector

import android.os.Parcel
import android.os.Parcelable

/**
 * 选中的图片，path 是本地文件路径。
 */
data class PictureBean(val path: String) : Parcelable {

    /**
     * A null string read from the parcel becomes an empty path.
     */
    constructor(parcel: Parcel) : this(parcel.readString() ?: "")

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(path)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<PictureBean> {
        override fun createFromParcel(parcel: Parcel): PictureBean = PictureBean(parcel)

        override fun newArray(size: Int): Array<PictureBean?> = arrayOfNulls(size)
    }
}
