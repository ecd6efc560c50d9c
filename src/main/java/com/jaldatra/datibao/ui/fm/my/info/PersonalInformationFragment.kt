/*
 * Shows the signed-in user's profile page and lets the user change the avatar, open the nickname,
 * invitation-code and verification screens, and link an Alipay account. User data and STS
 * credentials arrive through appViewModel observers, which refresh the labels and cache values
 * that the clicks and uploads use later. A picked avatar comes back through onActivityResult and
 * is uploaded with the cached credentials, and the resulting URL is saved as a profile update. A
 * successful update or Alipay bind re-fetches user info, which is written to SpUtils and
 * appViewModel.userModel so the observers redraw the page.
 */
package com.jaldatra.datibao.ui.fm.my.info

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.text.TextUtils
import androidx.fragment.app.viewModels
import com.alipay.sdk.app.OpenAuthTask
import com.blankj.utilcode.util.LogUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.jaldatra.datibao.R
import com.jaldatra.datibao.app.base.BaseFragment
import com.jaldatra.datibao.app.ext.SpUtils
import com.jaldatra.datibao.databinding.FragmentPersonalInformationBinding
import com.jaldatra.datibao.ui.vm.PersonalInformationViewModel
import com.jaldatra.datibao.ui.vm.request.RequestCommonViewModel
import com.jaldatra.datibao.ui.vm.request.RequestInfoViewModel
import com.jaldatra.datibao.ui.vm.request.RequestPersonalInformationViewModel
import com.jaldatra.datibao.util.Base64
import com.jaldatra.datibao.util.bitmap2File
import com.jaldatra.datibao.util.pictureselector.PictureBean
import com.jaldatra.datibao.util.pictureselector.PictureSelector
import com.jaldatra.datibao.util.zoomImage
import com.sun.jetpacklibrary.ext.gone
import com.sun.jetpacklibrary.ext.navigateAction
import com.sun.jetpacklibrary.ext.nav
import com.sun.jetpacklibrary.ext.parseState
import com.sun.jetpacklibrary.ext.visible
import java.security.SecureRandom

class PersonalInformationFragment : BaseFragment<PersonalInformationViewModel, FragmentPersonalInformationBinding>() {
    private val requestPersonalInformationViewModel: RequestPersonalInformationViewModel by viewModels()
    private val requestInfoViewModel: RequestInfoViewModel by viewModels()
    internal val requestCommonViewModel: RequestCommonViewModel by viewModels()
    /**
     * Filled from appViewModel.stsModel and passed to every avatar upload. They stay empty until a
     * logged-in, non-null STS value arrives.
     */
    private var mAccessKeyId = ""
    private var mAccessKeySecret = ""
    private var mSecurityToken = ""
    private var mInvitationCode = ""

    /**
     * Copies of the user's isVerified and invitedStatus, kept so the click handlers can choose
     * where to navigate without rereading userModel. Both are "0" until the first user update.
     */
    private var isVerified = "0"
    private var invitedStatus = "0"
    override fun layoutId(): Int {
        return R.layout.fragment_personal_information
    }

    override fun initView(savedInstanceState: Bundle?) {
        setBarColor(R.color.color_F5F5F5, true)
        mDatabind.vm = mViewModel
        mDatabind.click = ProxyClick()
        findViewGray(mDatabind.root, "个人资料")
    }

    override fun createObserver() {
        // Credentials are cached only when logged in and the value is non-null. A null or
        // logged-out update leaves the previous values in place.
        appViewModel.stsModel.observe(this) {
            if (SpUtils.isLogin() && it != null) {
                mAccessKeyId = it.accessKeyId
                mAccessKeySecret = it.accessKeySecret
                mSecurityToken = it.securityToken
            }
        }

        // Drives the Alipay row: a non-empty aliPayUserId shows the bound label and hides the
        // arrow. ProxyClick.bind compares against the label text set here.
        appViewModel.userModel.observe(this) {
            if (SpUtils.isLogin()) {
                if (it != null) {
                    if (!TextUtils.isEmpty(it.aliPayUserId)) {
                        mDatabind.bindImg.gone()
                        mDatabind.toBind.text = "已绑定"
                    } else {
                        mDatabind.toBind.text = "未绑定"
                        mDatabind.bindImg.visible()
                    }
                }

            }
        }

        // Fills the rest of the page from the same user update, since both userModel observers run
        // on each change. A null phone or nickname becomes an empty string, and the verification
        // and invitation fields are cached for ProxyClick.
        appViewModel.userModel.observe(this) {
            if (SpUtils.isLogin()) {
                LogUtils.d("$it")
                if (it != null) {
                    mViewModel.phoneNum.value = it.phone ?: ""
                    mViewModel.nickName.value = it.nickName ?: ""
                    mInvitationCode = it.myInvitationCode ?: ""
                    isVerified = it.isVerified
                    invitedStatus = it.invitedStatus
                    // Statuses "0" and "2" keep the arrow visible because the row still leads to a
                    // screen, while "1" hides it. Any other value leaves the previous text and
                    // arrow unchanged.
                    when (isVerified) {
                        "0" -> {
                            mDatabind.verifiedTv.text = "未认证"
                            mDatabind.verifiedImg.visible()
                        }
                        "2" -> {
                            mDatabind.verifiedImg.visible()
                            mDatabind.verifiedTv.text = "审核中"
                        }
                        "1" -> {
                            mDatabind.verifiedImg.gone()
                            mDatabind.verifiedTv.text = "已认证"
                        }
                    }
                    // The if expression both toggles the arrow and yields the label, so the arrow
                    // shows exactly when invitedStatus is "0", matching ProxyClick.invitationCode.
                    mDatabind.invitationCode
                        .text =
                        if (it.invitedStatus == "0") {
                            mDatabind.invitationImg.visible()
                            "未填写"
                        } else {
                            mDatabind.invitationImg.gone()
                            "已填写"
                        }
                    Glide.with(this).load(it.avatarUrl)
                        .placeholder(R.color.color_f6f6f6)
                        .centerCrop()
                        .into(mDatabind.avatarImg)
                }
            }
        }
        // Second step of an avatar change: the URL produced by upImage is saved to the profile
        // through getUpdate.
        requestPersonalInformationViewModel.urlResult.observe(this) {
            requestInfoViewModel.getUpdate(it)
        }

        // On success, user info is fetched again so the observers pick up the new avatar.
        requestInfoViewModel.infoResult.observe(this) {
            parseState(it, {
                showMessage("修改成功")
                requestCommonViewModel.getUserInfo()
            }, { error ->
                showMessage(error.errorMsg)
            })

        }

        // Final step shared by the avatar and Alipay flows. The fresh user is stored in SpUtils as
        // an id and an object, then published on appViewModel.userModel, which re-triggers both
        // observers above.
        requestCommonViewModel.userInfoResult.observe(this) {
            parseState(it, { data ->
                LogUtils.d("登录数据--》$data")
                SpUtils.setUserId(data?.id)
                SpUtils.user = data
                appViewModel.userModel.value = SpUtils.user
            }, { error ->
                showMessage(error.errorMsg)
            })
        }

        // A successful bind only re-fetches user info, and no message is shown. The refreshed
        // aliPayUserId then switches the label to bound.
        requestPersonalInformationViewModel.bindResult.observe(this) {
            parseState(it, {
                requestCommonViewModel.getUserInfo()
            }, { error ->
                showMessage(error.errorMsg)
            })
        }
    }


    inner class ProxyClick {
        fun avatarImg() { //上传头像
            // Request code 21 must match the check in onActivityResult, where the chosen picture
            // comes back.
            PictureSelector.create(this@PersonalInformationFragment, 21).selectPicture(false)
        }

        fun nickName() {
            nav().navigate(R.id.action_personalInformationFragment_to_nicknameFragment)
        }

        fun invitationCode() {
            // Once the code has been filled in (any status other than "0"), a tap does nothing.
            if (invitedStatus == "0")
                nav().navigate(R.id.action_personalInformationFragment_to_invitationCodeFragment)
        }

        fun verified() {
            // "1" returns early, and values other than "0", "1" and "2" also do nothing. "2" opens
            // the status page with type 0.
            when (isVerified) {
                "0" -> nav().navigate(R.id.action_personalInformationFragment_to_verifiedFragment)
                "1" -> return
                "2" -> nav().navigateAction(R.id.action_verified2Fragment_to_verifiedStatusFragment, Bundle().apply {
                    putInt("type", 0)
                })
            }
        }

        fun bind() {
            // Relies on the label set by the first userModel observer, so taps are ignored while
            // an account is bound.
            if (mDatabind.toBind.text == "未绑定") {
                openAuthScheme()
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful result with data for request code 21 is handled.
        if (resultCode == Activity.RESULT_OK && data != null && requestCode == 21) {
            data.getParcelableExtra<PictureBean>("picture_result")?.let { pictureBean ->
                Glide.with(this).asBitmap().load(pictureBean.path)
                    .placeholder(R.color.color_cccccc)
                    .into(object : SimpleTarget<Bitmap?>() {
                        override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap?>?) {
                            mDatabind.avatarImg.setImageBitmap(resource)
                            // Only the width is checked. An 800-pixel-wide image is scaled by
                            // zoomImage toward 120 by 120 and written to a file before upload,
                            // while a 100-pixel-wide one is uploaded from its original path. If
                            // scaling or file creation returns null, nothing is uploaded, though
                            // the preview is already set.
                            if (resource.width > 120) {
                                val bitmap = zoomImage(resource, 120.0, 120.0)
                                bitmap?.let { bitmap2 ->
                                    val file = bitmap2File(bitmap2)
                                    file?.let {
                                        requestPersonalInformationViewModel.upImage(
                                            it,
                                            mAccessKeyId,
                                            mAccessKeySecret,
                                            mSecurityToken,
                                            mInvitationCode
                                        )

                                    }
                                }
                            } else {
                                requestPersonalInformationViewModel.upImage(
                                    pictureBean.path,
                                    mAccessKeyId,
                                    mAccessKeySecret,
                                    mSecurityToken,
                                    mInvitationCode
                                )
                            }
                        }
                    })

            }
        }
    }


    /**
     * Receives the Alipay authorization result. The bundle's auth_code, or an empty string when it
     * is missing, goes to bind, whose outcome reaches bindResult. The result code, message and
     * bundle are logged in every case.
     */
    private val openAuthCallback = OpenAuthTask.Callback { resultCode, resultMsg, bundle ->
        if (bundle != null) {
            val authCode = bundle.getString("auth_code") ?: ""
            requestPersonalInformationViewModel.bind(authCode)
        } else
            showMessage("未获取到授权信息")
        LogUtils.d("数据" + String.format("结果码: %s\n结果信息: %s\n结果数据: %s", resultCode, resultMsg, bundleToString(bundle)))
    }


    fun openAuthScheme() {
        // Builds a random state value: nextInt(9999) yields 0 to 9998, padded to four digits, so
        // 42 becomes "0042". That text is then Base64-encoded and appended as the state query
        // parameter.
        val alipayInfo = String.format("%04d", SecureRandom().nextInt(9999))
        val authInfoRandomStr = Base64.encode(alipayInfo.toByteArray())
        val params: MutableMap<String, String?> = HashMap()
        params["url"] =
            "https://authweb.alipay.com/auth?auth_type=PURE_OAUTH_SDK&app_id=YOUR_ALIPAY_APP_ID&scope=auth_user&state=$authInfoRandomStr"
        // The task runs against the host activity, and openAuthCallback receives the outcome.
        val openauthTask = OpenAuthTask(mActivity)

        openauthTask.execute(
            "__datibao__",
            OpenAuthTask.BizType.AccountAuth,
            params, openAuthCallback, true
        )


    }

    /**
     * Formats each bundle entry as key=>value on its own line for the callback's log. A null
     * bundle yields the text null.
     */
    private fun bundleToString(bundle: Bundle?): String {
        if (bundle == null) {
            return "null"
        }
        val sb = StringBuilder()
        for (key in bundle.keySet()) {
            sb.append(key).append("=>").append(bundle[key]).append("\n")
        }
        return sb.toString()
    }

}
