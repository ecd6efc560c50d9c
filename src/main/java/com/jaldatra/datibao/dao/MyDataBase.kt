/*
 * Declares the Room database over four entity tables at schema version 5 and hands out one shared
 * instance. getInstance builds it on the first call through create, which registers the 1→3, 3→4
 * and 4→5 migrations, each adding one table. An upgrade with no registered path, such as from
 * version 2, drops and recreates the tables and loses their data. The abstract getters return the
 * DAO Room generates for each table.
 */
package com.jaldatra.datibao.dao

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.jaldatra.datibao.ui.moudel.GoldRecordModel
import com.jaldatra.datibao.ui.moudel.GoldRecordModel2
import com.jaldatra.datibao.ui.moudel.InviteFriendsModel
import com.jaldatra.datibao.ui.moudel.WithdrawalsRecordModel
import com.sun.jetpacklibrary.base.appContext

/**
 * app数据库
 */
@Database(entities = [GoldRecordModel::class,WithdrawalsRecordModel::class,InviteFriendsModel::class,
                         GoldRecordModel2::class ], version = 5)
abstract class MyDataBase : RoomDatabase() {

    /**
     *获取金币流水dao
     */
    abstract fun getGoldRecordDao(): GoldRecordDao
    /**
     *获取金币流水dao
     */
    abstract fun getGoldRecord2Dao(): GoldRecord2Dao

    /**
     * 获取提现记录dao
     */
    abstract fun getWithdrawalsRecordDao(): WithdrawalsRecordDao
    /**
     * 获取邀请好友dao
     */
    abstract fun getInviteFriendsDao(): InviteFriendsDao

    companion object {
        @Volatile
        private var INSTANCE: MyDataBase? = null
        private const val DATABASE_NAME = "datibao.db"

        @Synchronized
        fun getInstance(): MyDataBase {
            // Only the first call creates the database; every later call returns the same object.
            if (INSTANCE == null) {
                INSTANCE =
                    create()
            }
            return INSTANCE!!
        }

        private fun create(): MyDataBase {
            return Room.databaseBuilder(appContext.applicationContext, MyDataBase::class.java, DATABASE_NAME)
                .fallbackToDestructiveMigration()
                .addMigrations(MIGRATION_1_3,MIGRATION_3_4,MIGRATION_4_5)//数据库升级
                .build()
        }


        /**
         * 数据库1>3升级
         */
        val MIGRATION_1_3: Migration = object : Migration(1, 3) {
            // After this step Room checks the schema, so these columns must match
            // WithdrawalsRecordModel.
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("CREATE TABLE `withdrawals_record` (id INTEGER PRIMARY KEY NOT NULL , time TEXT, status INTEGER, amount TEXT)")
            }
        }

        /**
         * 数据库3>4升级
         */
        val MIGRATION_3_4: Migration = object : Migration(3, 4) {
            // A version-3 database runs this step and then 4→5, because Room chains migrations to
            // reach version 5.
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("CREATE TABLE `invite_friends` (id INTEGER PRIMARY KEY NOT NULL , user_name TEXT, time TEXT, status INTEGER)")
            }
        }
        /**
         * 数据库4>5升级
         */
        val MIGRATION_4_5: Migration = object : Migration(4, 5) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // gold_record2 has the withdrawals_record columns plus a title column.
                database.execSQL("CREATE TABLE `gold_record2` (id INTEGER PRIMARY KEY NOT NULL , time TEXT, status INTEGER, amount TEXT,title TEXT)")
            }
        }
    }
}
