/*
 * Declares Room access to the ServerLanguage table: varargs and suspending list inserts that
 * replace on a key conflict, delete by primary key, and a lookup by code and language.
 */
package com.obtetro.coloringbynumber.dbroom.olddao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;

import com.obtetro.coloringbynumber.database.ServerLanguage;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Dao
public interface ServerLanguageDao {
    @Insert(
            onConflict = 1
    )
    public void insert(@NotNull
    ServerLanguage... data);

    @Delete
    public void delete(@NotNull
    ServerLanguage data);

    /**
     * Suspending insert: Kotlin callers await it, and the Continuation parameter and Object return
     * follow the coroutine calling convention.
     */
    @Nullable
    @Insert(
            onConflict = 1
    )
    public Object insertAll(@NotNull
    java.util.List<? extends ServerLanguage> data,
            @NotNull
    kotlin.coroutines.Continuation<? super kotlin.Unit> p1);

    @Query("select * from ServerLanguage where code = :code and language = :language")
    @Nullable
    public ServerLanguage findByCodeAndLanguage(@NotNull
    java.lang.String code, @NotNull
    java.lang.String language);
}
