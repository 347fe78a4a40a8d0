/*
 * Stores server languages through GreenDaoUtils. A null list is skipped. A full update inserts the
 * whole list in a single call. An incremental update reads each item's handle: it inserts for 1 or
 * 2, deletes for 3, and ignores any other code.
 */
package com.obtetro.coloringbynumber.repository;

import com.obtetro.coloringbynumber.database.GreenDaoUtils;
import com.obtetro.coloringbynumber.database.ServerLanguage;
import com.obtetro.coloringbynumber.tools.LogUtils2;

import java.util.List;

import androidx.annotation.Nullable;

public class ServerLanguageRepository {

    public static void saveLanguages(@Nullable List <ServerLanguage> serverLanguages,
                                      boolean allDataUpdate) {
        if (serverLanguages == null) {
            return;
        }

        LogUtils2.logWithTag("", serverLanguages.size());

        if (allDataUpdate) {
            GreenDaoUtils.insertLanguage(serverLanguages.toArray(new ServerLanguage[]{}));
        } else {
            for (ServerLanguage serverLanguage : serverLanguages) {
                switch (serverLanguage.getHandle()) {
                    case 1:
                    // Handles 1 and 2 share the insert path, so an update is written as an insert
                    // of the whole object.
                    case 2:
                        //add
                        GreenDaoUtils.insertLanguage(serverLanguage);
                        break;

                    case 3:
                        //delete
                        GreenDaoUtils.deleteLanguage(serverLanguage);
                    // Case 3 falls into an empty default, so the missing break changes nothing.
                    default:
                }
            }
        }
    }
}
