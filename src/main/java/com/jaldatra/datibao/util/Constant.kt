/*
 * Holds top-level values every file in the package reads without qualification: string keys,
 * numeric codes for actions, login results and network errors, service addresses, storage names,
 * and two sample-filled record lists. The var entries and both lists are shared mutable state, so
 * a change made anywhere reaches every later reader, and nothing here guards concurrent access.
 */
package com.jaldatra.datibao.util

import com.jaldatra.datibao.ui.moudel.InviteFriendsModel
import com.jaldatra.datibao.ui.moudel.WithdrawalsRecordModel

//是否调试模式
const val DEBUG_ENABLE = false

//请求超时
const val HTTP_TIME_OUT = 1000 * 15

const val IMAGE_LINK = "http://image.quiz.example/"

//用户信息实体类
const val USER_BEAN = "user_bean"

const val STS_BEAN = "sts_bean"

//令牌
const val TOKEN = "token"

const val BEAN = "bean"

const val AMOUNT_BEAN = "amount_bean"

const val AMOUNT = "amount"

//名字
const val NAME = "name"

//卡号
const val CARD_NUM = "card_num"

const val USER_ID = "user_id"

const val TYPE = "type"

const val ACTIVE = "active"

const val FLAG = "flag"

//邀请码
const val INVITATIONCODE = "invitationCode"

//默认通用Bean
const val COMMON_BEAN = "common_bean"

//错误码
const val KEY_ERROR_CODE = "error_code"

//错误码信息
const val KEY_ERROR_MSG = "error_msg"


/**
 * Built once with fixed entries and never copied, so adding or removing elements changes what
 * every other user of withdrawalsRecordList sees; only the last entry differs in its final field
 * ("600").
 */
val withdrawalsRecordList =
    mutableListOf(WithdrawalsRecordModel(0, "123", 1, "500"),
        WithdrawalsRecordModel(0, "123", 2, "500"), WithdrawalsRecordModel(0, "123", 3, "500")
        , WithdrawalsRecordModel(0, "123", 1, "500"),
        WithdrawalsRecordModel(0, "123", 2, "500"),
        WithdrawalsRecordModel(0, "123", 1, "500"),
        WithdrawalsRecordModel(0, "123", 2, "500")
        , WithdrawalsRecordModel(0, "123", 3, "500"),
        WithdrawalsRecordModel(0, "123", 1, "500"),
        WithdrawalsRecordModel(0, "123", 2, "500"),
        WithdrawalsRecordModel(0, "123", 3, "500")
        , WithdrawalsRecordModel(0, "123", 1, "500"),
        WithdrawalsRecordModel(0, "123", 2, "500"),
        WithdrawalsRecordModel(0, "123", 3, "500")
        , WithdrawalsRecordModel(0, "123", 1, "500"),
        WithdrawalsRecordModel(0, "123", 2, "500"),
        WithdrawalsRecordModel(0, "123", 3, "500")
        , WithdrawalsRecordModel(0, "123", 1, "500"),
        WithdrawalsRecordModel(0, "123", 2, "500")
        , WithdrawalsRecordModel(0, "123", 1, "500"),
        WithdrawalsRecordModel(0, "123", 2, "500")
        , WithdrawalsRecordModel(0, "123", 3, "500")
        , WithdrawalsRecordModel(0, "123", 1, "500"),
        WithdrawalsRecordModel(0, "123", 2, "500"),
        WithdrawalsRecordModel(0, "123", 3, "500"),
        WithdrawalsRecordModel(0, "123", 1, "500"),
        WithdrawalsRecordModel(0, "123", 2, "500")
        , WithdrawalsRecordModel(0, "123", 3, "600"))

/**
 * Same pattern as withdrawalsRecordList: one shared mutable list, every entry with the same name
 * except the last.
 */
val friendsList = mutableListOf(InviteFriendsModel(0, "张三", "123", 1),
    InviteFriendsModel(0, "张三", "123", 2),
    InviteFriendsModel(0, "张三", "123", 3),
    InviteFriendsModel(0, "张三", "123", 1),
    InviteFriendsModel(0, "张三", "123", 2),
    InviteFriendsModel(0, "张三", "123", 3),
    InviteFriendsModel(0, "张三", "123", 1),
    InviteFriendsModel(0, "张三", "123", 2),
    InviteFriendsModel(0, "张三", "123", 3),
    InviteFriendsModel(0, "张三", "123", 1),
    InviteFriendsModel(0, "张三", "123", 2),
    InviteFriendsModel(0, "张三", "123", 3),
    InviteFriendsModel(0, "张三", "123", 1),
    InviteFriendsModel(0, "张三", "123", 2),
    InviteFriendsModel(0, "张三", "123", 3),
    InviteFriendsModel(0, "张三", "123", 1),
    InviteFriendsModel(0, "张三", "123", 2),
    InviteFriendsModel(0, "张三", "123", 3),
    InviteFriendsModel(0, "张三", "123", 1),
    InviteFriendsModel(0, "张三", "123", 2),
    InviteFriendsModel(0, "张三", "123", 3),
    InviteFriendsModel(0, "张三", "123", 1),
    InviteFriendsModel(0, "张三", "123", 2),
    InviteFriendsModel(0, "张三", "123", 3),
    InviteFriendsModel(0, "张三", "123", 1),
    InviteFriendsModel(0, "张三", "123", 1),
    InviteFriendsModel(0, "张三", "123", 1),
    InviteFriendsModel(0, "张三", "123", 1),
    InviteFriendsModel(0, "李四", "123", 1))

/**
 * msg_flag 消息类型
 *
 */
const val ACTION_LOGIN = 0//登录
/**
 * Action codes run 0 through 10 with no gaps or repeats, so each value names one outcome; a new
 * code needs an unused number.
 */
const val ACTION_REGISTER = 1//注册
const val ACTION_PAY_SUCCESS = 2//支付成功
const val ACTION_VERIFY_SUCCESS = 3//实名认证成功
const val ACTION_REGISTER_SUCCESS = 4//注册成功
const val ACTION_LOGIN_SUCCESS = 5//登录成功
const val ACTION_LOGIN_FAILED = 6//登录失败
const val ACTION_NATIVE_VERIFY_SUCCESS = 7//本地人证核验成功
const val ACTION_VERIFY_FAILED = 8//本地人证核验失败
const val ACTION_THIRD_AUTHORIZED_SUCCESS = 9//登录授权成功
const val ACTION_THIRD_AUTHORIZED_FAILED = 10//登录授权失败

const val POSITION = "position"

const val KEY_ACTION = "action"

/**
 * Login result codes sit in their own 6000 range, apart from the 0–10 action codes and the network
 * codes, so one Int can be told apart by range.
 */
const val CODE_LOGIN_SUCCESS = 6000//授权登录成功
const val CODE_LOGIN_FAILED = 6001//授权登录失败
const val CODE_LOGIN_CANCELED = 6002//用户取消授权登录

/**
 * KEY_TOKEN holds the same string as TOKEN, so a value stored under one is read back under the
 * other.
 */
const val KEY_TOKEN = "token"

const val KEY_NUM = "num"

const val FETCH_TOKEN_SUCCESS = 2000//获取验证token成功

/**
 * FETCH_TOKEN_SUCCESS (2000), NET_ERROR_CODE (2998), NET_TIMEOUT_CODE (3001), NET_UNKNOWN_HOST
 * (3003), NET_MALFORMED_ERROR (3004) and VERIFY_CONSISTENT (9000) are all distinct, so results
 * must be compared against these exact numbers.
 */
const val NET_TIMEOUT_CODE = 3001//请求超时

const val NET_ERROR_CODE = 2998//访问失败


const val VERIFY_CONSISTENT = 9000

const val NET_UNKNOWN_HOST = 3003//网络链接失败，请稍后再试试呢

const val NET_MALFORMED_ERROR = 3004//链接有问题，请稍后再试呢


/**
 * Both verification addresses are var, so they can be replaced at runtime for all later readers.
 */
var verifyUrl = "https://demo.verification.jpush.cn/portal-validate-example/v2/info/verify/android"//本机号码校验

var consistUrl =
    "https://demo.verification.jpush.cn/portal-validate-example/v2/info/consistency/android" //三项核验


/**
 * Stored as a single Base64 string with no line breaks.
 */
const val PUBLICKEY =
    "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQC9Pmdx/UBM81edvEtilT8ojtP6jjmxJR+MOwUEDO4FQkfpxpRYDjUPJ/Mu8/FNwJLDw5aTLNPEILF1RXoyffZlBf4eEmvesSnnqWkNWGFIkJqfOjp7FZ0D/yRDfeP3qxJc+9wt/ODWCFecEtvPSQTFIsyrEoDVBtC2ROIrGrqniwIDAQAB" //RSA公钥


const val LINK_URL = "link_url"

//间隔时间
var INTERVAL_TIME: Long = 30000

/**
 * 认证
 */

const val endpoint = "http://oss-cn-hangzhou.aliyuncs.com"//aliyun oss服务器地址
/**
 * Names pair up by prefix: one bucket and folder for real images, one for avatars.
 */
const val realBucket = "real-person-images"
const val realDir = "real"

const val avatarBucket = "datibao-images"
const val avatarDir = "avatar"
