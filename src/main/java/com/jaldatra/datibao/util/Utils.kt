/*
 * Maps answer letters and numbers to display values, colors a TextView, shrinks bitmaps and saves
 * them as JPEGs. imageZoom works out target sides and hands them to zoomImage; bitmap2File relies
 * on fileIsExist to create its folder before writing.
 */
package com.jaldatra.datibao.util

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Rect
import android.os.Environment
import android.widget.TextView

import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

import com.blankj.utilcode.util.LogUtils
import com.sun.jetpacklibrary.base.appContext

import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

/**
 * 答案ABC -> 012
 */
fun getAnswer(string: String): Int
{
    // Only the uppercase letters A–D map to 0–3; anything else, such as "a" or "", returns 0, the
    // same as "A".
    return when (string)
    {
        "A" -> 0
        "B" -> 1
        "C" -> 2
        "D" -> 3
        else -> 0
    }
}


fun TextView.setColor(@ColorRes colorRes: Int)
{
    this.setTextColor(ContextCompat.getColor(this.context, colorRes))
}

/**
 * 尺寸压缩：宽高缩小为原来的1/8
 * quality:100  表示不压缩
 */
fun sizeCompress(bmp: Bitmap, file: File?)
{
    // Integer division: a 100x60 bitmap becomes 12x7, and any side under 8 pixels becomes 0, which
    // Bitmap.createBitmap rejects with an exception thrown before the try below.
    val w = bmp.width / 8
    val h = bmp.height / 8
    val newBtm = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
    val canvas = Canvas(newBtm)
    val rect = Rect(0, 0, w, h)
    canvas.drawBitmap(bmp, null, rect, null)
    val baos = ByteArrayOutputStream()
    //100表示最高质量
    newBtm.compress(Bitmap.CompressFormat.JPEG, 100, baos)
    // Only opening and writing the file is guarded; a failure there is printed and swallowed, so
    // the caller cannot tell whether the file was written.
    try
    {
        FileOutputStream(file).use { fos ->
            fos.write(baos.toByteArray())
            fos.flush()
        }
    } catch (e: Exception)
    {
        e.printStackTrace()
    }
}

/**
 * @param bitMap 原图数据
 * @return 返回新的图片的数据
 */
private fun imageZoom(bitMap: Bitmap): Bitmap
{
    //注意：返回的大小：kB
//将bitmap放至数组中，意在获得bitmap的大小（与实际读取的原文件要大）
    val baos = ByteArrayOutputStream()
    bitMap.compress(Bitmap.CompressFormat.JPEG, 100, baos)
//将字节换成KB
    val size = (baos.toByteArray().size.toDouble()) / 1024
    // Scaling each side by the square root of the ratio shrinks the pixel area by the ratio
    // itself: a 512 KB encoding gives multiple 4, so 1000x800 becomes 500x400.
    var b = bitMap
    //判断bitmap占用空间是否大于允许最大空间 如果大于压缩
    if (size > 128)
    {
        //获取bitmap大小 是允许最大大小的多少倍
        val multiple = size / 128
        //开始压缩 此处用到平方根 将宽带和高度压缩掉对应的平方根倍
        //（1.保持刻度和高度和原bitmap比率一致，压缩后也达到了最大大小占用空间的大小）
        b = zoomImage(
            bitMap,
            bitMap.width / (Math.sqrt(multiple)),
            bitMap.height / (Math.sqrt(multiple))
        )
    }
    return b
}

fun zoomImage(
    bgimage: Bitmap,
    newWidth: Double, newHeight: Double
): Bitmap
{
    // 获取这个图片的宽和高
    val width = bgimage.width.toFloat()
    val height = bgimage.height.toFloat()
    // 创建操作图片用的matrix对象
    val matrix = Matrix()
    // 计算宽高缩放率
    val scaleWidth = newWidth.toFloat() / width
    LogUtils.d("scaleWidth-->$scaleWidth")
    val scaleHeight = (newHeight.toFloat() / height)
    // 缩放图片动作
    if (newHeight == 0.0)
    {
        // A newHeight of 0.0 reuses the width scale, keeping the aspect ratio: a 200x100 source
        // with newWidth 100 scales both by 0.5, giving 100x50.
        matrix.postScale(scaleWidth, scaleWidth)

    } else
    {
        matrix.postScale(scaleWidth, scaleHeight)
    }
    return Bitmap.createBitmap(
        bgimage, 0, 0, width.toInt(),
        height.toInt(), matrix, true
    )
}

/**
 * bitmap转成file
 */
fun bitmap2File(bitmap: Bitmap,name: String="header"): String?
{

    val pic = appContext.getExternalFilesDir(Environment.DIRECTORY_PICTURES)!!.absolutePath
    val dir = File(pic)
    // If the folder neither exists nor can be created, null comes back without writing.
    if (fileIsExist(dir))
    {
        var destPath: String? = null
        try
        {
            val destFile = File(dir, "${name}.jpg") //定义文件名
            FileOutputStream(destFile).use { destFos ->
                bitmap.compress(Bitmap.CompressFormat.JPEG,100, destFos) //压缩第二个参数是压缩后质量
                destFos.flush()
            }
            destPath = destFile.absolutePath
        } catch (e: IOException)
        {
            e.printStackTrace()
        }
        // Null here means the write threw an IOException; on success, an existing file of the same
        // name is overwritten.
        return destPath
    }
    return null
}

/**
 * 判断路径是否存在
 *
 * @param file
 */
fun fileIsExist(file: File): Boolean
{
    // Returns true for any existing path, even a plain file, so it does not prove a directory
    // exists.
    return if (file.exists())
    {
        true
    } else file.mkdirs()
}


fun numToChinese(num: Int):String
{
  // Only 1–7 have numerals; 0, negatives and 8 or above return "一", the same as 1.
  return   when(num){
        1->"一"
        2->"二"
        3->"三"
        4->"四"
        5->"五"
        6->"六"
        7->"七"
        else->"一"
    }
}
