/*
 * Uploads avatar and ID-card images to an object storage bucket with temporary STS credentials,
 * downloads an avatar back into the app's pictures folder, and sends a bind code to the backend.
 * Each upload or download builds a fresh OSS client from the three credential strings passed in,
 * so callers must pass current credentials on every call. Uploads run on the IO dispatcher and
 * publish the image's public URL through urlResult. The download reports the saved file path
 * through a callback instead, and the bind call's state goes to bindResult.
 */
package com.jaldatra.datibao.ui.vm.request

import android.os.Environment
import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.alibaba.sdk.android.oss.ClientConfiguration
import com.alibaba.sdk.android.oss.ClientException
import com.alibaba.sdk.android.oss.OSS
import com.alibaba.sdk.android.oss.OSSClient
import com.alibaba.sdk.android.oss.ServiceException
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback
import com.alibaba.sdk.android.oss.common.OSSLog
import com.alibaba.sdk.android.oss.common.auth.OSSCredentialProvider
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider
import com.alibaba.sdk.android.oss.model.GetObjectRequest
import com.alibaba.sdk.android.oss.model.GetObjectResult
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.alibaba.sdk.android.oss.model.PutObjectResult
import com.blankj.utilcode.util.LogUtils
import com.jaldatra.datibao.app.ext.SpUtils
import com.jaldatra.datibao.app.network.apiService
import com.sun.jetpacklibrary.base.appContext
import com.sun.jetpacklibrary.base.vm.BaseViewModel
import com.sun.jetpacklibrary.ext.request
import com.sun.jetpacklibrary.state.ResultState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.io.FileOutputStream

class RequestPersonalInformationViewModel : BaseViewModel() {
    /**
     * Receives the state of the bind call through the shared request helper.
     */
    val bindResult = MutableLiveData<ResultState<Any>>()
    /**
     * Gets one public URL per successful upload, set with postValue because the upload runs on a
     * background thread; a failed upload posts nothing, so observers see no change.
     */
    val urlResult = MutableLiveData<String>()
    /**
     * Holds the file name, without its folder, of the latest successful upload.
     */
    private var objectKeys = ""
    /**
     * Nothing is cached, so each call gets a new client that uses exactly the credentials given.
     * The endpoint can be overridden by a JVM system property; otherwise the default endpoint is
     * used.
     */
    private fun initConfig(
        mAccessKeyId: String,
        mAccessKeySecret: String,
        mSecurityToken: String
    ): OSS {
        val credentialProvider: OSSCredentialProvider =
            OSSStsTokenCredentialProvider(mAccessKeyId, mAccessKeySecret, mSecurityToken)
        val conf = ClientConfiguration()
        conf.connectionTimeout = 15 * 1000 // 连接超时
        conf.socketTimeout = 15 * 1000 // socket超时
        conf.maxConcurrentRequest = 5 // 最大并发请求数
        conf.maxErrorRetry = 2 // 失败后最大重试次数
        val endpoint = System.getProperty("datibao.ossEndpoint", "https://oss-cn-hangzhou.aliyuncs.com")
        return OSSClient(appContext, endpoint, credentialProvider, conf)
    }

    fun upImage(
        imagePath: String,
        mAccessKeyId: String,
        mAccessKeySecret: String,
        mSecurityToken: String,
        mInvitationCode: String?
    ) {
        // The millisecond timestamp keeps names distinct between uploads: at time 1000 with code
        // ABC the name is 1000_android_ABC_avatar.png, and with no code it is
        // 1000_android_avatar.png.
        val name =
            if (mInvitationCode != null)
                "${System.currentTimeMillis()}_android_$mInvitationCode" + "_avatar.png"
            else
                "${System.currentTimeMillis()}_android_" + "avatar.png"

        putImage("avatar", name, imagePath, mAccessKeyId, mAccessKeySecret, mSecurityToken)
    }


    fun upIDCardImage(
        name: String,
        imagePath: String,
        mAccessKeyId: String,
        mAccessKeySecret: String,
        mSecurityToken: String,
    ) {
        // The name starts with the stored user id, then the timestamp and the caller's label: user
        // 7, time 1000 and label front give 7_1000_android_front.png, stored under real/.
        val fileName = "${SpUtils.userId}_${System.currentTimeMillis()}_android_$name" + ".png"
        putImage("real", fileName, imagePath, mAccessKeyId, mAccessKeySecret, mSecurityToken)
    }

    /** Uploads [imagePath] as folder/fileName in the images bucket; the public URL goes to urlResult. */
    private fun putImage(
        folder: String,
        fileName: String,
        imagePath: String,
        mAccessKeyId: String,
        mAccessKeySecret: String,
        mSecurityToken: String,
    ) {
        // The object key is the folder plus the file name, such as avatar/1000_android_avatar.png,
        // in a fixed bucket.
        var put = PutObjectRequest("datibao-images", "$folder/" + fileName, imagePath)
        // The upload blocks, so it runs off the main thread and posts its URL.
        viewModelScope.launch(Dispatchers.IO) {
            try {
                // Exceptions other than ClientException and ServiceException are not caught here
                // and escape the coroutine.
                val result = initConfig(mAccessKeyId, mAccessKeySecret, mSecurityToken).putObject(put)
                Log.d("onSuccess", "UploadSuccess");
                Log.d("onSuccess", result.eTag);
                Log.d("onSuccess", result.requestId);
                LogUtils.d("objectkey$fileName")
                // The public URL repeats the folder of the key, so it points at the object just
                // written.
                urlResult.postValue(System.getProperty("datibao.imageUrl", "http://images.example/") + "/$folder/$fileName")
                // Set only on success, after the URL has been posted.
                objectKeys = fileName
            } catch (e: ClientException) {
                // 本地异常如网络异常等
                e.printStackTrace()
            } catch (serviceException: ServiceException) {
                // 服务异常
                Log.e("onFailure", serviceException.requestId);
                Log.e("onFailure", serviceException.errorCode);
                Log.e("onFailure", serviceException.hostId);
                Log.e("onFailure", serviceException.rawMessage);
            }
        }
    }

    /**
     * Fetches avatar/url through the SDK's asynchronous call and reads it fully into memory. It
     * then writes the bytes to a fixed file in the app's external pictures directory and passes
     * that path to onBack. Every download overwrites the same 123456.png file. onBack is called
     * only when both the read and the write succeed; any other outcome is only logged.
     */
    fun downLoad(
        mAccessKeyId: String,
        mAccessKeySecret: String,
        mSecurityToken: String,
        mInvitationCode: String?,
        url: String,
        onBack: (String) -> Unit
    ) {
        val name =
            if (mInvitationCode != null)
                "${System.currentTimeMillis()}_android_$mInvitationCode"
            else
                "${System.currentTimeMillis()}_android_"
        // The first argument is the bucket; url is the avatar's name (objectKeys), kept under avatar/.
        var get = GetObjectRequest("datibao-images", "avatar/" + url)
        val mOssClient = initConfig(mAccessKeyId, mAccessKeySecret, mSecurityToken)
        // The !! throws if getExternalFilesDir returns null, for example when external storage is
        // unavailable.
        val sdPath = "${appContext.getExternalFilesDir(Environment.DIRECTORY_PICTURES)!!.absolutePath}/123456.png"
        mOssClient.asyncGetObject(get,
            object : OSSCompletedCallback<GetObjectRequest, GetObjectResult> {
                override fun onSuccess(request: GetObjectRequest?, result: GetObjectResult) {
                    LogUtils.d("小舟1")
                    val inputStream = result.objectContent
                    // The buffer is sized to the whole object, so the full file is held in memory
                    // at once.
                    val buffer = ByteArray(result.contentLength.toInt())
                    var len: Int = 0
                    var total: Int = 0
                    // Loops because one read may return fewer bytes than asked, and each read asks
                    // only for what remains: a 10-byte object read as 6 and then 4 bytes ends with
                    // total 10.
                    while (total < result.contentLength) {
                        try {
                            len = inputStream!!.read(buffer, total, (result.contentLength - total).toInt())
                            // A stream that ends early gives no file, as a failed read does.
                            if (len < 0) return
                            total += len
                        } catch (e: Exception) {
                            LogUtils.d("小舟2")
                            OSSLog.logInfo(e.toString())
                            return
                        }
                    }
                    LogUtils.d("小舟3")
                    try {
                        // use closes the stream even if write throws, and onBack runs only after
                        // the file has been written completely.
                        FileOutputStream(sdPath).use { outputStream -> outputStream.write(buffer) }
                        onBack(sdPath)
                        LogUtils.d("小舟4")
                    } catch (e: Exception) {
                        LogUtils.d("小舟5")
                        OSSLog.logInfo(e.toString())
                    }
                }

                override fun onFailure(
                    request: GetObjectRequest?,
                    clientException: ClientException?,
                    serviceException: ServiceException?
                ) {
                    // Either exception may be null, so both are read with safe calls, and a
                    // missing one is logged as null.
                    LogUtils.d(
                        "服务器异常" + serviceException?.rawMessage
                                + "  客户端异常" + clientException?.message
                    )
                }
            })
    }


    /**
     * Passes the API call and bindResult to the shared request helper, so the call's result state
     * lands in bindResult.
     */
    fun bind(code: String) {
        request({ apiService.bind(code) }, bindResult)
    }

}
