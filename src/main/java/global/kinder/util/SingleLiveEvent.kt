/*
 * MutableLiveData that hands each set value to observers at most once. setValue raises a pending
 * flag, and each wrapped observer must win compareAndSet(true, false) before it forwards the
 * value. With several observers, only the first one to run gets it, and one that attaches later
 * gets nothing until the next value is set.
 */
package global.kinder.util

import androidx.annotation.MainThread
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

import java.util.concurrent.atomic.AtomicBoolean

class SingleLiveEvent<T> : MutableLiveData<T>() {

    companion object {
        private const val TAG = "SingleLiveEvent"
    }

    private val pending = AtomicBoolean(false)

    @MainThread
    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        // Observe the internal MutableLiveData
        super.observe(owner, { t ->
            if (pending.compareAndSet(true, false)) {
                observer.onChanged(t)
            }
        })
    }

    @MainThread
    override fun setValue(value: T?) {
        // The flag is raised before super.setValue, which sends the value to active observers
        // right away, and they check the flag.
        pending.set(true)
        super.setValue(value)
    }

    /** Emits a null value to observers. */
    @MainThread
    fun call() {
        value = null
    }
}
