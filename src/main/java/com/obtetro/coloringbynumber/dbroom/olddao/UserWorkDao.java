/*
 * Declares Room access to UserWork rows. The list, count and Flow queries skip rows flagged isHide
 * or isDelete, and the list queries sort by newest paintTime first. The lookups by imgInfoId or
 * svgFileName apply no such filter. Inserts replace clashing rows, insertAll suspends,
 * observeWorksByState returns a Flow, and every other method blocks its caller.
 */
package com.obtetro.coloringbynumber.dbroom.olddao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.obtetro.coloringbynumber.database.UserWork;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * UserWork表
 */
@Dao
public interface UserWorkDao {

    /**
     * 批量插入多个UserWork
     *
     * @param works        待插入的多个UserWork
     * @param continuation 协程，主要用于异步操作
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    @Nullable
    public Object insertAll(@NonNull List<? extends UserWork> works, @NonNull Continuation<? super Unit> continuation);

    /**
     * 插入或更新一个UserWork
     *
     * @param works UserWork对象
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public void insert(@NonNull UserWork works);

    /**
     * 更新UserWork
     *
     * @param userWork UserWork对象
     */
    @Update
    public void update(@NonNull UserWork userWork);

    /**
     * 根据用户作品的状态，按照时间降序排列后获取用户作品
     *
     * @param userWorkState 用户作品状态
     * @return userWorkState对应的用户作品列表
     */
    @Query("select * from UserWork where isFinished = :userWorkState and isHide = 0 and isDelete = 0 order by paintTime desc")
    @NonNull
    public List<UserWork> getWorksByState(int userWorkState);

    /**
     * 根据用户作品的状态，按照时间降序排列后获取用户作品,限制最大输出条数
     *
     * @param userWorkState 用户作品状态
     * @param limit         最多能输出的数据量
     * @return userWorkState对应的用户作品列表
     */
    @Query("select * from UserWork where isFinished = :userWorkState and isHide = 0 and isDelete = 0 order by paintTime desc LIMIT :limit")
    @NonNull
    public List<UserWork> getWorksByStateWithLimit(int userWorkState, int limit);

    /**
     * Pages through visible works of every state, newest first. offset counts the rows skipped, so
     * with limit 20 an offset of 40 returns rows 41 to 60 of that order. Rows with equal paintTime
     * have no fixed order, so pages can overlap or skip rows between calls.
     */
    @Query("select * from UserWork where isHide = 0 and isDelete = 0 order by paintTime desc LIMIT :limit OFFSET :offset")
    public List<UserWork> findWorksLimit(int limit, int offset);

    /**
     * Uses the same filter as getWorksByState, so for a given state it equals the size of the list
     * that query returns.
     */
    @Query("select  COUNT(*) from UserWork where isFinished = :userWorkState and isHide = 0 and isDelete = 0")
    int countWorksByState(int userWorkState);


    /**
     * Fixes the state to 1 instead of taking it as a parameter, and counts visible works with this
     * svgFileName; the result is 0 when none match.
     */
    @Query("select COUNT(*) from UserWork where svgFileName = :svgName and isFinished = 1 and isHide = 0 and isDelete = 0")
    int countFinishedBySvgFileName(@NonNull String svgName);

    /**
     * 根据图片信息的id查询用户作品
     *
     * @param id 图片信息的id
     * @return 符合条件的用户作品
     */
    @Query("select * from UserWork where imgInfoId = :id")
    @Nullable
    public UserWork getByImgInfoId(long id);

    /**
     * 根据SVG名或者svg文件名
     *
     * @param name SVG文件名
     * @return 符合条件的用户作品
     */
    @Query("select * from UserWork where svgFileName = :name")
    @Nullable
    public UserWork getBySvgFileName(@NonNull String name);

    /**
     * 根据ImgInfoId或者svg文件名查询某一个指定的用户作品
     *
     * @param id   图片信息id
     * @param name svg文件名
     * @return 符合条件的用户作品
     */
    @Query("select * from UserWork where imgInfoId = :id or svgFileName = :name")
    @Nullable
    public UserWork getByImgInfoIdOrSvgFileName(long id, @NonNull String name);

    /**
     * 使用Flow来监听作品列表是否发生改变
     *
     * @param userWorkState 用户作品状态，已经完成或者是未完成
     * @return 符合条件的用户作品列表
     */
    @Query("select * from UserWork where isFinished = :userWorkState and isHide = 0 and isDelete = 0 order by paintTime desc")
    @NonNull
    public Flow<List<UserWork>> observeWorksByState(int userWorkState);
}
