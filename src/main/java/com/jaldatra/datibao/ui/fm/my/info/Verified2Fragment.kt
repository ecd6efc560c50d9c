/*
 * Runs the identity verification step: the user photographs three documents, each photo is
 * uploaded, and the returned URLs are submitted with the name and ID number passed in the
 * arguments. Tapping an image slot records that slot in mType, asks for storage and camera
 * permissions, and starts the camera with an output target kept in mCameraUri or mCameraImagePath.
 * The result is decoded with Glide, shown in its slot, written to a file and uploaded with the
 * credentials cached from appViewModel. The upload URL returns through urlResult and is stored on
 * mViewModel under its tag. Submitting needs all three URLs; a successful verification refreshes
 * the stored user, and only then does the screen move to the status page.
 */
package com.jaldatra.datibao.ui.fm.my.info

import android.Manifest
import android.app.Activity
import android.content.ContentValues
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.text.TextUtils
import android.util.Log
import androidx.core.app.ActivityCompat
import androidx.core.content.FileProvider
import androidx.core.os.EnvironmentCompat
import androidx.fragment.app.viewModels
import com.blankj.utilcode.util.LogUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.jaldatra.datibao.R
import com.jaldatra.datibao.app.base.BaseFragment
import com.jaldatra.datibao.app.ext.SpUtils
import com.jaldatra.datibao.databinding.FragmentVerified2Binding
import com.jaldatra.datibao.ui.vm.VerifiedViewModel
import com.jaldatra.datibao.ui.vm.request.RequestCommonViewModel
import com.jaldatra.datibao.ui.vm.request.RequestPersonalInformationViewModel
import com.jaldatra.datibao.ui.vm.request.RequestVerifiedViewModel
import com.jaldatra.datibao.util.bitmap2File
import com.jaldatra.datibao.util.pictureselector.ImageUtils
import com.jaldatra.datibao.util.pictureselector.PermissionUtils
import com.jaldatra.datibao.util.zoomImage
import com.sun.jetpacklibrary.ext.gone
import com.sun.jetpacklibrary.ext.nav
import com.sun.jetpacklibrary.ext.navigateAction
import com.sun.jetpacklibrary.ext.parseState
import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class Verified2Fragment : BaseFragment<VerifiedViewModel, FragmentVerified2Binding>() {
    /**
     * Each request view model is created with by viewModels(), so it is scoped to this fragment
     * and its LiveData results are observed only while the fragment lives.
     */
    private val requestPersonalInformationViewModel: RequestPersonalInformationViewModel by viewModels()

    private val requestVerifiedViewModel: RequestVerifiedViewModel by viewModels()

    private val requestCommonViewModel: RequestCommonViewModel by viewModels()

    override fun layoutId(): Int = R.layout.fragment_verified2

    /**
     * Chooses which slot the next capture fills: 0 is the portrait side (head), 1 the emblem side
     * (back) and 2 the face photo (real). Each ProxyClick image handler writes it before
     * permissions are checked.
     */
    private var mType = 0//0=人像1=国微 2 人脸

    override fun initView(savedInstanceState: Bundle?) {
        setBarColor(R.color.white, true)
        arguments?.let {
            // Missing arguments leave both fields empty strings, so check() will still send "" as
            // the ID number.
            mViewModel.userName.value = it.getString("name") ?: ""
            mViewModel.identityNumber.value = it.getString("card_num") ?: ""

            // The document type is set only when arguments exist; without them imgType keeps
            // whatever value mViewModel already holds.
            mViewModel.imgType.value = "RESIDENT_IDENTITY_CARD"
        }
        LogUtils.d("姓名--》" + mViewModel.userName.value)
        mDatabind.click = ProxyClick()
        mDatabind.vm = mViewModel
        // The back action pops the navigation stack and then resets the status bar to white with
        // dark icons.
        findViewWithBack(mDatabind.root, "实名认证", R.color.white) {
            nav().navigateUp()
            setBarColor(R.color.white, true)
        }
    }

    override fun createObserver() {
        // Observers use the fragment as lifecycle owner, so results delivered after it stops are
        // held until it starts again.
        appViewModel.stsModel.observe(this) {
            // Credentials are copied only while logged in; otherwise the fields keep their
            // previous values, which start empty, and those are what an upload sends.
            if (SpUtils.isLogin()) it?.let {
                mAccessKeyId = it.accessKeyId
                mAccessKeySecret = it.accessKeySecret
                mSecurityToken = it.securityToken
            }
        }
        requestCommonViewModel.userInfoResult.observe(this) {
            // Only the success branch is handled here; an error state for the user refresh
            // produces no message and no navigation.
            parseState(it, {
                SpUtils.user = it

                appViewModel.userModel.value = SpUtils.user
                // Shown once the refreshed user is stored: this screen no longer observes once it is left.
                nav().navigateAction(
                    R.id.action_verified2Fragment_to_verifiedStatusFragment, Bundle().apply {
                        putInt("type", 0)
                    })
            })
        }
        requestVerifiedViewModel.verifiedResult.observe(this) {
            parseState(it, {
                // Refreshes the cached user so the new verification state is stored; the status
                // page (type 0) follows once it is.
                requestCommonViewModel.getUserInfo()
            }, {
                showMessage(it.errorMsg)
            })
        }
        // Upload results are routed by the tag their name ends with (head, back, real), so a slot
        // tapped while a photo is still loading does not take its URL; each slot's hint view is
        // hidden once its URL is set.
        requestPersonalInformationViewModel.urlResult.observe(this) {
            // For a URL ending in "..._android_back.png", substringAfterLast gives "back.png" and
            // removeSuffix leaves "back". A URL without "_android_" is kept whole, matches no
            // branch and is dropped.
            when (it.substringAfterLast("_android_").removeSuffix(".png")) {
                "head" -> {
                    mViewModel.frontImg.value = it
                    mDatabind.portrait.gone()
                }
                "back" -> {
                    mViewModel.backImg.value = it
                    mDatabind.nationalEmblem.gone()
                }
                "real" -> {
                    mViewModel.faceImg.value = it
                    mDatabind.unobstructed.gone()
                }
            }
        }


    }

    /**
     * Temporary storage credentials, filled by the stsModel observer and passed unchanged to every
     * upIDCardImage call.
     */
    private var mAccessKeyId = ""
    private var mAccessKeySecret = ""
    private var mSecurityToken = ""
    /**
     * Bound to the layout as click. Each image handler must set mType before getPermissions,
     * because the camera may open inside that call and the slot is read again when the capture
     * returns.
     */
    inner class ProxyClick {
        fun verified() = check()
        fun image1() {
            mType = 0
            getPermissions()
        }

        fun image2() {
            mType = 1
            getPermissions()
        }

        fun image3() {
            mType = 2
            getPermissions()
        }


    }

    /**
     * Submission needs all three upload URLs. The request takes the ID number, then front, back
     * and face URLs, then the name, with nulls turned into empty strings.
     */
    private fun check() {
        if (TextUtils.isEmpty(mViewModel.frontImg.value) ||
            TextUtils.isEmpty(mViewModel.backImg.value) ||
            TextUtils.isEmpty(mViewModel.faceImg.value)
        ) {
            showMessage("请完善资料")
            return
        }
        requestVerifiedViewModel.getVerified(
            mViewModel.identityNumber.value ?: "",
            mViewModel.frontImg.value ?: "",
            mViewModel.backImg.value ?: "",
            mViewModel.faceImg.value ?: "",
            mViewModel.userName.value ?: ""
        )
    }


    /**
     * 获取统一资源 @Manifest.permission 中提供了一套完整的权限申请资源可供使用
     */
    private val NEEDED_PERMISSIONS = arrayOf(
        Manifest.permission.READ_PHONE_STATE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE
    )

    /**
     * 首次权限申请的requesttCode
     */
    private val PERMISSION_CODE_FIRST = 20
    /**
     * When checkPermissionFirst returns true the camera opens at once. Otherwise this method does
     * nothing further, and the camera opens only from onRequestPermissionsResult once every result
     * is granted.
     */
    private fun getPermissions() {
        val permissions = arrayOf(
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA,
        )
        if (PermissionUtils.checkPermissionFirst(mActivity, PERMISSION_CODE_FIRST, permissions)) {
            //权限都允许过了
            //执行自己的逻辑
            openCamera()
        }
    }

    private var isToast = true
    /**
     * The request code is not checked, so any permission result in which nothing is denied opens
     * the camera. With empty arrays the loop does nothing and the flag stays true.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        var permissionFlag = true
        for (i in permissions.indices) {//遍历权限的结果
            if (grantResults[i] == PackageManager.PERMISSION_DENIED) {//-1未授权，0已授权
                permissionFlag = false
                // A denial for which no rationale should be shown usually means the user chose not
                // to be asked again, so only a manual change in settings can grant it.
                if (!ActivityCompat.shouldShowRequestPermissionRationale(
                        mActivity,
                        permissions[i]
                    )
                ) {//记录拒绝
                    // isToast limits this to one message per callback even when several
                    // permissions are refused this way; it is reset to true after the loop.
                    if (isToast) showMessage("请手动打开该应用需要的权限")
                    isToast = false
                }
            }
        }
        isToast = true
        if (permissionFlag) {
            //权限全通过 执行自己逻辑
            openCamera()
            Log.d("onRequestPermission", "onRequestPermissionsResult: 允许所有权限")
        }
    }

    private val REQUEST_TAKE_PHOTO = 0x02
    /**
     * On API 29 and above the capture goes into a MediaStore row instead of a file path, and
     * several branches below switch on this.
     */
    private val isAndroidQ = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
    /**
     * Both targets are written by openCamera before the camera starts and read back here;
     * mCameraUri is set on every version, mCameraImagePath only below API 29.
     */
    private var mCameraUri: Uri? = null
    private var mCameraImagePath: String? = null//拍照图片（绝对）路径
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        LogUtils.d("123456")
        // A cancelled capture returns another result code; on Android 10+ the empty row inserted
        // for it is deleted.
        if (requestCode == REQUEST_TAKE_PHOTO && resultCode != Activity.RESULT_OK && isAndroidQ)
            mCameraUri?.let { mActivity.contentResolver.delete(it, null, null) }
        if (requestCode == REQUEST_TAKE_PHOTO && resultCode == Activity.RESULT_OK) {
            // 有可能点击相机按钮, 但是相机界面点击返回
            LogUtils.d("123456")
            // On API 29 and above the file path is resolved from the content URI; earlier versions
            // use the path saved when the file was created. A null path skips loading entirely.
            val imagePath =
                if (isAndroidQ) ImageUtils.getImagePath(mActivity, mCameraUri)
                else mCameraImagePath
            // The slot that started this capture, even if another one is tapped while it loads.
            val slot = mType
            if (imagePath != null) {
                // Glide decodes asynchronously on the fragment's lifecycle, so onResourceReady may
                // run after the user has tapped another slot.
                Glide.with(this)
                    .asBitmap()
                    .load(imagePath)
                    .placeholder(R.color.color_cccccc)
                    .into(object : SimpleTarget<Bitmap?>() {
                        override fun onResourceReady(
                            bitmap: Bitmap,
                            transition: Transition<in Bitmap?>?
                        ) {
                            // The same tag ("head", "back", "real") is passed to bitmap2File and
                            // to the upload request; an unexpected slot yields an empty tag.
                            val type = when (slot) {
                                0 -> {
                                    mDatabind.portraitImg.setImageBitmap(bitmap)
                                    "head"
                                }
                                1 -> {
                                    mDatabind.nationalEmblemImg.setImageBitmap(bitmap)
                                    "back"
                                }
                                2 -> {
                                    mDatabind.unobstructedImg.setImageBitmap(bitmap)
                                    "real"
                                }
                                else -> ""
                            }
                            // Only bitmaps wider than 750 pixels go through zoomImage with 750 and
                            // 550, so a 1000-pixel-wide photo is scaled while one exactly 750 wide
                            // is saved as is. A null from zoomImage skips the upload.
                            if (bitmap.width > 750) {
                                zoomImage(bitmap, 750.00, 550.00)?.let {
                                    // If bitmap2File returns null nothing is uploaded, so that
                                    // slot keeps its hint view and its URL stays empty, which
                                    // blocks check().
                                    bitmap2File(it, type)?.let {
                                        requestPersonalInformationViewModel.upIDCardImage(type, it, mAccessKeyId, mAccessKeySecret, mSecurityToken)
                                    }
                                }
                            } else bitmap2File(bitmap, type)?.let {
                                requestPersonalInformationViewModel.upIDCardImage(type, it, mAccessKeyId, mAccessKeySecret, mSecurityToken)
                            }

                        }
                    })
            }
        }
    }

    private fun openCamera() {
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        // With no app able to handle the capture intent the tap does nothing and no message is
        // shown.
        if (intent.resolveActivity(mActivity.packageManager) != null) {
            var photoFile: File? = null
            var photoUri: Uri? = null
            if (isAndroidQ) {//适配android 10
                photoUri = createImageUri()
            } else {
                try {
                    // A failed file creation is only logged; photoFile stays null, no URI is built
                    // and the camera is not started.
                    photoFile = createImageFile()
                } catch (e: IOException) {
                    e.printStackTrace()
                }
                if (photoFile != null) {
                    mCameraImagePath = photoFile.absolutePath//保存拍照图片的绝对路径
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        // From API 24 a file URI cannot be handed to another app, so the file is
                        // shared through the FileProvider whose authority is the package name plus
                        // ".fileprovider".
                        photoUri = FileProvider.getUriForFile(
                            mActivity, mActivity.packageName + ".fileprovider",
                            photoFile
                        )
                    } else {
                        photoUri = Uri.fromFile(photoFile)
                    }
                }
            }
            // Stored even when null, replacing the previous capture's URI, so onActivityResult
            // never deletes or resolves an older row.
            mCameraUri = photoUri
            if (photoUri != null) {
                intent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri)
                // Lets the camera app write into the target URI; without this grant it could not
                // save the photo there.
                intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
                startActivityForResult(intent, REQUEST_TAKE_PHOTO)
            }
        }
    }


    /**
     * Inserts an empty image row and returns its URI for the camera to fill; insert can return
     * null, in which case openCamera starts nothing.
     */
    private fun createImageUri(): Uri? {
        val status = Environment.getExternalStorageState()
        // 判断是否有SD卡,优先使用SD卡存储,当没有SD卡时使用手机存储
        return if (status == Environment.MEDIA_MOUNTED) {
            mActivity.contentResolver.insert(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                ContentValues()
            )
        } else {
            mActivity.contentResolver.insert(
                MediaStore.Images.Media.INTERNAL_CONTENT_URI,
                ContentValues()
            )
        }
    }


    /**
     * 创建保存图片的文件
     */
    private fun createImageFile(): File? {
        // The file name is the capture time to the second with no extension, so two captures in
        // the same second reuse the same file.
        val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(Date())
        val storageDir = mActivity.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        // The directory is assumed to be non-null; mkdir creates only its last level.
        if (!storageDir!!.exists()) storageDir.mkdir()
        val tempFile = File(storageDir, timeStamp)
        // A file whose storage is not mounted is not used; returning null makes openCamera skip
        // the capture.
        return if (Environment.MEDIA_MOUNTED != EnvironmentCompat.getStorageState(tempFile)) {
            null
        } else tempFile
    }
}
