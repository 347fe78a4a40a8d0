package com.obtetro.coloringbynumber.room.v25.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.obtetro.coloringbynumber.bean.v25.V25BeanLanguageDBM;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import annotations.NonNull2;
import annotations.Nullable2;

@Dao
public interface LanguageDao {
    /**
     * Returns null when no row has this defaultText and language. If several rows match, only the
     * first one read is returned.
     */
    @Query("SELECT * FROM V25BeanLanguageDBM where defaultText = :defaultText and language = :locale")
    @Nullable2
    Object queryLanguage(@NonNull2 String defaultText, @NonNull2 String locale,
                         @NonNull2 Continuation<? super V25BeanLanguageDBM> continuation);

    /**
     * Blocking form of queryLanguage, with the same query and the same null result.
     */
    @Query("SELECT * FROM V25BeanLanguageDBM where defaultText = :defaultText and language = :locale")
    @Nullable2
    V25BeanLanguageDBM queryLanguageSync(@NonNull2 String defaultText, @NonNull2 String locale);

    /**
     * An empty list matches no rows. The list size plus one must stay within SQLite's limit on
     * bound parameters.
     */
    @Query("SELECT * FROM V25BeanLanguageDBM where defaultText in (:defaultText) and language = :locale")
    @Nullable2
    Object queryLanguagesByDefaultTexts(@NonNull2 List<String> defaultText, @NonNull2 String locale,
                                        @NonNull2 Continuation<? super List<V25BeanLanguageDBM>> continuation);

    /**
     * An entity whose primary key already exists replaces the stored row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    @Nullable2
    Object insertLanguages(@NonNull2 List<V25BeanLanguageDBM> list,
                           @NonNull2 Continuation<? super Unit> continuation);
}
