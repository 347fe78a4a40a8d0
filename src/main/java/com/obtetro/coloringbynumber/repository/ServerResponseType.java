/*
 * Captures the generic BaseResponse<ServerBean> type so Gson can parse the bundled asset.
 */
package com.obtetro.coloringbynumber.repository;

import com.google.gson.reflect.TypeToken;
import com.obtetro.coloringbynumber.database.BaseResponse;
import com.obtetro.coloringbynumber.database.ServerBean;

class ServerResponseType extends TypeToken<BaseResponse<ServerBean>> {
}
