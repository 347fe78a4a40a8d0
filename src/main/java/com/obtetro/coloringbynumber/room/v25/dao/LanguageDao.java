/*
 * Declares Room access to text rows in V25BeanLanguageDBM, matched by a default text and a
 * language code. Lookups come as a suspending single read, a blocking single read and a suspending
 * batch read over many default texts. Inserts replace rows that clash with existing ones.
 */
package com.obtetro.coloringbynumber.room.v25.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.obtetro.coloringbynumber.bean.v25.V25BeanLanguageDBM;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

@Dao
public interface LanguageDao {
    /**
     * If several rows share the text and language, only the first row the cursor returns is used.
     */
    @Query("SELECT * FROM V25BeanLanguageDBM where defaultText = :defaultText and language = :locale")
    @Nullable
    Object queryLanguage(@NonNull String defaultText, @NonNull String locale,
                         @NonNull Continuation<? super V25BeanLanguageDBM> continuation);

    @Query("SELECT * FROM V25BeanLanguageDBM where defaultText = :defaultText and language = :locale")
    @Nullable
    V25BeanLanguageDBM queryLanguageSync(@NonNull String defaultText, @NonNull String locale);

    /**
     * Each list element becomes its own bound placeholder, so the SQL text grows with the list; an
     * empty list yields IN (), which SQLite accepts and which matches nothing.
     */
    @Query("SELECT * FROM V25BeanLanguageDBM where defaultText in (:defaultText) and language = :locale")
    @Nullable
    Object queryLanguagesByDefaultTexts(@NonNull List<String> defaultText, @NonNull String locale,
                                        @NonNull Continuation<? super List<V25BeanLanguageDBM>> continuation);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    @Nullable
    Object insertLanguages(@NonNull List<V25BeanLanguageDBM> list,
                           @NonNull Continuation<? super Unit> continuation);
}
