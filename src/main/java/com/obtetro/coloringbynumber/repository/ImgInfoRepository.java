/*
 * Writes server image records into the local image database. A full update takes stored rows
 * matched by name and gives them the server's id and weight. Names not yet stored are marked
 * through ServerDataManager.updateIsNew, and both groups are then written in bulk. Otherwise each
 * record carries a handle code. Handle 1 inserts a new name or refreshes the stored weight. Handle
 * 2 refreshes timing, weight, URLs and, for unstarted pictures, the sale type. Handle 3 deletes
 * the row together with the user's saved work and its files. Handle 4 swaps the content URL and
 * clears the cached SVG and any saved work.
 */
package com.obtetro.coloringbynumber.repository;

import com.obtetro.coloringbynumber.database.GreenDaoUtils;
import com.obtetro.coloringbynumber.database.ImgInfo;
import com.obtetro.coloringbynumber.database.UserWork;
import com.obtetro.coloringbynumber.dbroom.OldDataBase;
import com.obtetro.coloringbynumber.tools.AppUtils;
import com.obtetro.coloringbynumber.tools.LogUtils2;

import java.io.File;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import androidx.annotation.Nullable;

public class ImgInfoRepository {

    public static void saveImgInfos(@Nullable List <ImgInfo> imgInfos, boolean allDataUpdate) {
        if (imgInfos == null) {
            return;
        }

        LogUtils2.logWithTag("", imgInfos.size());

        if (allDataUpdate) {
            //根据name判断
            //然后确认是否更新

            List <ImgInfo> oldDataList = GreenDaoUtils.queryAllTemplate();
            // The map is keyed by name. If two stored rows share a name, the later one in the
            // query result wins.
            Map <String, ImgInfo> oldDataNameMap = new HashMap <>();

            for (ImgInfo imgInfo : oldDataList) {
                oldDataNameMap.put(imgInfo.getName(), imgInfo);
            }

            List <ImgInfo> update = new LinkedList <>();
            List <ImgInfo> insert = new LinkedList <>();
            for (ImgInfo imgInfo : imgInfos) {
                ImgInfo contains = null;
                if (oldDataNameMap.containsKey(imgInfo.getName())) {
                    //更新
                    contains = oldDataNameMap.get(imgInfo.getName());
                }

                if (contains != null) {
                    // Only id, weight and type change on the stored row. Its other stored fields,
                    // such as paint progress, are written back as they were.
                    contains.setId(imgInfo.getId());

                    contains.setWeight(imgInfo.getWeight());
                    contains.setTypeId("type_0");

                    update.add(contains);
                } else {
                    // A name with no stored row is new to this device, so it is marked before
                    // insertion.
                    ServerDataManager.updateIsNew(imgInfo);
                    imgInfo.setTypeId("type_0");
                    insert.add(imgInfo);
                }
            }

            //批量更新和插入
            if (!update.isEmpty()) {
                OldDataBase.getINSTANCE().imgInfoDao().insertAllSync(update);
            }

            if (!insert.isEmpty()) {
                OldDataBase.getINSTANCE().imgInfoDao().insertAllSync(insert);
            }

        } else {
            for (ImgInfo imgInfo : imgInfos) {
                // Handle values other than 1 to 4 are ignored.
                switch (imgInfo.getHandle()) {
                    case 1: {
                        ImgInfo contains = null;
                        // The match is by name, not id.
                        contains = OldDataBase.getINSTANCE().imgInfoDao().findByName(imgInfo.getName());
                        if (contains != null) {
                            //更新的内容
                            contains.setWeight(imgInfo.getSequence());
                            // Unlike the full update and handle 2, handle 1 takes the weight from
                            // the server's sequence value.
                            contains.setTypeId("type_0");
                            OldDataBase.getINSTANCE().imgInfoDao().update(contains);
                        } else {
                            ServerDataManager.updateIsNew(imgInfo);
                            imgInfo.setTypeId("type_0");
                            OldDataBase.getINSTANCE().imgInfoDao().insert2(imgInfo);
                        }
                        break;
                    }

                    case 2: {
                        //更新
                        ImgInfo contains = OldDataBase.getINSTANCE().imgInfoDao().findByName(imgInfo.getName());
                        // A handle 2 record whose name is not stored is skipped; this path never
                        // inserts.
                        if (contains != null) {
                            contains.setActiveTime(imgInfo.getActiveTime());
                            contains.setWeight(imgInfo.getWeight());
                            contains.setContentUrl(imgInfo.getContentUrl());
                            contains.setThumbnailUrl(imgInfo.getThumbnailUrl());
                            // The sale type changes only while paint progress is exactly 0. A
                            // picture the user has started keeps the sale type it already had.
                            if (contains.getPaintProgress() == 0f) {
                                contains.setSaleType(imgInfo.getSaleType());
                            }
                            OldDataBase.getINSTANCE().imgInfoDao().update(contains);
                        }

                        break;
                    }

                    case 3:  //云端删除：按名称删除数据库记录和本地作品文件
                    {
                        //delete
                        ImgInfo delete = OldDataBase.getINSTANCE().imgInfoDao().findByName(imgInfo.getName());
                        if (delete != null) {
                            //删除
                            OldDataBase.getINSTANCE().imgInfoDao().delete(delete);
                            // The user's work is looked up by the deleted row's name. Its SVG file
                            // and the companion file with the paint suffix are removed from the
                            // app files directory before the work record is deleted.
                            UserWork userWork = GreenDaoUtils.queryUserWorkByName(delete.getName());
                            if (userWork != null) {
                                //删除
                                String parentDir = AppUtils.getContext().getFilesDir().getAbsolutePath();
                                File anim = new File(parentDir + "/" + userWork.getSvgFileName());
                                File fGrid = new File(parentDir + "/" + userWork.getSvgFileName() + "paint");
                                if (fGrid.exists()) {
                                    fGrid.delete();
                                }
                                if (anim.exists()) {
                                    anim.delete();
                                }
                                GreenDaoUtils.deleteUserWork(userWork);
                            }
                        }
                        break;
                    }
                    case 4:   //内容更新 清除缓存文件和数据文件
                    {
                        //更新
                        ImgInfo contains = OldDataBase.getINSTANCE().imgInfoDao().findByName(imgInfo.getName());
                        //查到该数据
                        if (contains != null) {
                            // Only the content URL and sale type are refreshed here; weight and
                            // timing keep their stored values.
                            contains.setContentUrl(imgInfo.getContentUrl());
                            contains.setSaleType(imgInfo.getSaleType());
                            OldDataBase.getINSTANCE().imgInfoDao().update(contains);

                            String md5Name = AppUtils.getSvgPath(contains.getName(), contains.getName().startsWith(""));
                            // The cached SVG file for this name is removed along with any saved
                            // work, so the old content is not kept on disk.
                            File file = new File(md5Name);
                            if (file.exists()) {
                                file.delete();
                            }


                            UserWork userWork = GreenDaoUtils.queryUserWorkByName(contains.getName());
                            //查到该数据
                            if (userWork != null) {
                                //删除本地的svg文件、涂色文件和数据库记录
                                String parentDir = AppUtils.getContext().getFilesDir().getAbsolutePath();
                                File anim = new File(parentDir + "/" + userWork.getSvgFileName());
                                File fGrid = new File(parentDir + "/" + userWork.getSvgFileName() + "paint");
                                if (fGrid.exists()) {
                                    fGrid.delete();
                                }
                                if (anim.exists()) {
                                    anim.delete();
                                }
                                GreenDaoUtils.deleteUserWork(userWork);
                            }
                        }
                    }
                }
            }
        }
    }
}
