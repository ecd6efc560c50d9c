// Stand-in part: the in-memory state of the app's server stand-in (StubServer) and the JSON shapes it answers with.
// Field names and types follow the app's Gson models in ui/moudel; amounts of cash are in fen (1/100 yuan).
package stubserver

import java.time.LocalDate
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter

val DAY: DateTimeFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd")
val TIME: DateTimeFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")

/** A refusal: answered as HttpResult with this code and msg. */
class Refusal(val code: Int, msg: String) : Exception(msg)

fun refuse(msg: String, code: Int = 500): Nothing = throw Refusal(code, msg)

// ---- JSON shapes (as the app's models read them) ----

data class HttpResult(val code: Int, val msg: String, val data: Any?)

data class LoginJson(
    val id: String, val nickName: String, val avatarUrl: String, val phone: String,
    val isVerified: String, val invitedStatus: String, val myInvitationCode: String, val aliPayUserId: String,
)

data class CommonJson(
    val answerTotal: String, val continuousCorrectMaxNumber: Long, val continuousCorrectNumber: String,
    val continuousMistakeMaxNumber: String, val continuousMistakeNumber: String, val correctTotal: String,
    val createTime: String, val delFlg: String, val everyDayContinuousCorrectNumber: String,
    val everyDayCorrectNumber: String, val everyDayNumber: String, val id: String, val remark: String,
    val sortNum: String, val updateTime: String, val userId: String, val version: String,
)

data class AmountJson(
    val balanceGold: Long, val balanceMoney: Long, val createTime: String, val delFlg: String, val id: String,
    val remark: Any, val sortNum: String, val totalGold: Long, val totalMoney: Long, val updateTime: String,
    val userId: String, val version: String,
)

data class ConfigJson(
    val id: String, val delFlg: String, val sortNum: String, val remark: String, val createTime: String,
    val updateTime: String, val version: String, val type: String, val typeName: String, var config: String,
)

/** A page in the shape of ConfigModel, GoldRecordModelX, TaskModel and NoticeBean. */
data class PageJson(
    val records: List<Any>, val total: String, val size: String, val current: String, val pages: String,
    val countId: String?, val maxLimit: String?, val orders: List<Any>, val optimizeCountSql: Boolean,
    val hitCount: Boolean, val searchCount: Boolean,
)

data class GoldRecordJson(
    val id: String, val createTime: String, val delFlg: String, val eventName: String, val eventType: String,
    val num: Int, val remark: String, val sortNum: String, val type: String, val updateTime: String,
    val userId: String, val version: String, val taskProgress: String, val mainUserId: String,
    val userName: String, val status: Int,
)

data class TaskRecordJson(
    val t: String, val createTime: String, val delFlg: String, val id: String, val level: String,
    val reachStandardVal: String, val remark: String, val sortNum: String, val taskName: String,
    val taskReward: String, val typeTask: String, val updateTime: String, val version: String, val status: String,
)

data class TaskCompleteJson(
    val createTime: String, val delFlg: String, val id: String, val level: String, val remark: String,
    val sortNum: String, val taskName: String, val updateTime: String, val version: String,
    val userId: String, val taskId: String, val taskType: String,
)

data class SignJson(val taskId: String, val day: String, val status: Int)
data class ActivityJson(val id: String, val date: String, val userId: String, val activity: Int)
data class ActivityListJson(
    val id: String, val date: String, val userId: String, val eventName: String, val isActivity: Int, val activityNum: Int,
)
data class NoticeJson(val id: String, val title: String, val text: String, val createTime: String)
data class StsJson(val accessKeyId: String, val accessKeySecret: String, val securityToken: String, val expiration: String)

// ---- state ----

/**
 * A task. level "1" = 日常任务 (daily, counted per day), "2" = 答题任务 (counted over all time).
 * typeTask "0" answers, "1" correct answers, "2" correct streak, "3" watch a video, "4" sign-in day N.
 */
class Task(val id: String, val level: String, val typeTask: String, val taskName: String, val reach: Int, val reward: Int)

class Entry(val id: Long, val time: LocalDateTime, val type: String, val eventName: String, val num: Int, var status: Int = 0)
class Act(val id: Long, val date: LocalDate, val eventName: String, var claimed: Boolean = false)
class Completion(val id: Long, val taskId: String, val date: LocalDate, val time: LocalDateTime)
class Notice(val id: Long, val title: String, val text: String, val time: LocalDateTime)
class Invite(val inviteeId: String, val time: LocalDateTime)

class User(val id: String, val phone: String, var passwordHash: String, val created: LocalDateTime) {
    val invitationCode = "Q" + (10000 + id.toInt())
    var nickName = "用户" + phone.takeLast(4)
    var avatarUrl = ""
    var isVerified = "0"          // "0" none, "2" under review, "1" verified
    var realName = ""
    var certificateCode = ""
    var certificateImages = listOf<String>() // picture URLs sent with a photo verification
    var inviterId: String? = null
    var aliPayUserId = ""
    // answers
    var answerTotal = 0; var correctTotal = 0
    var streak = 0; var maxStreak = 0L; var lostStreak = 0
    var mistakeStreak = 0; var maxMistakeStreak = 0
    var day: LocalDate = created.toLocalDate()
    var dayAnswers = 0; var dayCorrect = 0; var dayStreak = 0; var dayBestStreak = 0
    // account
    var balanceGold = 0L; var totalGold = 0L; var balanceMoney = 0L; var totalMoney = 0L
    val entries = ArrayList<Entry>()          // type "1" gold, "2" cash
    val withdrawals = ArrayList<Entry>()      // pending cash-outs, status 0
    val completions = ArrayList<Completion>()
    var cycleStart: LocalDate = created.toLocalDate()
    val signed = HashSet<LocalDate>()
    val acts = ArrayList<Act>()
    val signUps = HashMap<LocalDate, Boolean>() // day -> collected
    val invites = ArrayList<Invite>()
    val notices = ArrayList<Notice>()
    val feedback = ArrayList<Pair<String, String>>()

    /** Starts a new day's counters when the date has moved on. */
    fun roll(today: LocalDate) {
        if (day != today) { day = today; dayAnswers = 0; dayCorrect = 0; dayStreak = 0; dayBestStreak = 0 }
    }
}

class Sts(val keyId: String, val secret: String, val token: String, val userId: String, val expires: LocalDateTime)
class StoredObject(val bytes: ByteArray, val contentType: String, val etag: String, val modified: LocalDateTime)

class State {
    var nextId = 1L
    val users = LinkedHashMap<String, User>()
    val tokens = HashMap<String, String>()              // login token -> user id
    val codes = HashMap<String, Pair<String, LocalDateTime>>() // phone -> SMS code, sent at
    val oneKeyPhones = HashMap<String, LocalDateTime>()  // phone -> when a one-key token proved it
    val sts = HashMap<String, Sts>()                     // security token -> credentials
    val objects = HashMap<String, StoredObject>()        // "bucket/key" -> object
    val notices = ArrayList<Notice>()
    val configs = ArrayList<ConfigJson>()
    val tasks = listOf(
        Task("101", "1", "0", "每日答题10道", 10, 50),
        Task("102", "1", "1", "每日答对5道", 5, 50),
        Task("103", "1", "2", "每日连续答对3道", 3, 80),
        Task("104", "1", "3", "观看视频领金币", 0, 100),
        Task("201", "2", "0", "累计答题50道", 50, 200),
        Task("202", "2", "1", "累计答对100道", 100, 500),
        Task("203", "2", "2", "最高连续答对10道", 10, 300),
    ) + (1..7).map { Task("40$it", "1", "4", "第${it}天签到", 0, if (it == 7) 100 else it * 10) }

    fun id() = nextId++

    var seedTime = ""

    fun seed(now: LocalDateTime) {
        seedTime = now.format(TIME)
        notices += Notice(id(), "欢迎使用每日答题", "每天答题赚金币，金币可兑换现金并提现。", now.minusDays(2))
        notices += Notice(id(), "活跃度分红说明", "每日活跃度达标即可报名分红，次日领取现金。", now.minusDays(1))
        fun cfg(type: String, name: String, value: String) {
            configs += ConfigJson((configs.size + 1).toString(), "0", configs.size.toString(), "", now.format(TIME),
                now.format(TIME), "1", type, name, value)
        }
        cfg("20", "最新版本", "1.1")
        cfg("15", "昨日分红金额", "0.05")   // the app shows it x100 as yuan: 5元 per sign-up
        cfg("12", "报名所需活跃度", "3")
    }
}
