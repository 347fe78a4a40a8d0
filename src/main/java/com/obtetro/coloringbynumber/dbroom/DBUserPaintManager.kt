/*
 * Defines the Room database for per-user data: template progress, collected hobbies, unlocked
 * templates, bought goods, user paint info and tasks. A single instance is built lazily and
 * registers two migrations, so an older file is upgraded step by step before Room checks its
 * schema against the six entities. The first step adds columns to the template table and the
 * second creates the task table. Callers reach each table only through the DAO accessors.
 */
package com.obtetro.coloringbynumber.dbroom

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.obtetro.coloringbynumber.ZApp
import com.obtetro.coloringbynumber.bean.BeanTemplateInfoDBM
import com.obtetro.coloringbynumber.bean.GoodsBoughtBean
import com.obtetro.coloringbynumber.bean.HobbyCollectedBean
import com.obtetro.coloringbynumber.bean.TaskBean
import com.obtetro.coloringbynumber.bean.UnlockedLibTemplateBean
import com.obtetro.coloringbynumber.bean.UserPaintInfoBean
import com.obtetro.coloringbynumber.dbroom.dao.GoodsBoughtDao
import com.obtetro.coloringbynumber.dbroom.dao.HobbyCollectedDao
import com.obtetro.coloringbynumber.dbroom.dao.TaskDao
import com.obtetro.coloringbynumber.dbroom.dao.TemplateInfoDao
import com.obtetro.coloringbynumber.dbroom.dao.UnlockedTemplateDao
import com.obtetro.coloringbynumber.dbroom.dao.UserPaintInfoDao

/**
 * Going to version 4 needs a Migration(3, 4) added to the builder below. Fresh installs create
 * version 3 directly and never run MIGRATION_1_2 or MIGRATION_2_3.
 */
@Database(entities = [BeanTemplateInfoDBM::class,
    HobbyCollectedBean::class,
    UnlockedLibTemplateBean::class,
    GoodsBoughtBean::class,
    UserPaintInfoBean::class,
    TaskBean::class], version = 3, exportSchema = false)
abstract class DBUserPaintManager : RoomDatabase() {
    companion object {
        /**
         * Changing this file name opens a separate, empty database rather than the existing one.
         */
        private const val USER_DB_NAME = "db_paint_user.db"
        /**
         * Every column added here must match what Room expects for BeanTemplateInfoDBM at version
         * 2, in type and nullability, or Room's schema check after migrate throws when the
         * database opens.
         */
        private val MIGRATION_1_2 = object : Migration(1, 2) {
            override fun migrate(db: SupportSQLiteDatabase) {
                // SQLite refuses to add a NOT NULL column to a table that has rows unless the
                // column has a default. So each NOT NULL column carries DEFAULT 0, and rows that
                // existed before the upgrade read 0 there.
                db.execSQL(
                    "ALTER TABLE `BeanTemplateInfoDBM` ADD COLUMN `removeWaterMark` INTEGER NOT NULL DEFAULT 0"
                )
                // Nullable TEXT columns need no default, and rows from before the upgrade hold
                // NULL here.
                db.execSQL("ALTER TABLE `BeanTemplateInfoDBM` ADD COLUMN `resourceMd5` TEXT")
                db.execSQL("ALTER TABLE `BeanTemplateInfoDBM` ADD COLUMN `animationMd5` TEXT")
                db.execSQL(
                    "ALTER TABLE `BeanTemplateInfoDBM` ADD COLUMN `blockTemplate` INTEGER NOT NULL DEFAULT 0"
                )
                db.execSQL("ALTER TABLE `BeanTemplateInfoDBM` ADD COLUMN `thumbnailUrl` TEXT")
                db.execSQL("ALTER TABLE `BeanTemplateInfoDBM` ADD COLUMN `pdfLineFilePath` TEXT")
                db.execSQL("ALTER TABLE `BeanTemplateInfoDBM` ADD COLUMN `pngLineFilePath` TEXT")
                db.execSQL("ALTER TABLE `BeanTemplateInfoDBM` ADD COLUMN `solidFilePath` TEXT")
                db.execSQL("ALTER TABLE `BeanTemplateInfoDBM` ADD COLUMN `clipPngFilePath` TEXT")
                db.execSQL("ALTER TABLE `BeanTemplateInfoDBM` ADD COLUMN `blockJsonFilePath` TEXT")
                db.execSQL(
                    "ALTER TABLE `BeanTemplateInfoDBM` ADD COLUMN `paintProgressJsonFilePath` TEXT"
                )
                db.execSQL(
                    "ALTER TABLE `BeanTemplateInfoDBM` ADD COLUMN `paintProgressBitmapFilePath` TEXT"
                )
                db.execSQL(
                    "ALTER TABLE `BeanTemplateInfoDBM` ADD COLUMN `paintProgressAreaFilePath` TEXT"
                )
                db.execSQL(
                    "ALTER TABLE `BeanTemplateInfoDBM` ADD COLUMN `paintedFinishFilePath` TEXT"
                )
                db.execSQL(
                    "ALTER TABLE `BeanTemplateInfoDBM` ADD COLUMN `interfaceVersion` INTEGER NOT NULL DEFAULT 0"
                )
                // Unlike most integer columns in this step, this one is nullable, so old rows get
                // NULL rather than 0.
                db.execSQL("ALTER TABLE `BeanTemplateInfoDBM` ADD COLUMN `surpriseColor` INTEGER")
                db.execSQL(
                    "ALTER TABLE `BeanTemplateInfoDBM` ADD COLUMN `allBlockSize` INTEGER NOT NULL DEFAULT 0"
                )
                db.execSQL(
                    "ALTER TABLE `BeanTemplateInfoDBM` ADD COLUMN `allColorSize` INTEGER NOT NULL DEFAULT 0"
                )
                db.execSQL(
                    "ALTER TABLE `BeanTemplateInfoDBM` ADD COLUMN `imgWidth` INTEGER NOT NULL DEFAULT 0"
                )
                db.execSQL(
                    "ALTER TABLE `BeanTemplateInfoDBM` ADD COLUMN `imgHeight` INTEGER NOT NULL DEFAULT 0"
                )
                // The backticks are required here because LIKE is an SQL keyword.
                db.execSQL(
                    "ALTER TABLE `BeanTemplateInfoDBM` ADD COLUMN `like` INTEGER NOT NULL DEFAULT 0"
                )
                db.execSQL(
                    "ALTER TABLE `BeanTemplateInfoDBM` ADD COLUMN `likeStateTime` INTEGER NOT NULL DEFAULT 0"
                )
                db.execSQL(
                    "ALTER TABLE `BeanTemplateInfoDBM` ADD COLUMN `showClaimPropGift` INTEGER NOT NULL DEFAULT 0"
                )
            }
        }
        /**
         * Version 3 adds the task center's TaskBean table.
         */
        private val MIGRATION_2_3 = object : Migration(2, 3) {
            override fun migrate(db: SupportSQLiteDatabase) {
                // The composite key gives one row per pair of taskId and userId. IF NOT EXISTS
                // keeps the step from failing if the table is already present.
                db.execSQL(
                    "CREATE TABLE IF NOT EXISTS `TaskBean` (`taskId` TEXT NOT NULL, `userId` TEXT NOT NULL, `finishTimestamp` INTEGER NOT NULL, `blockFinishNum` INTEGER NOT NULL, `blockGrandFinishNum` INTEGER NOT NULL, `alreadyReceivePicIdJson` TEXT, `waitReceivePicIdJson` TEXT, `continuousFinishNum` INTEGER NOT NULL, `totalFinishNum` INTEGER NOT NULL, PRIMARY KEY(`taskId`, `userId`))"
                )
            }
        }
        /**
         * Room picks the path from the stored version: a version 1 file runs MIGRATION_1_2 then
         * MIGRATION_2_3, and a version 2 file runs only the second. With no path to version 3,
         * opening throws instead of wiping data.
         */
        val instance: DBUserPaintManager by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            Room.databaseBuilder(ZApp.getInstance(), DBUserPaintManager::class.java, USER_DB_NAME)
                .addMigrations(MIGRATION_1_2, MIGRATION_2_3)
                .build()
        }
    }

    abstract fun daoTemplate(): TemplateInfoDao
    abstract fun hobbyCollectedDao(): HobbyCollectedDao
    abstract fun unlockedLibTemplateDao(): UnlockedTemplateDao
    abstract fun goodsBoughtDao(): GoodsBoughtDao
    abstract fun userPaintInfoDao(): UserPaintInfoDao
    abstract fun taskDao(): TaskDao
}
