// Stand-in part: the endpoints of the app's ApiService for the server stand-in (StubServer).
// Every answer is computed from the request and the in-memory State; a refusal is a Refusal (code + msg).
package stubserver

import com.google.gson.JsonObject
import java.security.MessageDigest
import java.security.SecureRandom
import java.time.Clock
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.temporal.ChronoUnit
import java.util.Base64
import kotlin.math.max
import kotlin.math.roundToLong

/** One API call: JSON body fields first, then query parameters. */
class Call(val req: HttpRequest, private val body: JsonObject) {
    fun s(name: String): String? =
        body.get(name)?.takeUnless { it.isJsonNull }?.let { if (it.isJsonPrimitive) it.asString else it.toString() }
            ?: req.query[name]

    fun i(name: String): Int? = s(name)?.trim()?.toDoubleOrNull()?.toInt()
    fun q(name: String): Int? = req.query[name]?.toIntOrNull()
}

class Api(private val st: State, private val clock: () -> Clock, private val log: (String) -> Unit) {
    private val random = SecureRandom()
    private val phoneRule = Regex("^1\\d{10}$")

    private fun now() = LocalDateTime.now(clock()).withNano(0)
    private fun today() = LocalDate.now(clock())

    fun handle(path: String, c: Call): Any {
        // a request that carries a token must carry a valid one, whatever it asks for
        if (!c.req.header("Authorization").isNullOrBlank() && optionalUser(c) == null) refuse("登录已失效，请重新登录", 401)
        return answer(path, c)
    }

    private fun answer(path: String, c: Call): Any = when (path) {
        // ---- SMS codes, registration, login ----
        "sys/checkCode/smsCheckCode" -> {
            val phone = phone(c.s("phone"))
            val code = "%06d".format(random.nextInt(1_000_000))
            st.codes[phone] = code to now()
            // No SMS is sent: the six-digit code only reaches the log, so registration and
            // password changes can be finished only by reading it there.
            log("SMS code for $phone: $code")
            "验证码已发送"
        }
        "sys/checkCode/verification" -> { checkCode(phone(c.s("tel")), c.s("code"), false); "验证成功" }
        "sys/user/phoneVerification" -> byPhone(phone(c.s("phone"))) == null
        "sys/user/register" -> {
            val phone = phone(c.s("phone"))
            if (byPhone(phone) != null) refuse("手机号已注册，请返回登录")
            val hash = password(c.s("password"))
            val inviter = inviter(c.s("invitationCode"))
            checkCode(phone, c.s("code"), true)
            newUser(phone, hash, inviter)
            "注册成功"
        }
        "sys/user/tokenToPhone" -> tokenPhone(c.s("loginToken")).also { st.oneKeyPhones[it] = now() }
        "sys/user/oneKeyRegister" -> {
            val phone = phone(c.s("phone"))
            if (byPhone(phone) != null) refuse("手机号已注册，请返回登录")
            val proved = st.oneKeyPhones[phone]
            if (proved == null || proved.plusMinutes(30).isBefore(now())) refuse("请先完成本机号码校验")
            val hash = password(c.s("password"))
            newUser(phone, hash, inviter(c.s("invitationCode")))
            st.oneKeyPhones.remove(phone)
            "注册成功"
        }
        "sys/user/login" -> {
            val u = byPhone(phone(c.s("phone"))) ?: refuse("该手机号未注册")
            if (u.passwordHash != hash(c.s("password").orEmpty())) refuse("密码错误")
            issueToken(u)
        }
        "sys/user/oneKeyLogin" -> {
            val phone = phone(c.s("phone"))
            if (tokenPhone(c.s("token")) != phone) refuse("本机号码校验失败")
            issueToken(byPhone(phone) ?: refuse("该手机号未注册"))
        }
        "sys/user/updatePwd" -> {
            val u = byPhone(phone(c.s("phone"))) ?: refuse("该手机号未注册")
            val hash = password(c.s("password"))
            checkCode(u.phone, c.s("code"), true)
            u.passwordHash = hash
            "修改成功"
        }
        // ---- the user ----
        "sys/user/userCacheInfo" -> loginJson(user(c))
        "sys/user/update" -> {
            val u = user(c)
            if (!c.s("id").isNullOrEmpty() && c.s("id") != u.id) refuse("用户信息不匹配", 403)
            val nick = c.s("nickName")?.trim()
            val avatar = c.s("avatarUrl")?.trim()
            if (nick == null && avatar.isNullOrEmpty()) refuse("没有要修改的内容")
            if (nick != null && nick.isEmpty()) refuse("请输入昵称")
            if (nick != null && nick.length > 8) refuse("昵称最多8个字")
            nick?.let { u.nickName = it }
            avatar?.takeIf { it.isNotEmpty() }?.let { u.avatarUrl = it }
            "修改成功"
        }
        "sys/invite/verification" -> {
            val u = user(c)
            val code = c.s("code")?.trim()
            if (code.isNullOrEmpty()) refuse("请输入邀请码")
            if (u.inviterId != null) refuse("您已填写过邀请码")
            val inviter = inviter(code)!!
            if (inviter === u) refuse("不能填写自己的邀请码")
            link(u, inviter)
            "填写成功"
        }
        "sys/verified/realName" -> {
            val u = user(c)
            if (u.isVerified != "0") refuse("实名认证已提交，请勿重复提交")
            val name = c.s("name")?.trim().orEmpty()
            if (!Regex("^[\\u4e00-\\u9fa5·]{2,15}$").matches(name)) refuse("请输入正确姓名")
            val card = c.s("certificateCode")?.trim()?.uppercase().orEmpty()
            if (!idCardValid(card)) refuse("请输入正确身份证号")
            u.realName = name; u.certificateCode = card; u.isVerified = "2"
            u.certificateImages = (1..3).mapNotNull { c.s("certificateImage${it}Url") }
            "实名认证审核中"
        }
        "bind/getToken" -> {
            val u = user(c)
            val code = c.s("code")?.trim()
            if (code.isNullOrEmpty()) refuse("授权失败")
            // No Alipay call is made: the account ID is "2088" plus the first twelve digits found
            // in the SHA-256 hex of the auth code, padded with zeros, so the same code always
            // yields the same ID, whereas Alipay exchanges a code for the real user ID.
            val alipayId = "2088" + hash(code).filter { it.isDigit() }.padEnd(12, '0').take(12)
            if (st.users.values.any { it !== u && it.aliPayUserId == alipayId }) refuse("该支付宝已绑定其他账号")
            u.aliPayUserId = alipayId
            alipayId
        }
        "sys/file/stsAuthorization" -> {
            val u = user(c)
            // The key ID, secret and token are random hex made here, not credentials issued by
            // Aliyun STS. Only this server's Oss PUT accepts them, and it checks the token, its
            // one-hour expiry and the key ID.
            val sts = Sts("STS." + hex(12), hex(20), hex(32), u.id, now().plusHours(1))
            st.sts[sts.token] = sts
            StsJson(sts.keyId, sts.secret, sts.token, sts.expires.format(TIME))
        }
        "sys/feedback/add" -> {
            val u = user(c)
            val content = c.s("feedbackContent")?.trim()
            if (content.isNullOrEmpty()) refuse("请输入内容！")
            u.feedback += phone(c.s("phone")) to content
            u.notices += Notice(st.id(), "意见反馈", "感谢您的反馈，我们会尽快处理。", now())
            "提交成功"
        }
        "sys/message/notify/page" -> {
            val u = optionalUser(c)
            page((st.notices + (u?.notices ?: emptyList())).sortedByDescending { it.time }
                .map { NoticeJson(it.id.toString(), it.title, it.text, it.time.format(TIME)) }, c, 10)
        }
        "sys/config/query" -> page(st.configs, c, 20)
        // ---- answers ----
        "answer/record/add" -> answer(user(c), c)
        "answer/record/recoverPaired" -> {
            val u = user(c)
            if (u.lostStreak == 0) refuse("没有可恢复的连对记录")
            u.streak = u.lostStreak; u.lostStreak = 0; u.mistakeStreak = 0
            u.streak
        }
        "answer/record/summary" -> commonJson(user(c))
        // ---- account ----
        "sys/account/query" -> amountJson(user(c))
        "sys/account/queryRecord" -> {
            val u = user(c)
            val type = c.s("type") ?: "1"
            page(u.entries.filter { it.type == type }.reversed().map { entryJson(u, it) }, c, 10)
        }
        "sys/account/queryBeCredited" -> { val u = user(c); page(u.withdrawals.reversed().map { entryJson(u, it) }, c, 10) }
        "sys/account/goldExchange" -> {
            val u = user(c)
            // goldNum: the cash in fen the app exchanges gold for (the app knows no rate; it sends the amount it withdraws)
            val fen = c.i("goldNum") ?: 0
            if (fen < 1) refuse("请选择兑换金额")
            if (fen.toLong() * GOLD_PER_FEN > u.balanceGold) refuse("金币不足")
            gold(u, -fen * GOLD_PER_FEN.toLong(), "金币兑换")
            cash(u, fen.toLong(), "金币兑换")
            fen
        }
        "withdraw/application/add" -> {
            val u = user(c)
            val fen = c.i("amount") ?: 0
            if (fen <= 0) refuse("请选择提现金额")
            if (fen > u.balanceMoney) refuse("余额不足")
            // No transfer is made: the amount only leaves balanceMoney and is listed as a type "2"
            // withdrawal entry.
            u.balanceMoney -= fen
            u.withdrawals += Entry(st.id(), now(), "2", "提现申请", -fen)
            u.notices += Notice(st.id(), "提现申请", "提现${yuan(fen)}元已提交，1～3个工作日到账", now())
            "提现申请已提交"
        }
        // ---- tasks and sign-in ----
        "answer/task/query" -> {
            val level = c.s("level")
            val name = c.s("taskName")
            val type = c.s("typeTask")
            page(st.tasks.filter { t ->
                (level !in listOf("1", "2") || t.level == level) &&
                    when (name) {
                        null, "" -> true
                        "日常任务" -> t.level == "1"
                        "答题任务" -> t.level == "2"
                        else -> name in t.taskName
                    } && (type.isNullOrEmpty() || t.typeTask == type)
            }.map {
                TaskRecordJson("", st.seedTime, "0", it.id, it.level, it.reach.toString(), "", it.id,
                    it.taskName, it.reward.toString(), it.typeTask, st.seedTime, "1", "1")
            }, c, Int.MAX_VALUE)
        }
        "answer/task/queryComplete" -> {
            val u = user(c)
            val level = c.s("type")
            u.completions.mapNotNull { done -> task(done.taskId).takeIf { level.isNullOrEmpty() || it.level == level }?.let { done to it } }
                .filter { (done, t) -> t.level != "1" || done.date == today() }
                .map { (done, t) ->
                    TaskCompleteJson(done.time.format(TIME), "0", done.id.toString(), t.level, "", "0", t.taskName,
                        done.time.format(TIME), "1", u.id, t.id, t.typeTask)
                }
        }
        "answer/task/complete" -> {
            val u = user(c)
            val t = task(c.s("taskId"))
            when (t.typeTask) { "4" -> sign(u, t); "3" -> video(u, t); else -> complete(u, t) }
        }
        "answer/task/SignIn" -> { val u = user(c); sign(u, c.s("taskId")?.takeIf { it.isNotEmpty() }?.let { task(it) }) }
        "answer/task/lookVideo" -> { val u = user(c); video(u, task(c.s("taskId"))) }
        "answer/task/share" -> {
            val u = user(c)
            if (u.acts.none { it.date == today() && it.eventName == "分享" }) u.acts += Act(st.id(), today(), "分享")
            "分享成功"
        }
        "sys/user/signIn/list" -> {
            val u = user(c)
            cycle(u)
            (0..6).map { i -> u.cycleStart.plusDays(i.toLong()).let { SignJson("40${i + 1}", it.format(DAY), if (it in u.signed) 1 else 0) } }
        }
        "answer/task/repairCheckIn" -> {
            val u = user(c)
            cycle(u)
            var day = today().minusDays(1)
            val missed = ArrayList<LocalDate>()
            while (!day.isBefore(u.cycleStart) && day !in u.signed) { missed += day; day = day.minusDays(1) }
            if (missed.isEmpty()) refuse("您不需要补签")
            val cost = 1000L * missed.size * (missed.size + 1) / 2
            if (u.balanceGold < cost) refuse("金币不足，补签需要${cost}金币")
            gold(u, -cost, "补签${missed.size}天")
            u.signed += missed
            "补签成功"
        }
        // ---- activity points and the dividend ----
        "sys/activity/queryToday" -> {
            val u = user(c)
            ActivityJson("${u.id}-${today().format(DAY)}", today().format(DAY), u.id, points(u, today()))
        }
        "sys/activity/queryActivityRecord" -> {
            val u = user(c)
            val date = runCatching { LocalDate.parse(c.s("dateStr"), DAY) }.getOrElse { refuse("日期格式应为yyyy-MM-dd") }
            u.acts.filter { it.date == date }.map {
                ActivityListJson(it.id.toString(), date.format(DAY), u.id, it.eventName, if (it.claimed) 1 else 0, 1)
            }
        }
        "sys/activity/add" -> {
            val u = user(c)
            val event = c.s("eventName") ?: c.s("activityName")
            val open = u.acts.filter { it.date == today() && it.eventName == event && !it.claimed }
            if (open.isEmpty()) refuse("暂无可领取的活跃度")
            val claimed = open.take(max(c.i("num") ?: c.i("times") ?: 1, 1))
            claimed.forEach { it.claimed = true }
            claimed.size
        }
        "pay/signUp/add" -> {
            val u = user(c)
            val need = config("12").toIntOrNull() ?: 0
            if (points(u, today()) < need) refuse("今日活跃度未达到${need}点，暂不能报名")
            if (today() in u.signUps) refuse("今日已报名")
            u.signUps[today()] = false
            "报名成功，明日可领取分红"
        }
        "pay/signUp/collarCash" -> {
            val u = user(c)
            val days = u.signUps.filter { !it.value && it.key.isBefore(today()) }.keys
            if (days.isEmpty()) refuse("暂无可领取的分红")
            val fen = (config("15").toDouble() * 10000).roundToLong() * days.size
            days.forEach { u.signUps[it] = true }
            cash(u, fen, "活跃度分红")
            "领取成功，现金+${yuan(fen)}元"
        }
        "sys/invite/list" -> {
            val u = user(c)
            page(u.invites.reversed().map { inv ->
                val f = st.users.getValue(inv.inviteeId)
                GoldRecordJson(f.id, inv.time.format(TIME), "0", "邀请好友", "3", 0, "", "0", "3", inv.time.format(TIME),
                    f.id, "1", "${minOf(f.correctTotal, INVITE_CORRECT)}/$INVITE_CORRECT", u.id, f.nickName,
                    if (f.correctTotal >= INVITE_CORRECT) 1 else 0)
            }, c, 10)
        }
        else -> refuse("接口不存在: $path", 404)
    }

    // ---- users and tokens ----

    private fun byPhone(phone: String) = st.users.values.firstOrNull { it.phone == phone }

    private fun user(c: Call): User {
        val u = optionalUser(c) ?: refuse("登录已失效，请重新登录", 401)
        if (!c.s("userId").isNullOrEmpty() && c.s("userId") != u.id) refuse("用户信息不匹配", 403)
        return u
    }

    private fun optionalUser(c: Call): User? =
        st.tokens[c.req.header("Authorization")?.trim().orEmpty()]?.let { st.users[it] }?.also { it.roll(today()) }

    private fun issueToken(u: User): String = hex(32).also { st.tokens[it] = u.id }

    private fun newUser(phone: String, hash: String, inviter: User?): User {
        val u = User(st.id().toString(), phone, hash, now())
        st.users[u.id] = u
        inviter?.let { link(u, it) }
        u.notices += Notice(st.id(), "注册成功", "欢迎加入，快去答题赚金币吧！", now())
        return u
    }

    private fun link(u: User, inviter: User) {
        u.inviterId = inviter.id
        inviter.invites += Invite(u.id, now())
        inviter.acts += Act(st.id(), today(), "邀请好友")
        inviter.notices += Notice(st.id(), "邀请成功", "好友${u.nickName}接受了您的邀请", now())
    }

    private fun inviter(code: String?): User? {
        if (code.isNullOrBlank()) return null
        return st.users.values.firstOrNull { it.invitationCode.equals(code.trim(), true) } ?: refuse("邀请码不存在")
    }

    private fun phone(p: String?): String = p?.trim()?.takeIf { phoneRule.matches(it) } ?: refuse("手机号不正确")

    private fun password(p: String?): String {
        if (p == null || p.length !in 6..20) refuse("密码长度为6-20位")
        return hash(p)
    }

    private fun checkCode(phone: String, code: String?, consume: Boolean) {
        val (sent, at) = st.codes[phone] ?: refuse("请先获取验证码")
        if (at.plusMinutes(10).isBefore(now())) refuse("验证码已过期")
        if (code?.trim() != sent) refuse("验证码错误")
        if (consume) st.codes.remove(phone)
    }

    /** The one-key login token of the JVerification stand-in: "jv-" + Base64(phone number). */
    private fun tokenPhone(token: String?): String {
        val raw = token?.takeIf { it.startsWith("jv-") }?.substring(3)?.replace(' ', '+') ?: refuse("本机号码校验失败")
        val phone = listOf(Base64.getDecoder(), Base64.getUrlDecoder())
            .firstNotNullOfOrNull { d -> runCatching { String(d.decode(raw)) }.getOrNull() }
        return phone?.takeIf { phoneRule.matches(it) } ?: refuse("本机号码校验失败")
    }

    private fun idCardValid(card: String): Boolean {
        if (!Regex("^\\d{17}[\\dX]$").matches(card)) return false
        if (runCatching { LocalDate.parse(card.substring(6, 14), java.time.format.DateTimeFormatter.BASIC_ISO_DATE) }.isFailure) return false
        val w = intArrayOf(7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2)
        return "10X98765432"[(0..16).sumOf { (card[it] - '0') * w[it] } % 11] == card[17]
    }

    // ---- answers, gold and cash ----

    private fun answer(u: User, c: Call): String {
        if (c.s("topicId").isNullOrEmpty()) refuse("题目不存在")
        u.answerTotal++; u.dayAnswers++
        if (u.dayAnswers == 1) u.acts += Act(st.id(), today(), "答题")
        if (c.i("isCorrect") != 1) {
            if (u.streak > 0) u.lostStreak = u.streak
            u.streak = 0; u.dayStreak = 0
            u.mistakeStreak++; u.maxMistakeStreak = max(u.maxMistakeStreak, u.mistakeStreak)
            return "0"
        }
        u.correctTotal++; u.dayCorrect++; u.streak++; u.dayStreak++; u.mistakeStreak = 0; u.lostStreak = 0
        u.maxStreak = max(u.maxStreak, u.streak.toLong()); u.dayBestStreak = max(u.dayBestStreak, u.dayStreak)
        val doubled = c.i("isDoubling") == 1
        val earned = GOLD_PER_CORRECT * if (doubled) 2 else 1
        gold(u, earned.toLong(), if (doubled) "答对奖励(翻倍)" else "答对奖励")
        return earned.toString()
    }

    private fun gold(u: User, n: Long, event: String) {
        u.balanceGold += n
        if (n > 0) u.totalGold += n
        u.entries += Entry(st.id(), now(), "1", event, n.toInt())
    }

    private fun cash(u: User, fen: Long, event: String) {
        u.balanceMoney += fen; u.totalMoney += fen
        u.entries += Entry(st.id(), now(), "2", event, fen.toInt())
    }

    private fun task(id: String?) = st.tasks.firstOrNull { it.id == id } ?: refuse("任务不存在")

    private fun progress(u: User, t: Task): Long = when (t.typeTask) {
        "0" -> if (t.level == "1") u.dayAnswers.toLong() else u.answerTotal.toLong()
        "1" -> if (t.level == "1") u.dayCorrect.toLong() else u.correctTotal.toLong()
        "2" -> if (t.level == "1") u.dayBestStreak.toLong() else u.maxStreak
        else -> 0
    }

    private fun complete(u: User, t: Task): String {
        if (progress(u, t) < t.reach) refuse("任务未完成")
        if (u.completions.any { it.taskId == t.id && (t.level != "1" || it.date == today()) }) refuse("任务奖励已领取")
        u.completions += Completion(st.id(), t.id, today(), now())
        gold(u, t.reward.toLong(), "任务奖励：${t.taskName}")
        u.acts += Act(st.id(), today(), "完成任务")
        return "领取成功，金币+${t.reward}"
    }

    private fun video(u: User, t: Task): String {
        if (t.typeTask != "3") refuse("该任务不是视频任务")
        u.completions += Completion(st.id(), t.id, today(), now())
        gold(u, t.reward.toLong(), "观看视频奖励")
        u.acts += Act(st.id(), today(), "看视频广告")
        return "观看完成，金币+${t.reward}"
    }

    /** Sign-in runs in 7-day cycles from the registration day; day N of a cycle is task "40N". */
    private fun cycle(u: User) {
        val passed = ChronoUnit.DAYS.between(u.cycleStart, today())
        if (passed >= 7) u.cycleStart = u.cycleStart.plusDays(passed / 7 * 7)
    }

    private fun sign(u: User, t: Task?): String {
        cycle(u)
        val todays = task("40${ChronoUnit.DAYS.between(u.cycleStart, today()) + 1}")
        if (t != null && t.id != todays.id) refuse("只能签到今天")
        if (today() in u.signed) refuse("今日已签到")
        u.signed += today()
        u.completions += Completion(st.id(), todays.id, today(), now())
        gold(u, todays.reward.toLong(), "签到奖励")
        u.acts += Act(st.id(), today(), "签到")
        return "签到成功，金币+${todays.reward}"
    }

    private fun points(u: User, day: LocalDate) = u.acts.count { it.date == day && it.claimed }

    private fun config(type: String) = st.configs.first { it.type == type }.config

    // ---- JSON ----

    private fun page(all: List<Any>, c: Call, defaultSize: Int): PageJson {
        val size = c.q("size")?.takeIf { it > 0 } ?: minOf(defaultSize, max(all.size, 1))
        val current = c.q("current")?.takeIf { it > 0 } ?: 1
        val from = ((current - 1).toLong() * size).coerceAtMost(all.size.toLong()).toInt()
        val pages = (all.size + size - 1) / size
        return PageJson(all.subList(from, minOf(all.size, from + size)), all.size.toString(), size.toString(),
            current.toString(), pages.toString(), null, null, emptyList(), true, false, true)
    }

    private fun loginJson(u: User) = LoginJson(u.id, u.nickName, u.avatarUrl, u.phone, u.isVerified,
        if (u.inviterId == null) "0" else "1", u.invitationCode, u.aliPayUserId)

    private fun commonJson(u: User) = u.created.format(TIME).let { t ->
        CommonJson(u.answerTotal.toString(), u.maxStreak, u.streak.toString(), u.maxMistakeStreak.toString(),
            u.mistakeStreak.toString(), u.correctTotal.toString(), t, "0", u.dayBestStreak.toString(),
            u.dayCorrect.toString(), u.dayAnswers.toString(), u.id, "", "0", now().format(TIME), u.id, "1")
    }

    private fun amountJson(u: User) = AmountJson(u.balanceGold, u.balanceMoney, u.created.format(TIME), "0", u.id, "",
        "0", u.totalGold, u.totalMoney, now().format(TIME), u.id, "1")

    private fun entryJson(u: User, e: Entry) = GoldRecordJson(e.id.toString(), e.time.format(TIME), "0", e.eventName,
        e.type, e.num, "", "0", e.type, e.time.format(TIME), u.id, "1", "", u.id, u.nickName, e.status)

    private fun yuan(fen: Long) = "%d.%02d".format(fen / 100, fen % 100)
    private fun yuan(fen: Int) = yuan(fen.toLong())

    private fun hex(n: Int) = ByteArray((n + 1) / 2).also { random.nextBytes(it) }.joinToString("") { "%02x".format(it) }.take(n)

    companion object {
        const val GOLD_PER_CORRECT = 10
        const val GOLD_PER_FEN = 100      // 10000 gold = 1 yuan
        const val INVITE_CORRECT = 10     // an invited friend's task: answer 10 questions right

        fun hash(s: String): String =
            MessageDigest.getInstance("SHA-256").digest(("datibao:" + s).toByteArray()).joinToString("") { "%02x".format(it) }
    }
}
