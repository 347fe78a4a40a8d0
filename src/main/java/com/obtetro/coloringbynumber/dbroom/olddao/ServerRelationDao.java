/*
 * Declares the Room data access for ServerRelation rows, which link a category id to a template
 * id. It offers a suspending batch insert, a blocking varargs insert and a delete. Both inserts
 * use REPLACE, so a new row that clashes with a stored one on a unique key overwrites it.
 */
package com.obtetro.coloringbynumber.dbroom.olddao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;

import com.obtetro.coloringbynumber.database.ServerRelation;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

@Dao
public interface ServerRelationDao {

    /**
     * 批量存储分类和图片绑定关系
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    @Nullable
    public Object insertAll(@NonNull List<? extends ServerRelation> serverRelations, @NonNull Continuation<? super Unit> continuation);

    /**
     * 删除关系
     */
    @Delete
    public void delete(@NonNull ServerRelation serverRelation);

    /**
     * 保存分类与图片绑定关系
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public void insert(@NonNull  ServerRelation... serverRelation);
}
