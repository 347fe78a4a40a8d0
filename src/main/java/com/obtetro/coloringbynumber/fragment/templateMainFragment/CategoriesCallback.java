/*
 * Receives the category pair from MainModel.loadCategories on the main thread: stored server
 * categories first, then the BeanCategoryInfo list.
 */
package com.obtetro.coloringbynumber.fragment.templateMainFragment;

import android.util.Pair;

import com.obtetro.coloringbynumber.bean.BeanCategoryInfo;
import com.obtetro.coloringbynumber.database.ServerCategory;

import java.util.List;

public interface CategoriesCallback {

    void onCategoriesLoaded(Pair<List<ServerCategory>, List<BeanCategoryInfo>> categories);
}
