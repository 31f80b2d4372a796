/*
 * Wraps one callback and runs it when the observed lifecycle owner stops; its pause and destroy
 * handlers only call the default behaviour.
 */
package global.kinder

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

class AppLifecycleObserver(val onStop: () -> (Unit)) : DefaultLifecycleObserver{
    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
    }
    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
    }
    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
        // The callback runs after the default onStop.
        onStop.invoke()
    }
}
