/*
 * Gson type token used to parse the bundled template asset into ImgInfo objects.
 */
package com.obtetro.coloringbynumber.fragment.templateMainFragment;

import com.google.gson.reflect.TypeToken;
import com.obtetro.coloringbynumber.database.ImgInfo;

import java.util.List;

class ImgInfoListType extends TypeToken<List<ImgInfo>> {
}
