/*
 * Stores server relations through GreenDaoUtils. A null list is skipped. A full update inserts the
 * whole list in one call. An incremental update reads each item's handle: it inserts for 1 or 2,
 * deletes for 3, and ignores other codes.
 */
package com.obtetro.coloringbynumber.repository;

import com.obtetro.coloringbynumber.database.GreenDaoUtils;
import com.obtetro.coloringbynumber.database.ServerRelation;
import com.obtetro.coloringbynumber.tools.LogUtils2;

import java.util.List;

import androidx.annotation.Nullable;

public class ServerRelationRepository {

    public static void saveRelations(@Nullable List <ServerRelation> relations,
                                     boolean allDataUpdate) {
        if (relations == null) {
            return;
        }

        LogUtils2.logWithTag("", relations.size());

        if (allDataUpdate) {
            GreenDaoUtils.insertRelation(relations.toArray(new ServerRelation[]{}));
        } else {
            for (ServerRelation serverRelation : relations) {
                switch (serverRelation.getHandle()) {
                    case 1:
                    // Handles 1 and 2 share the insert path, so an update is written as an insert
                    // of the whole object.
                    case 2:
                        //add
                        GreenDaoUtils.insertRelation(serverRelation);
                        break;

                    case 3:
                        //delete
                        GreenDaoUtils.deleteRelation(serverRelation);
                    // Case 3 falls into an empty default, so the missing break changes nothing.
                    default:
                }
            }
        }
    }
}
