/*
 * A Room DAO for the v25 resource table: batched writes, single and multi-id lookups, and Flows
 * that re-emit the active rows (not deleted, status 1), highest sequence first.
 */
package com.obtetro.coloringbynumber.room.v25.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.obtetro.coloringbynumber.bean.v25.V25BeanResourceContentsDBM
import kotlinx.coroutines.flow.Flow

/**
 * The v25 catalogue's templates. categoryIds holds the ids of a resource's categories, comma-separated.
 */
@Dao
interface V25ResourceDao {
    /**
     * REPLACE deletes and reinserts a row whose primary key already exists, so a re-sent resource
     * overwrites the stored copy instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertResources(list: List<V25BeanResourceContentsDBM>)

    /**
     * Returns null when no id matches.
     */
    @Query("SELECT * FROM V25BeanResourceContentsDBM WHERE id = :id LIMIT 1")
    fun queryResourceById(id: String): V25BeanResourceContentsDBM?

    @Query("SELECT * FROM V25BeanResourceContentsDBM WHERE id IN (:ids)")
    fun queryResourcesByIds(ids: List<String>): List<V25BeanResourceContentsDBM>

    /**
     * Wrapping both sides in commas makes only whole ids match: with categoryIds "3,12", ",3,12,"
     * matches "%,12,%" but not "%,1,%".
     */
    @Query("SELECT * FROM V25BeanResourceContentsDBM WHERE (',' || categoryIds || ',') LIKE '%,' || :categoryId || ',%' and deleted = 0 and status = 1 ORDER BY sequence DESC")
    fun observeResourcesByCategory(categoryId: String): Flow<List<V25BeanResourceContentsDBM>>

    /**
     * Same active filter and order as the category query, across all categories.
     */
    @Query("SELECT * FROM V25BeanResourceContentsDBM WHERE deleted = 0 and status = 1 ORDER BY sequence DESC")
    fun queryResourceContentsFlow(): Flow<List<V25BeanResourceContentsDBM>>

    /**
     * Includes deleted and inactive rows.
     */
    @Query("SELECT * FROM V25BeanResourceContentsDBM")
    fun queryAll(): List<V25BeanResourceContentsDBM>

    /** Resources active on or after the given date (activeDate compares as text, yyyy-MM-dd). */
    @Query("SELECT * FROM V25BeanResourceContentsDBM WHERE activeDate >= :date")
    fun queryByDate(date: String): List<V25BeanResourceContentsDBM>
}
