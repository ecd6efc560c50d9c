/*
 * Drives the profile screens of MainActivity as a logged-in user would and checks each edit twice:
 * on screen, and in the server's record read back through apiService.getUserInfo. Every test
 * starts from openProfile, which logs in, builds MainActivity, waits for the main screen's STS
 * credentials and taps through to the profile. The photo tests then go through openPhotos, which
 * grants the camera permissions and registers a camera activity before navigating to the photo
 * step. The test answers each activity the app starts for a result (picker, gallery, camera) by
 * hand through the shadows, in the order a device would deliver the results. Uploaded files are
 * downloaded again by URL and compared with what was sent.
 */
package com.jaldatra.datibao

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.EditText
import androidx.fragment.app.Fragment
import androidx.navigation.Navigation
import com.alipay.sdk.app.H5OpenAuthActivity
import com.alipay.sdk.app.OpenAuthTask
import com.jaldatra.datibao.app.ext.SpUtils
import com.jaldatra.datibao.app.network.apiService
import com.jaldatra.datibao.ui.fm.MainFragment
import com.jaldatra.datibao.ui.fm.my.info.PersonalInformationFragment
import com.jaldatra.datibao.ui.fm.my.info.Verified2Fragment
import com.jaldatra.datibao.ui.vm.request.RequestPersonalInformationViewModel
import com.jaldatra.datibao.util.pictureselector.PictureSelectActivity
import com.sun.jetpacklibrary.LibraryTestRunner
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowSystemClock
import org.robolectric.shadows.ShadowToast
import java.io.ByteArrayOutputStream
import java.io.File
import java.net.URL
import java.time.Duration

/** 个人资料: the profile, avatar upload, nickname, invitation code, real-name verification (name or photos), Alipay. */
@RunWith(LibraryTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PersonalInfoTest {

    /**
     * All destination checks go through the NavController of the activity's fragmentContainerView.
     */
    private fun nav(main: MainActivity) = Navigation.findNavController(main, R.id.fragmentContainerView)
    /**
     * Takes the last child fragment of the nav host as the screen being shown; the !! throws if
     * the activity has no primary navigation fragment.
     */
    private fun shown(main: MainActivity): Fragment =
        main.supportFragmentManager.primaryNavigationFragment!!.childFragmentManager.fragments.last()
    /**
     * Holds the test in Screen.until until the current destination's id equals destination, so
     * later lookups see the new screen's views.
     */
    private fun on(main: MainActivity, destination: Int) = Screen.until { nav(main).currentDestination!!.id == destination }
    /**
     * Reads the user record straight from the server with runBlocking, so assertions see what the
     * backend stored rather than what the app cached in SpUtils.
     */
    private fun user() = runBlocking { apiService.getUserInfo().data }

    /** Logged in as a new user: 我的 tab, then the 个人资料 row. */
    private fun openProfile(): MainActivity {
        // The login happens before the activity is built, so MainActivity starts with a user
        // already in SpUtils.
        Backend.login()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get().also { Screen.idle() }
        // single() fails if the nav host holds no MainFragment or more than one.
        val host = main.supportFragmentManager.primaryNavigationFragment!!.childFragmentManager.fragments
            .filterIsInstance<MainFragment>().single()
        // the main screen's refresh (STS credentials for the uploads) lands while it is shown
        Screen.until { host.appViewModel.stsModel.value != null }
        // Tab index 4 is the fifth tab; the personal_information row is only found after that
        // tab's page is shown.
        Screen.tap(host.mDatabind.tabLayout.getTabAt(4)!!.view)
        Screen.tap(main.findViewById(R.id.personal_information))
        // Returning only after the destination is reached lets callers cast with profile(main) at
        // once.
        on(main, R.id.personalInformationFragment)
        return main
    }

    /**
     * The cast throws if another screen is on top, so call this only while on
     * personalInformationFragment.
     */
    private fun profile(main: MainActivity) = shown(main) as PersonalInformationFragment

    /**
     * Encodes a solid-colour ARGB_8888 bitmap of the given size as lossless PNG bytes. Only the
     * size varies between calls: picture(400, 300) is the avatar source, and the verification
     * photos use 1000+i by 700.
     */
    private fun picture(width: Int, height: Int): ByteArray = ByteArrayOutputStream().also {
        Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.rgb(200, 60, 40)) }
            .compress(Bitmap.CompressFormat.PNG, 100, it)
    }.toByteArray()

    /**
     * Lists v and all its descendants depth first, each parent before its children; a view that is
     * not a ViewGroup yields just itself.
     */
    private fun views(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    /**
     * Downloads the object at url, so a test proves the upload really reached storage and not just
     * the app's state.
     */
    private fun stored(url: String) = URL(url).readBytes()

    @Test
    fun profileShowsThePhoneNicknameAndTheStatesOfANewUser() {
        val main = openProfile()
        // The phone comes from the user the login cached in SpUtils; the !! fails if nothing was
        // cached.
        val phone = SpUtils.user!!.phone!!
        // The profile fills from a request, so the test waits for the phone before reading all
        // texts once.
        Screen.until { Screen.texts(main).contains(phone) }
        assertEquals("个人资料", main.findViewById<android.widget.TextView>(R.id.toolbar_title).text.toString())
        val texts = Screen.texts(main)
        // A new user's default nickname is "用户" plus the phone's last four digits; for example, a
        // phone ending 1234 shows 用户1234. The other three texts are the unset states of
        // verification, invitation code and Alipay binding.
        for (text in listOf(phone, "用户" + phone.takeLast(4), "未认证", "未填写", "未绑定")) assertTrue(text, text in texts)
    }

    @Test
    fun avatarPickedIsScaledUploadedToStorageAndBecomesTheUsersAvatar() {
        val main = openProfile()
        val fragment = profile(main)
        // The upload needs the STS credentials, so the test waits for them before tapping.
        Screen.until { fragment.appViewModel.stsModel.value != null }
        val file = File(main.cacheDir, "camera_roll.png").apply { writeBytes(picture(400, 300)) }

        Screen.tap(fragment.mDatabind.avatarImg)
        // The tap starts PictureSelectActivity for a result. The recorded intent carries the
        // request code that receiveResult needs further down.
        val toPicker = shadowOf(main).nextStartedActivityForResult
        assertEquals(PictureSelectActivity::class.java.name, toPicker.intent.component!!.className)
        // the picker opens the gallery; the gallery answers with the picture
        val picker = Robolectric.buildActivity(PictureSelectActivity::class.java, toPicker.intent).setup().get()
        val toGallery = shadowOf(picker).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, toGallery.intent.action)
        // Answers the picker's gallery request with RESULT_OK and the file's Uri. The picker must
        // then finish with its own result.
        shadowOf(picker).receiveResult(toGallery.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
        assertTrue(picker.isFinishing)
        // Passes the picker's result code and data back to MainActivity, as the framework would
        // when the picker finishes.
        shadowOf(main).receiveResult(toPicker.intent, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)

        // Both the upload and the server update are asynchronous, so this wait uses the longer
        // 10000 limit.
        Screen.until(10000) { !SpUtils.user!!.avatarUrl.isNullOrEmpty() }
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast())
        val avatar = user().avatarUrl!!
        assertEquals(avatar, fragment.appViewModel.userModel.value!!.avatarUrl)
        // The stored name sits under /avatar/ and ends with _android_, the user's own invitation
        // code and _avatar.png.
        assertTrue(avatar, avatar.contains("/avatar/") && avatar.endsWith("_android_${SpUtils.user!!.myInvitationCode}_avatar.png"))
        val bytes = stored(avatar)
        val uploaded = BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
        // The aspect ratio is not kept: the 400x300 source comes back as a 120x120 image.
        assertEquals(120 to 120, uploaded.width to uploaded.height)

        // the stored avatar downloads by its name (images bucket, avatar/) into the pictures folder
        val sts = fragment.appViewModel.stsModel.value!!
        // saved is set by downLoad's callback with the path of the written file and is polled
        // below.
        var saved: String? = null
        // The download is given the three STS fields, null, and the file name after the last '/'
        // of the avatar URL.
        RequestPersonalInformationViewModel().downLoad(sts.accessKeyId, sts.accessKeySecret, sts.securityToken, null,
            avatar.substringAfterLast('/')) { saved = it }
        Screen.until(10000) { saved != null }
        // Equal bytes show the download returns the stored object unchanged.
        assertArrayEquals(bytes, File(saved!!).readBytes())
    }

    @Test
    fun nicknameCounterAndSaveGoBackWithTheNewName() {
        val main = openProfile()
        Screen.tap(profile(main).mDatabind.nickName)
        on(main, R.id.nicknameFragment)
        Screen.find(main, "昵称设置")
        val field = main.findViewById<EditText>(R.id.userName_et)
        // "小明同学" has four characters, so the counter reads 4 over the limit of 8.
        field.setText("小明同学")
        assertEquals("4/8", main.findViewById<android.widget.TextView>(R.id.tip).text.toString())
        // On this screen R.id.login is the save button; a successful save navigates back to the
        // profile.
        Screen.tap(main.findViewById(R.id.login))
        on(main, R.id.personalInformationFragment)
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast())
        // The new name must be on the server, and then on the profile once it refreshes.
        assertEquals("小明同学", user().nickName)
        Screen.until { "小明同学" in Screen.texts(main) }
    }

    @Test
    fun invitationCodeKnownIsAcceptedOnceUnknownShowsTheServersMessage() {
        // This first login creates the inviter, a user whose invitation code exists. openProfile's
        // login then becomes the current user.
        val inviter = Backend.login()
        val main = openProfile()
        Screen.tap(profile(main).mDatabind.invitationCode)
        on(main, R.id.invitationCodeFragment)
        // Q99999 is expected to be unknown to the server. The server's message appears as a toast
        // and the screen stays put.
        main.findViewById<EditText>(R.id.userName_et).setText("Q99999")
        Screen.tap(main.findViewById(R.id.login))
        Screen.until { ShadowToast.getTextOfLatestToast() == "邀请码不存在" }
        assertEquals(R.id.invitationCodeFragment, nav(main).currentDestination!!.id)

        main.findViewById<EditText>(R.id.userName_et).setText(inviter.myInvitationCode!!)
        Screen.tap(main.findViewById(R.id.login))
        on(main, R.id.personalInformationFragment)
        Screen.until { "已填写" in Screen.texts(main) }
        // After a valid code, the server's invitedStatus reads "1" and the row shows 已填写.
        assertEquals("1", user().invitedStatus)
        // offered only while the user has none
        Screen.tap(profile(main).mDatabind.invitationCode)
        // Once a code is filled in, tapping the row again does not navigate.
        assertEquals(R.id.personalInformationFragment, nav(main).currentDestination!!.id)
    }

    @Test
    fun realNameChecksInputAsksThenShowsUnderReviewAndTheButtonReturnsToTheProfile() {
        val main = openProfile()
        Screen.tap(profile(main).mDatabind.verifiedTv)
        on(main, R.id.verifiedFragment)
        val name = main.findViewById<EditText>(R.id.userName_et)
        val number = main.findViewById<EditText>(R.id.identity_number_et)
        // Each triple is a name, an ID number and the expected toast, tried in order: empty name,
        // a Latin name, a missing number, then a 10-digit number.
        for ((n, id, message) in listOf(
            Triple("", "", "请输入姓名"), Triple("Tom", "", "请输入正确姓名"),
            Triple("张三", "", "请输入身份证号"), Triple("张三", "1101051949", "请输入正确身份证号"),
        )) {
            name.setText(n); number.setText(id)
            Screen.tap(main.findViewById(R.id.verified))
            assertEquals(message, ShadowToast.getTextOfLatestToast())
            // No dialog appears, so a failed form check stops before the 提醒 confirmation.
            assertTrue(Screen.dialogs(main).isEmpty())
        }
        // the form passes, the stand-in finds the check digit wrong
        number.setText("110105194912310021")
        Screen.tap(main.findViewById(R.id.verified))
        Screen.find(main, "提醒")
        // Confirming sends the request. The server's rejection comes back as the same toast the
        // form check uses, and the screen stays on verifiedFragment.
        Screen.tap(Screen.find(main, "确定"))
        Screen.until { ShadowToast.getTextOfLatestToast() == "请输入正确身份证号" }
        assertEquals(R.id.verifiedFragment, nav(main).currentDestination!!.id)
        // The same number ending in X is accepted and leads to the status screen.
        number.setText("11010519491231002X")
        Screen.tap(main.findViewById(R.id.verified))
        Screen.tap(Screen.find(main, "确定"))
        on(main, R.id.verifiedStatusFragment)
        Screen.find(main, "实名认证审核中...")
        // While the status screen shows review, the server's isVerified reads "2".
        assertEquals("2", user().isVerified)

        // The status screen's button returns to the profile, which then shows 审核中.
        Screen.tap(main.findViewById(R.id.btn_retry))
        on(main, R.id.personalInformationFragment)
        Screen.until { "审核中" in Screen.texts(main) }
        // under review, the row shows the status screen again
        Screen.tap(profile(main).mDatabind.verifiedTv)
        on(main, R.id.verifiedStatusFragment)
        Screen.find(main, "实名认证审核中...")
    }

    /** The photo step of the verification, with the camera permissions granted and a camera app installed. */
    private fun openPhotos(main: MainActivity): Verified2Fragment {
        val app = RuntimeEnvironment.getApplication()
        // Granting the permissions up front means no permission prompt interrupts the slot taps.
        shadowOf(app).grantPermissions(android.Manifest.permission.CAMERA,
            android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
        // A made-up camera component with an ACTION_IMAGE_CAPTURE filter in the DEFAULT category
        // gives the app an activity to resolve the capture intent to.
        val camera = ComponentName("com.example.camera", "com.example.camera.Capture")
        shadowOf(app.packageManager).addActivityIfNotPresent(camera)
        shadowOf(app.packageManager).addIntentFilterForActivity(camera, IntentFilter(MediaStore.ACTION_IMAGE_CAPTURE).apply { addCategory(Intent.CATEGORY_DEFAULT) })
        // Navigates straight to the photo step with the name and card_num arguments the form step
        // would have passed.
        nav(main).navigate(R.id.verified2Fragment, Bundle().apply { putString("name", "张三"); putString("card_num", "11010519491231002X") })
        on(main, R.id.verified2Fragment)
        val fragment = shown(main) as Verified2Fragment
        // The uploads need STS credentials, so the fragment is returned only once they are
        // present.
        Screen.until { fragment.appViewModel.stsModel.value != null }
        return fragment
    }

    /** Taps the slot [hint]; the camera it opens writes [photo] where it was asked to and returns. */
    private fun takePhoto(main: MainActivity, hint: Int, photo: ByteArray) {
        // hint is the id of the slot's placeholder view, which the test taps to open the camera.
        Screen.tap(main.findViewById(hint))
        val toCamera = shadowOf(main).nextStartedActivityForResult
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, toCamera.intent.action)
        // The app names the file it wants in EXTRA_OUTPUT. The test registers the photo bytes for
        // that Uri, so the app reads them back through the content resolver.
        val output = toCamera.intent.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)!!
        shadowOf(RuntimeEnvironment.getApplication().contentResolver).registerInputStream(output, photo.inputStream())
        // The result carries no data because the picture is delivered through EXTRA_OUTPUT.
        shadowOf(main).receiveResult(toCamera.intent, Activity.RESULT_OK, null)
    }

    @Test
    fun photoVerificationUploadsTheThreeCameraPicturesAndSendsTheirUrls() {
        val main = openProfile()
        val fragment = openPhotos(main)

        Screen.tap(main.findViewById(R.id.verified))
        // Tapping submit with no photos gives 请完善资料 and sends nothing.
        assertEquals("请完善资料", ShadowToast.getTextOfLatestToast())
        // The slots go in order: portrait, national_emblem, unobstructed. Widths of 1000, 1001 and
        // 1002 keep the three pictures different.
        val urls = listOf(R.id.portrait, R.id.national_emblem, R.id.unobstructed).mapIndexed { i, hint ->
            takePhoto(main, hint, picture(1000 + i, 700))
            // A slot's placeholder turns GONE once its photo is shown, which is when the URL is
            // ready.
            Screen.until(10000) { main.findViewById<android.view.View>(hint).visibility == android.view.View.GONE }
            // The i-th slot's URL is read from frontImg, backImg or faceImg in that order.
            listOf(fragment.mViewModel.frontImg, fragment.mViewModel.backImg, fragment.mViewModel.faceImg)[i].value!!
        }
        for ((url, kind) in urls.zip(listOf("head", "back", "real"))) {
            // Each URL contains /real/ and the user's id, and ends with _android_ and head, back
            // or real, matching the slot order.
            assertTrue(url, url.contains("/real/${SpUtils.user!!.id}_") && url.endsWith("_android_$kind.png"))
            assertTrue(stored(url).isNotEmpty())
        }

        Screen.tap(main.findViewById(R.id.verified))
        on(main, R.id.verifiedStatusFragment)
        Screen.find(main, "实名认证审核中...")
        assertEquals("2", user().isVerified)
        // The server keeps the three URLs in front, back, face order.
        assertEquals(urls, Backend.server.certificateImages(SpUtils.user!!.phone!!))
    }

    @Test
    fun aPhotoStillLoadingWhenAnotherSlotIsTappedStaysInItsOwnSlot() {
        val main = openProfile()
        val fragment = openPhotos(main)
        takePhoto(main, R.id.portrait, picture(800, 600))
        main.findViewById<View>(R.id.national_emblem).performClick() // before the first photo has loaded
        // Whichever value arrives first, the portrait photo must land in frontImg and never in the
        // slot tapped second.
        Screen.until(10000) { fragment.mViewModel.frontImg.value != null || fragment.mViewModel.backImg.value != null }
        assertEquals(null, fragment.mViewModel.backImg.value)
        assertTrue(fragment.mViewModel.frontImg.value!!.endsWith("_android_head.png"))
        // Only the portrait placeholder is hidden; national_emblem stays visible with no photo.
        assertEquals(listOf(View.GONE, View.VISIBLE), listOf(R.id.portrait, R.id.national_emblem).map { main.findViewById<View>(it).visibility })
    }

    @Test
    fun alipayRowStartsTheAuthorizationPageAndTheReturnedCodeBindsTheAccount() {
        val main = openProfile()
        Screen.until { "未绑定" in Screen.texts(main) }
        OpenAuthTask.f = 0L
        ShadowSystemClock.advanceBy(Duration.ofSeconds(10))
        Screen.tap(profile(main).mDatabind.toBind)
        // The Alipay row starts H5OpenAuthActivity with a plain startActivity, not for a result.
        val toPage = shadowOf(main).nextStartedActivity
        assertEquals(H5OpenAuthActivity::class.java.name, toPage.component!!.className)
        // The url extra holds a page whose scheme parameter is itself a URI. That URI carries
        // mqpScheme and an inner url with an app_id.
        val page = Uri.parse(Uri.parse(toPage.getStringExtra("url")).getQueryParameter("scheme"))
        assertEquals("__datibao__", page.getQueryParameter("mqpScheme"))
        assertTrue(Uri.parse(page.getQueryParameter("url")).getQueryParameter("app_id") != null)
        val h5 = Robolectric.buildActivity(H5OpenAuthActivity::class.java, toPage).setup().get()
        // The H5 activity's only WebView has loaded exactly the url it was started with.
        assertEquals(toPage.getStringExtra("url"), shadowOf(views(h5.window.decorView).filterIsInstance<WebView>().single()).lastLoadedUrl)

        // That page is as far as it runs here (the package registers the app's callback only when it hands over to
        // an installed Alipay app), so Alipay's answers go to the callback the fragment gave it.
        val callback = PersonalInformationFragment::class.java.getDeclaredField("openAuthCallback")
            .apply { isAccessible = true }.get(profile(main)) as OpenAuthTask.Callback
        // A non-OK code with no bundle shows 未获取到授权信息 and binds nothing.
        callback.onResult(6001, "用户取消", null)
        assertEquals("未获取到授权信息", ShadowToast.getTextOfLatestToast())
        // An OK result with auth_code "code-" plus the phone makes the app bind the account. The
        // profile then shows 已绑定, and the server holds an aliPayUserId with the checked prefix.
        callback.onResult(OpenAuthTask.OK, "OK", Bundle().apply { putString("auth_code", "code-" + SpUtils.user!!.phone) })
        Screen.until { "已绑定" in Screen.texts(main) }
        assertTrue(user().aliPayUserId!!.startsWith("2088"))
    }
}
