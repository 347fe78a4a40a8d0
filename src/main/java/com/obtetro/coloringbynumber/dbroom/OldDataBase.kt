/*
 * Declares a Room database named old_data.db at version 1 over nine entity types from the database
 * package, such as image info, user works, themes, server categories, relations and languages. One
 * instance is created lazily for the process, and each table is reached through its own DAO
 * accessor.
 */
package com.obtetro.coloringbynumber.dbroom

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.obtetro.coloringbynumber.ZApp
import com.obtetro.coloringbynumber.database.CalendarThemeBean
import com.obtetro.coloringbynumber.database.ImgInfo
import com.obtetro.coloringbynumber.database.PainByNumberInfoBean
import com.obtetro.coloringbynumber.database.ServerCategory
import com.obtetro.coloringbynumber.database.ServerLanguage
import com.obtetro.coloringbynumber.database.ServerRelation
import com.obtetro.coloringbynumber.database.UserPropertyBean
import com.obtetro.coloringbynumber.database.UserWork
import com.obtetro.coloringbynumber.database.UserWorkThemeBean
import com.obtetro.coloringbynumber.dbroom.olddao.CalendarThemeDao
import com.obtetro.coloringbynumber.dbroom.olddao.ImgInfoDao
import com.obtetro.coloringbynumber.dbroom.olddao.PainByNumberInfoDao
import com.obtetro.coloringbynumber.dbroom.olddao.ServerCategoryDao
import com.obtetro.coloringbynumber.dbroom.olddao.ServerLanguageDao
import com.obtetro.coloringbynumber.dbroom.olddao.ServerRelationDao
import com.obtetro.coloringbynumber.dbroom.olddao.UserPropertyDao
import com.obtetro.coloringbynumber.dbroom.olddao.UserWorkDao
import com.obtetro.coloringbynumber.dbroom.olddao.UserWorkThemeDao

@Database(
        entities = [ImgInfo::class,
            UserWork::class,
            UserPropertyBean::class,
            CalendarThemeBean::class,
            UserWorkThemeBean::class,
            ServerCategory::class,
            ServerRelation::class,
            ServerLanguage::class,
            PainByNumberInfoBean::class], version = 1)
abstract class OldDataBase : RoomDatabase() {
    companion object {

        @JvmStatic
        val INSTANCE: OldDataBase by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            // allowMainThreadQueries lets these DAOs run on the UI thread without Room throwing,
            // unlike the other two databases here. Such calls block that thread until the query
            // finishes.
            Room.databaseBuilder(ZApp.getInstance(), OldDataBase::class.java, "old_data.db")
                    .allowMainThreadQueries()
                    .build()
        }
    }

    abstract fun imgInfoDao(): ImgInfoDao
    abstract fun userWordDao(): UserWorkDao
    abstract fun userPropertyDao(): UserPropertyDao
    abstract fun calendarThemeDao(): CalendarThemeDao
    abstract fun userWorkThemeDao(): UserWorkThemeDao
    abstract fun categoryDao(): ServerCategoryDao
    abstract fun relationDao(): ServerRelationDao
    abstract fun languageDao(): ServerLanguageDao
    abstract fun infoDao(): PainByNumberInfoDao
}
