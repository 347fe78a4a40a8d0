/*
 * Turns a plain function into a LiveData Observer that hands each new value straight to that
 * function. Equality and hash code depend only on the wrapped function, so two wrappers around the
 * same function count as the same observer.
 */
package com.obtetro.coloringbynumber.widget.activity

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/**
 * Observer that forwards changes to a function and compares equal by that function.
 */
internal class FunctionDelegateObserver(private val function: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {
    override fun onChanged(o: Any?) {
        function.invoke(o)
    }

    override fun equals(other: Any?): Boolean {
        // Only other function-backed observers can match; an Observer without a function delegate
        // is never equal to this one.
        if (other is Observer<*> && other is FunctionAdapter) {
            return getFunctionDelegate() == other.getFunctionDelegate()
        }
        return false
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }

    override fun getFunctionDelegate(): Function<*> {
        return function
    }
}
