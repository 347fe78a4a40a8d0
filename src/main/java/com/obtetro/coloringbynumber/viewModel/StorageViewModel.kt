/*
 * Checks whether the internal data partition has enough free space and publishes the answer
 * through isStorageAvailable. getStorageAvailable runs the StatFs check on the IO dispatcher and
 * posts the boolean. formatSize turns a byte count into a readable string with 1024-based units.
 */
package com.obtetro.coloringbynumber.viewModel

import android.os.Environment
import android.os.StatFs
import androidx.annotation.WorkerThread
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.base.module.tools.model_base.tools.PaintLogger
import com.obtetro.coloringbynumber.vm.BaseViewModel
import java.text.DecimalFormat
import kotlin.math.ln
import kotlin.math.pow
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class StorageViewModel : BaseViewModel() {

    companion object {
        /**
         * Thresholds in bytes: 100 MiB and 500 MiB.
         */
        private const val ADV_NEED_STORAGE = 100L * 1024L * 1024L
        private const val EDIT_NEED_STORAGE = 500L * 1024L * 1024L
    }

    val isStorageAvailable = MutableLiveData<Boolean>()

    private fun formatSize(size: Long): String {
        if (size <= 0) {
            return "0 B"
        }
        var updatedSize = size.toDouble()
        val units = arrayOf("B", "KB", "MB", "GB", "TB")
        // Counts 1024 steps in the size, capped at TB; 1536 bytes gives ln(1536)/ln(1024) ≈ 1.06,
        // so the unit is KB and 1536/1024 = 1.5 formats as "1.5 KB".
        var digitGroups = (ln(updatedSize) / ln(1024.0)).toInt()
        if (digitGroups >= units.size) {
            digitGroups = units.size - 1
        }
        updatedSize /= 1024.0.pow(digitGroups.toDouble())
        val df = DecimalFormat("#,##0.##")
        return df.format(updatedSize) + " " + units[digitGroups]
    }

    @WorkerThread
    private fun isEnoughInternalStorageAvailable( requiredSizeBytes : Long = EDIT_NEED_STORAGE): Boolean {
        val path = Environment.getDataDirectory()
        val stat = StatFs(path.path)
        val blockSize = stat.blockSizeLong
        val availableBlocks = stat.availableBlocksLong
        // Free space is available blocks times block size; 1,000,000 blocks of 4096 bytes is about
        // 3.8 GiB, which clears the 500 MiB default.
        val availableSizeBytes = availableBlocks * blockSize

        // Logs the shortfall and returns false; an equal amount counts as enough.
        return if (requiredSizeBytes > availableSizeBytes) {
            PaintLogger.info(TAG,"内部存储空间不足。可用空间: $availableSizeBytes B, 需要: $requiredSizeBytes B").let {
                false
            }
        } else {
            true
        }
    }


    fun getStorageAvailable(){
        viewModelScope.launch(Dispatchers.IO) {
            // Called with no argument, so the EDIT_NEED_STORAGE default of 500 MiB applies.
            val storageAvailable = isEnoughInternalStorageAvailable()
            isStorageAvailable.postValue(storageAvailable)
        }

    }

}
