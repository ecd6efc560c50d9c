/*
 * Reads every question row from the SQLite file named by DBUtils. Each call opens the file
 * read-only and maps each row by column position into a BaikeDataModel. Rows come back sorted by
 * id.
 */
package com.jaldatra.datibao.dao

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import com.jaldatra.datibao.ui.moudel.BaikeDataModel
import com.jaldatra.datibao.util.DBUtils

/**
 * 题库读取，库由 DBUtils.packDataBase 先建好。
 */
class DataDao(private val context: Context) {

    /**
     * 按 id 顺序读出全部题目
     */
    fun getQuestionList(): List<BaikeDataModel> {
        val path = context.getDatabasePath(DBUtils.DB_NAME).path
        val list = ArrayList<BaikeDataModel>()
        // use closes both the database and the cursor, even when a read throws. Because every call
        // reopens the file, the returned list is a fresh snapshot each time.
        SQLiteDatabase.openDatabase(path, null, SQLiteDatabase.OPEN_READONLY).use { db ->
            db.rawQuery(
                "SELECT id, title, answerA, answerB, answerC, answerD, answer, analytic " +
                        "FROM ${DBUtils.TABLE_NAME} ORDER BY id", null
            ).use { cursor ->
                while (cursor.moveToNext()) {
                    // Indexes follow the SELECT list, from 0 = id through 7 = analytic. Only
                    // analytic is checked for NULL before it is read.
                    list.add(
                        BaikeDataModel(
                            cursor.getInt(0),
                            cursor.getString(1),
                            cursor.getString(2),
                            cursor.getString(3),
                            cursor.getString(4),
                            cursor.getString(5),
                            cursor.getString(6),
                            if (cursor.isNull(7)) null else cursor.getString(7)
                        )
                    )
                }
            }
        }
        return list
    }
}
