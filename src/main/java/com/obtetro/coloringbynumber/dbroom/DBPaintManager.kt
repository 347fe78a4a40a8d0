/*
 * Declares a Room database at schema version 1 with package, resource-content, category and
 * extension-category tables. A single lazily built instance hands out one DAO per table.
 */
package com.obtetro.coloringbynumber.dbroom

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.obtetro.coloringbynumber.ZApp
import com.obtetro.coloringbynumber.bean.BeanBusinessPackageInfo
import com.obtetro.coloringbynumber.bean.BeanCategoryInfo
import com.obtetro.coloringbynumber.bean.BeanExtensionCategoryInfo
import com.obtetro.coloringbynumber.bean.BeanResourceContentInfo
import com.obtetro.coloringbynumber.dbroom.dao.BusinessPackageDao
import com.obtetro.coloringbynumber.dbroom.dao.CategoryDao
import com.obtetro.coloringbynumber.dbroom.dao.ExtensionCategoryDao
import com.obtetro.coloringbynumber.dbroom.dao.ResourceContentDao

@Database(entities = [BeanBusinessPackageInfo::class,
    BeanResourceContentInfo::class,
    BeanCategoryInfo::class,
    BeanExtensionCategoryInfo::class], version = 1, exportSchema = false)
abstract class DBPaintManager : RoomDatabase() {
    companion object {

        /**
         * SYNCHRONIZED lazy runs the builder only once, even if threads race. ZApp.getInstance()
         * must already return a context on first access. No migrations and no main-thread
         * allowance are set, so raising the version needs a migration, and queries must run off
         * the main thread.
         */
        val INSTANCE: DBPaintManager by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            Room.databaseBuilder(ZApp.getInstance(), DBPaintManager::class.java, "db_paint_data.db")
                    .build()
        }
    }

    abstract fun daoPackage(): BusinessPackageDao
    abstract fun daoResource(): ResourceContentDao
    abstract fun daoCategory(): CategoryDao
    abstract fun daoExtension(): ExtensionCategoryDao
}
