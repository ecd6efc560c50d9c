/*
 * Application class that, on each process start, loads the question list off the main thread and
 * publishes it through a LiveData that screens read via getDBData. The verification, share, link
 * and ad SDKs are started by init, which onCreate calls only when SpUtils.isFirst is true. The
 * companion keeps the instance set in onCreate, so getInstance throws until onCreate has run.
 * startLogin sends an implicit intent, and MainActivity compares its own intent action to that
 * same string to open its login page.
 */
package com.jaldatra.datibao

import android.app.Application
import android.content.Intent
import android.os.Build
import android.webkit.WebView
import androidx.lifecycle.MutableLiveData
import cn.jiguang.jmlinksdk.api.JMLinkAPI
import cn.jiguang.share.android.api.JShareInterface
import cn.jiguang.share.android.api.PlatformConfig
import cn.jiguang.verifysdk.api.JVerificationInterface
import com.anythink.core.api.ATSDK
import com.anythink.network.toutiao.TTATInitManager
import com.blankj.utilcode.util.LogUtils
import com.jaldatra.datibao.app.ext.SpUtils
import com.jaldatra.datibao.dao.DataDao
import com.jaldatra.datibao.ui.moudel.BaikeDataModel
import com.jaldatra.datibao.util.DBUtils
import com.facebook.stetho.Stetho
import com.qq.e.comm.managers.GDTAdSdk
import com.sun.jetpacklibrary.base.BaseApp
import com.sun.jetpacklibrary.ext.loge
import com.sun.jetpacklibrary.network.ExceptionHandle
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class App : BaseApp() {
    /**
     * appid goes to both GDTAdSdk.init and ATSDK.init, while appKey goes only to ATSDK.init.
     */
    val appid = "YOUR_TOPON_APP_ID"
    val appKey = "YOUR_TOPON_APP_KEY"

    companion object {
        private lateinit var instance: App
        @JvmStatic
        fun getInstance(): App {
            return instance
        }
    }

    /**
     * Holds null until getData posts. After the load ends it holds the list, or an empty list if
     * loading threw.
     */
    private val mDBList: MutableLiveData<List<BaikeDataModel>> =
        MutableLiveData<List<BaikeDataModel>>()

    override fun onCreate() {
        super.onCreate()
        // Set before getData and init run, so code reached from them can call getInstance.
        instance = this
        getData()
        // Any value other than true, including null, skips all SDK setup for this launch.
        if (SpUtils.isFirst==true){
            init()
        }
    }

    fun startLogin() {
    val launchIntent =   Intent()
        // The action string must stay equal to the one MainActivity checks, or the login page will
        // not open.
        launchIntent.action = "com.jaldatra.datibao.ui.ac.login.LoginActivity"
        // NEW_TASK is needed because the activity is started from the Application context, not
        // from an activity.
        launchIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        getInstance().startActivity(launchIntent);
    }

    private fun getData() {
        // The launched coroutine runs on the default dispatcher, off the main thread.
        GlobalScope.launch {
            runCatching {
                //runCatching 自动捕获异常
                getDB()
            }.onSuccess {
                // postValue hands the value to the main thread, whereas setValue called from here
                // would throw.
                mDBList.postValue(it)
            }.onFailure {
                // Observers receive an empty list; the failure is only logged, so the app goes on.
                mDBList.postValue(ArrayList<BaikeDataModel>())
                it.message?.let { it1 -> loge(it1) }
                loge(ExceptionHandle.handleException(it).toString())
            }

        }
    }

    fun getDBData(): MutableLiveData<List<BaikeDataModel>> {
        return mDBList
    }

    /**
     * DBUtils.packDataBase runs before the DataDao query. An exception from either step ends in
     * getData's onFailure.
     */
    private suspend fun getDB(): List<BaikeDataModel> {
        DBUtils.packDataBase(this)
        val dao = DataDao(this)
        return dao.getQuestionList()
    }

    fun init() {
        LogUtils.d("初始化Sdk")

        JVerificationInterface.init(applicationContext)

        JVerificationInterface.setDebugMode(false)
        LogUtils.e("isSuccess" + JVerificationInterface.isInitSuccess())
        val config = PlatformConfig()
        config.setQQ("YOUR_QQ_APP_ID", "YOUR_QQ_APP_KEY");
        config.setWechat("YOUR_WECHAT_APP_ID", "YOUR_WECHAT_APP_SECRET");
        config.setSinaWeibo(
            "YOUR_WEIBO_APP_KEY",
            "YOUR_WEIBO_APP_SECRET"
            , "https://www.jiguang.cn"
        );
        // The config must have all its platforms set before it is handed to init.
        JShareInterface.init(this, config);
        JShareInterface.setDebugMode(false)
        JMLinkAPI.getInstance().setDebugMode(false);
        JMLinkAPI.getInstance().init(applicationContext);
        // From Android P, each process that uses WebView needs its own data directory. Processes
        // other than the main one get their process name as a suffix. This must happen before any
        // WebView is created in that process.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val processName: String =
                Application.getProcessName()
            if (packageName != processName) {
                WebView.setDataDirectorySuffix(processName)
            }
        }
        // Lists the device-info keys ATSDK must not upload. It is called before ATSDK.init below.
        ATSDK.deniedUploadDeviceInfo(
            "screen",
            "android_id",
            "package_name",
            "app_vc",
            "app_vn",
            "brand",
            "gaid",
            "language",
            "mcc",
            "mnc",
            "model",
            "orient",
            "os_vc",
            "os_vn",
            "timezone",
            "ua",
            "network_type",
            "it_src",
            "mac",
            "imei",
            "oaid"
        )

        // Stetho is started only in debug builds.
        if (BuildConfig.DEBUG) Stetho.initializeWithDefaults(applicationContext)

        ATSDK.setNetworkLogDebug(false)

        ATSDK.integrationChecking(applicationContext)

        TTATInitManager.getInstance().setIsOpenDirectDownload(false)

        // GDTAdSdk is initialised before ATSDK, and both use the same appid.
        GDTAdSdk.init(this, appid)
        ATSDK.init(this, appid, appKey)
        GDTAdSdk.getGDTAdManger().showOpenOrInstallAppDialog {
        }
    }
}
