/*
 * Declares the Retrofit endpoints the app calls. Each method is a suspend function that sends one
 * HTTP request to a path relative to the Retrofit base URL. Every method except the raw file
 * download decodes the reply into HttpResult, which wraps the typed payload. Most requests send a
 * JSON body built from a request model. The paged lists add size and current query parameters
 * beside that body.
 */
package com.jaldatra.datibao.app.network

import com.jaldatra.datibao.ui.moudel.ActivityListModel
import com.jaldatra.datibao.ui.moudel.ActivityModel
import com.jaldatra.datibao.ui.moudel.AmountModel
import com.jaldatra.datibao.ui.moudel.CommonModel
import com.jaldatra.datibao.ui.moudel.ConfigModel
import com.jaldatra.datibao.ui.moudel.GoldRecordModelX
import com.jaldatra.datibao.ui.moudel.LoginModel
import com.jaldatra.datibao.ui.moudel.NoticeBean
import com.jaldatra.datibao.ui.moudel.STSModel
import com.jaldatra.datibao.ui.moudel.SignModel
import com.jaldatra.datibao.ui.moudel.TaskComplete
import com.jaldatra.datibao.ui.moudel.TaskModel
import com.jaldatra.datibao.ui.moudel.req.AnswerReqModel
import com.jaldatra.datibao.ui.moudel.req.AuthenticationReqModel
import com.jaldatra.datibao.ui.moudel.req.CommonReqModel
import com.jaldatra.datibao.ui.moudel.req.InfoReqModel
import com.jaldatra.datibao.ui.moudel.req.LoginReqModel
import com.jaldatra.datibao.ui.moudel.req.RegisterReqModel
import com.jaldatra.datibao.ui.moudel.req.TaskReqModel

import okhttp3.ResponseBody

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.Streaming
import retrofit2.http.Url

/**
 * Retrofit generates the implementation from these annotations. The two getTask overloads are told
 * apart by argument type: CommonReqModel goes to answer/task/complete and TaskReqModel goes to
 * answer/task/query.
 */
interface ApiService {
    // 检测验证码
    @GET("sys/checkCode/verification")
    suspend fun checkCode(
        @Query("tel") phone: String,
        @Query("code") code: String
    ): HttpResult<Any>


    // 检测验证码(登录SMS)
    @POST("sys/checkCode/smsCheckCode")
    suspend fun smsCheckCode(@Body req: CommonReqModel): HttpResult<Any>

    //邀请码校验
    @POST("sys/invite/verification")
    suspend fun getCode(@Body req: CommonReqModel): HttpResult<Any>

    //注册
    @POST("sys/user/register")
    suspend fun register(@Body req: RegisterReqModel): HttpResult<Any>

    // 登录
    @POST("sys/user/login")
    suspend fun getLogin(@Body req: LoginReqModel): HttpResult<String>

    /**
     * Reuses RegisterReqModel as its body, as register, oneKeyLogin and oneKeyRegister do.
     */
    @POST("sys/user/updatePwd")
    suspend fun updatePwd(@Body req: RegisterReqModel): HttpResult<Any>

    //获取微信登陆后的token
    @GET("bind/getToken")
    suspend fun bind(@Query("code") code: String): HttpResult<Any>

    //身份证认证
    @POST("sys/verified/realName")
    suspend fun authentication(@Body req: AuthenticationReqModel): HttpResult<Any>




    //用户信息
    @POST("sys/user/userCacheInfo")
    suspend fun getUserInfo(): HttpResult<LoginModel>



    /** 详细信息 */
    @POST("answer/record/summary")
    suspend fun getSummary(@Body req: CommonReqModel): HttpResult<CommonModel>

    //更新用户信息
    @POST("sys/user/update")
    suspend fun getUpdateInfo(@Body req: InfoReqModel): HttpResult<Any>

    /**
     * The payload is typed Any, so callers get only code and msg in typed form.
     */
    @POST("sys/feedback/add")
    suspend fun getFeedBack(@Body req: CommonReqModel): HttpResult<Any>

    /**
     * 提现申请
     */
    @POST("withdraw/application/add")
    suspend fun getWithdrawal(@Body req: CommonReqModel): HttpResult<Any>

    //获取配置
    @POST("sys/config/query")
    suspend fun getConfig(
        @Body req: CommonReqModel,
        @Query("size") size: Int = 20,
        @Query("current") current: Int = 1
    ): HttpResult<ConfigModel>

    //金币记录
    @POST("sys/account/queryRecord")
    suspend fun getGoldList(
        @Body req: CommonReqModel,
        @Query("size") size: Int,
        @Query("current") current: Int
    ): HttpResult<GoldRecordModelX>

    //邀请记录
    @POST("sys/invite/list")
    suspend fun getInviteList(
        @Body req: CommonReqModel,
        @Query("size") size: Int,
        @Query("current") current: Int
    ): HttpResult<GoldRecordModelX>

    //补签记录
    @POST("answer/record/recoverPaired")
    suspend fun getMakeUp(@Body req: CommonReqModel): HttpResult<Any>


    /**
     * 提交答案
     */
    @POST("answer/record/add")
    suspend fun getAnswer(@Body req: AnswerReqModel): HttpResult<String>

    //是否答完
    @POST("answer/task/complete")
    suspend fun getTask(@Body req: CommonReqModel): HttpResult<Any>

    // 签到列表
    @POST("sys/user/signIn/list")
    suspend fun getSignList(@Body req: CommonReqModel): HttpResult<List<SignModel>>

    // 签到
    @POST("answer/task/SignIn")
    suspend fun getSign(@Body req: CommonReqModel): HttpResult<Any>

    //金币兑换
    @POST("sys/account/goldExchange")
    suspend fun goldExchange(@Body req: CommonReqModel): HttpResult<Any>

    // 答题界面model
    @POST("answer/task/query")
    suspend fun getTask(@Body req: TaskReqModel): HttpResult<TaskModel>

    /**
     * The data is a list of TaskComplete items rather than a single model.
     */
    @POST("answer/task/queryComplete")
    suspend fun getComplete(@Body req: CommonReqModel): HttpResult<List<TaskComplete>>

    /**
     * The data comes back as a plain String.
     */
    @POST("pay/signUp/add")
    suspend fun signUp(@Body req: CommonReqModel): HttpResult<String>

    /**
     * Sends the login token as a URL query parameter on a POST that has no body. The reply data is
     * a String.
     */
    @POST("sys/user/tokenToPhone")
    suspend fun tokenToPhone(@Query("loginToken") loginToken:String): HttpResult<String>

    /**
     * Posts to pay/signUp/collarCash and returns a String payload.
     */
    @POST("pay/signUp/collarCash")
    suspend fun addAmount(@Body req: CommonReqModel): HttpResult<String>

    //补签
    @POST("answer/task/repairCheckIn")
    suspend fun repairSign(@Body req: CommonReqModel): HttpResult<Any>

    /**
     * Reads the account and decodes it as AmountModel.
     */
    @POST("sys/account/query")
    suspend fun getAmount(@Body req: CommonReqModel): HttpResult<AmountModel>

    /**
     * A GET with userId in the query string, not in a body.
     */
    @GET("sys/activity/queryToday")
    suspend fun getActivity(@Query("userId") userId : String) : HttpResult<ActivityModel>

    /**
     * Posts the activity in a generic CommonReqModel body.
     */
    @POST("sys/activity/add")
    suspend fun addActivity(@Body req: CommonReqModel): HttpResult<Any>

    /**
     * Paged like getGoldList, but with no defaults: the caller must pass both size and current.
     */
    @POST("sys/message/notify/page")
    suspend fun getNotice(@Body req: CommonReqModel,@Query("size") size: Int,@Query("current") current: Int): HttpResult<NoticeBean>

    /**
     * Reply data is untyped (Any).
     */
    @POST("answer/task/lookVideo")
    suspend fun lookVideo(@Body req: CommonReqModel): HttpResult<Any>

    // 日常任务分享
    @POST("answer/task/share")
    suspend fun share(@Body req: CommonReqModel): HttpResult<Any>

    /**
     * Uses the same GoldRecordModelX type as getGoldList and getInviteList, but a different path.
     */
    @POST("sys/account/queryBeCredited")
    suspend fun getGoldList2(@Body req: CommonReqModel,@Query("size") size: Int,@Query("current") current: Int): HttpResult<GoldRecordModelX>

    /**
     * A GET with no parameters that returns STSModel.
     */
    @GET("sys/file/stsAuthorization")
    suspend fun getSTSInfo(): HttpResult<STSModel>

    //下载文件
    @GET
    @Streaming
    suspend fun getDownLoad(@Url imgUrl:String):ResponseBody

    /**
     * Takes userId and dateStr as query parameters. Nothing here constrains the dateStr format.
     */
    @GET("sys/activity/queryActivityRecord")
    suspend fun queryActivityRecord(@Query("userId") userId : String,@Query("dateStr") dateStr : String): HttpResult<List<ActivityListModel>>

    /**
     * Like getLogin, returns a String payload.
     */
    @POST("sys/user/oneKeyLogin")
    suspend fun oneKeyLogin(@Body req: RegisterReqModel): HttpResult<String>

    /**
     * The data is a Boolean.
     */
    @POST("sys/user/phoneVerification")
    suspend fun phoneVerification(@Body req: CommonReqModel): HttpResult<Boolean>

    /**
     * Sends the same RegisterReqModel body as oneKeyLogin but returns untyped data.
     */
    @POST("sys/user/oneKeyRegister")
    suspend fun oneKeyRegister(@Body req: RegisterReqModel): HttpResult<Any>
}

/** Function form of [apiService], as the request view models call it. */
fun getApiService(): ApiService = apiService
