/*
 * Declares access to the PainByNumberInfoBean table: read the first row, insert with replace on a
 * key conflict, and update by primary key.
 */
package com.obtetro.coloringbynumber.dbroom.olddao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.obtetro.coloringbynumber.database.PainByNumberInfoBean;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Dao
public interface PainByNumberInfoDao {
    /**
     * Returns null when the table is empty.
     */
    @Query("select * from PainByNumberInfoBean limit 1")
    @Nullable
    public PainByNumberInfoBean query();

    @Insert(
            onConflict = 1
    )
    public void insert(@NotNull
    PainByNumberInfoBean data);

    @Update
    public void update(@NotNull
    PainByNumberInfoBean data);
}
