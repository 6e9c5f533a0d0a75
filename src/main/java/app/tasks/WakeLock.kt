package app.tasks

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.os.PowerManager

/** Reference-counted wake lock; each acquire force-releases the lock if it is still held after its timeout. */
class WakeLock(context: Context, levelAndFlags: Int, val tag: String) {
    val lock = Any()
    var refCount = 0
    private val handler = Handler(Looper.getMainLooper())
    private val wakeLock = (context.getSystemService(Context.POWER_SERVICE) as PowerManager)
        .newWakeLock(levelAndFlags, tag).apply { setReferenceCounted(false) }

    fun acquire(timeoutMillis: Long) {
        synchronized(lock) {
            if (refCount++ == 0) wakeLock.acquire()
        }
        handler.postDelayed(DispatchTask(this, 0), timeoutMillis)
    }

    fun release() {
        synchronized(lock) {
            if (refCount > 0 && --refCount == 0) wakeLock.release()
        }
    }

    fun isHeld(): Boolean = synchronized(lock) { wakeLock.isHeld }

    /** Drops the pending timeouts, so they cannot cut short a later acquire once the lock is force-released. */
    fun cleanUp() {
        handler.removeCallbacksAndMessages(null)
    }
}
