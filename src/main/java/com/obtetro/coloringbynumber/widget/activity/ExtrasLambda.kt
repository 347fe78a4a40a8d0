package com.obtetro.coloringbynumber.widget.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.internal.Lambda

/**
 * Supplies creation extras from the producer, falling back to the activity's defaults.
 */
class ExtrasLambda(private val extrasProducer: (() -> CreationExtras)?,
                   private val activity: ComponentActivity
) : Lambda<CreationExtras>(0), () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // The activity defaults are used only when no producer is given; a given producer's result
        // is always used.
        return extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
    }
}
