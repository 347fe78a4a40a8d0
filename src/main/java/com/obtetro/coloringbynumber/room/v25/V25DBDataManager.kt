/*
 * Room database over the three v25 entity tables, reached through the three DAO getters. The
 * companion builds it on the first use of instance, from ZApp's application context, in the file
 * db_v25_data.db at schema version 1.
 */
package com.obtetro.coloringbynumber.room.v25

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.obtetro.coloringbynumber.ZApp
import com.obtetro.coloringbynumber.bean.v25.V25BeanCategoryDBM
import com.obtetro.coloringbynumber.bean.v25.V25BeanLanguageDBM
import com.obtetro.coloringbynumber.bean.v25.V25BeanResourceContentsDBM
import com.obtetro.coloringbynumber.room.v25.dao.CategoryDao
import com.obtetro.coloringbynumber.room.v25.dao.LanguageDao
import com.obtetro.coloringbynumber.room.v25.dao.V25ResourceDao

/**
 * The v25 catalogue: resources, categories and their translations, filled by the startup sync.
 */
@Database(entities = [V25BeanResourceContentsDBM::class,
    V25BeanCategoryDBM::class,
    V25BeanLanguageDBM::class], version = 1, exportSchema = false)
abstract class V25DBDataManager : RoomDatabase() {
    companion object {
        /**
         * SYNCHRONIZED lazy: concurrent first calls wait for each other and share one database,
         * built once per process.
         */
        val instance: V25DBDataManager by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            Room.databaseBuilder(ZApp.getInstance(), V25DBDataManager::class.java, "db_v25_data.db")
                    .build()
        }
    }

    /**
     * Room supplies the implementation behind each abstract DAO getter.
     */
    abstract fun v25DaoResource(): V25ResourceDao
    abstract fun v25DaoCategory(): CategoryDao
    abstract fun v25DaoLanguage(): LanguageDao
}
