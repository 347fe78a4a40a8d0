/*
 * Room interface that stores business package rows in bulk; a row whose key already exists is
 * replaced instead of failing.
 */
package com.obtetro.coloringbynumber.dbroom.dao;

import androidx.annotation.NonNull;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;

import com.obtetro.coloringbynumber.bean.BeanBusinessPackageInfo;

import java.util.List;

@Dao
public interface BusinessPackageDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertPackages(@NonNull List<BeanBusinessPackageInfo> list);
}
