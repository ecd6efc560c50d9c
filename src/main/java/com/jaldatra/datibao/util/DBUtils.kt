/*
 * Builds the question bank database from a bundled JSON asset. When the database file is absent,
 * packDataBase parses the asset into BaikeDataModel records. It inserts them into a new table in a
 * temporary file within one transaction, then renames that file into place. Later calls find the
 * file and return at once. DB_NAME and TABLE_NAME are public so that readers open the same file
 * and table.
 */
package com.jaldatra.datibao.util

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import com.google.gson.Gson
import com.jaldatra.datibao.ui.moudel.BaikeDataModel
import java.io.File

/**
 * 题库数据库：assets 里的 baike.json 是题目原文，首次使用时建成 SQLite 数据库放进应用的数据库目录。
 */
object DBUtils {
    const val DB_NAME = "baike.db"
    const val TABLE_NAME = "baike"
    private const val ASSET_NAME = "baike.json"

    /**
     * 数据库目录里还没有题库时，从 assets 建库。先写到临时文件，写完再改名，
     * 中途失败不会留下半个题库。
     */
    @Synchronized
    fun packDataBase(context: Context) {
        val dbFile = context.getDatabasePath(DB_NAME)
        // The existence of the final file is the only check, so the table is built at most once
        // while that file remains.
        if (dbFile.exists()) return
        dbFile.parentFile?.mkdirs()
        val tmpFile = File(dbFile.parentFile, "$DB_NAME.tmp")
        // Removes a temp database left by an earlier failed run, so CREATE TABLE starts on an
        // empty file.
        SQLiteDatabase.deleteDatabase(tmpFile)
        val json = context.assets.open(ASSET_NAME).bufferedReader().use { it.readText() }
        val list = Gson().fromJson(json, Array<BaikeDataModel>::class.java)
        SQLiteDatabase.openOrCreateDatabase(tmpFile, null).use { db ->
            db.execSQL(
                "CREATE TABLE $TABLE_NAME (id INTEGER PRIMARY KEY, title TEXT NOT NULL, " +
                        "answerA TEXT NOT NULL, answerB TEXT NOT NULL, answerC TEXT NOT NULL, " +
                        "answerD TEXT NOT NULL, answer TEXT NOT NULL, analytic TEXT)"
            )
            val insert = db.compileStatement(
                "INSERT INTO $TABLE_NAME (id, title, answerA, answerB, answerC, answerD, answer, analytic) " +
                        "VALUES (?, ?, ?, ?, ?, ?, ?, ?)"
            )
            db.beginTransaction()
            try {
                for (item in list) {
                    insert.clearBindings()
                    insert.bindLong(1, item.id.toLong())
                    insert.bindString(2, item.title)
                    insert.bindString(3, item.answerA)
                    insert.bindString(4, item.answerB)
                    insert.bindString(5, item.answerC)
                    insert.bindString(6, item.answerD)
                    insert.bindString(7, item.answer)
                    // analytic is the only nullable column, so a missing value is bound as SQL
                    // NULL and the other columns must all be present.
                    item.analytic?.let { insert.bindString(8, it) } ?: insert.bindNull(8)
                    insert.executeInsert()
                }
                db.setTransactionSuccessful()
            } finally {
                db.endTransaction()
            }
        }
        if (!tmpFile.renameTo(dbFile)) throw IllegalStateException("题库建库失败")
    }
}
