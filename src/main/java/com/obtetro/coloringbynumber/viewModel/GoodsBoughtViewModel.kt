/*
 * Reads and updates purchased item records in the user database on the IO dispatcher.
 * queryGoodsBought posts the record for a goods id and link info as a pair with that id, so an
 * observer can tell which query a result answers. updateReduceHintGoodsBought takes one from the
 * hint item's count and writes the record back. Both wrap their database work in runCatching, so
 * an exception ends the block without crashing the coroutine.
 */
package com.obtetro.coloringbynumber.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.base.module.tools.model_base.tools.PaintLogger
import com.obtetro.coloringbynumber.vm.BaseViewModel
import com.obtetro.coloringbynumber.bean.GoodsBoughtBean
import com.obtetro.coloringbynumber.dbroom.DBUserPaintManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class GoodsBoughtViewModel : BaseViewModel() {

    val goodsBoughtObserver = MutableLiveData<Pair<String , GoodsBoughtBean>>()

    fun queryGoodsBought(goodsId : String , goodsLinkInfo : String) {
        viewModelScope.launch (Dispatchers.IO)  {
            runCatching {
                // 查询数据库操作
                val goodsBoughtDao = DBUserPaintManager.instance.goodsBoughtDao()
                val goodsBoughtBean = goodsBoughtDao.queryGoodsBoughtByGoodsAndLinkInfo(goodsId, goodsLinkInfo, "0")
                // A missing row becomes a default bean that carries only the id, so the observer
                // never receives null.
                Pair(goodsId , goodsBoughtBean ?: GoodsBoughtBean(goodsId = goodsId))
            }.onSuccess {
                goodsBoughtObserver.postValue(it) // 直接传递Pair
            }.onFailure { e ->
                PaintLogger.info(TAG, "$goodsId = ${e.message}")
            }
        }
    }

    fun updateReduceHintGoodsBought(){
        viewModelScope.launch (Dispatchers.IO) {
            kotlin.runCatching {
                var isReduced = false
                val goodsBoughtDao = DBUserPaintManager.instance.goodsBoughtDao()
                val goodsBoughtByHint = goodsBoughtDao.queryGoodsBoughtByGoodsAndLinkInfo(
                    "com.paint.ly.colorbynumber.hint",
                    "com.paint.ly.colorbynumber.hint",
                    "0"
                )
                // The count only drops while it is above zero, so this path never makes it
                // negative: goodsNum 1 becomes 0 and is written back, while 0 leaves the row
                // untouched and the block yields false.
                if (goodsBoughtByHint != null && goodsBoughtByHint.goodsNum > 0) {
                    goodsBoughtByHint.goodsNum--
                    isReduced = true
                    goodsBoughtDao.insertGoodsBought(goodsBoughtByHint)
                }
                // The block's result, logged on success: true only when a hint was used up.
                isReduced
            }.onSuccess {
                PaintLogger.debug(TAG,"updateReduceHintGoodsBought $it")
            }
        }
    }
}
