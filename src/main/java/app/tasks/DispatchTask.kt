/*
 * Packs many unrelated callbacks into one Runnable: the kind fixed at construction picks a branch
 * in run(), and that branch casts target to the type it expects, so a mismatched pair fails with
 * ClassCastException. Several branches chain tasks: the fallback branch posts a kind 26 task
 * wrapping this one, which later reaches back for its target, and kind 24 runs a wrapped
 * DispatchTask. Kinds 3 and 9 keep themselves going, by looping over queued tasks or by reposting
 * on each animation frame.
 */
package app.tasks

import dispatch.PendingRunnable

import tasks.CancelListener
import tasks.CancelListenerTask
import tasks.CompletionSource

import media.MediaPeriod

import extractor.Extractor

import extraction.LoadCallback

import concurrent.TaskRunner

import state.StateMachine

import android.content.Context
import android.os.SystemClock
import android.util.Log
import android.view.MotionEvent
import android.view.Window
import android.view.animation.AnimationUtils
import android.view.inputmethod.InputMethodManager
import android.widget.TextView

import androidx.appcompat.app.O_2
import androidx.appcompat.widget.SearchView.SearchAutoComplete
import androidx.appcompat.widget.Toolbar
import androidx.appcompat.widget.u0_2
import androidx.lifecycle.F_2

import com.google.android.material.textfield.TextInputLayout
import com.google.firebase.messaging.s_2

import im.crisp.client.internal.z.Pager

import googleapi.ApiConnection
import googleapi.ApiManager

import java.io.IOException
import java.lang.ref.ReferenceQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.logging.Level

import menu.PanelMenu

import session.SessionRef

import engine.EngineSocket
import engine.SocketTask
import engine.TaskHolder
import engine.Transport
import engine.UpgradeProbe

import io.socket.engineio.parser.Packet

import socketio.Manager
import socketio.ManagerTask

import io.socket.thread.EventThread

import transports.PollingTransport
import transports.SocketTransport

import refs.TrackedRef

import textview.TextViewHolder

/** Runs one of several small actions on [target], chosen by [kind]. */
class DispatchTask(@JvmField val target: Any?, @JvmField val kind: Int): Runnable {

    constructor(apiManager: ApiManager, callback: LoadCallback) : this(callback, 17)

    override fun run() {
        when(kind) {
            0 -> {
                // The forced release runs only if the lock is still held, all under wakeLock.lock,
                // so it cannot interleave with other code synchronized on that object.
                val wakeLock = target as WakeLock
                synchronized(wakeLock.lock) {
                    if (wakeLock.isHeld()) {
                        Log.e("WakeLock", "${wakeLock.tag} ** IS FORCE-RELEASED ON TIMEOUT **")
                        wakeLock.cleanUp()
                        // If cleanUp() left the lock held, the count is overwritten to 1, so the
                        // single release() below starts from one acquisition whatever count had
                        // built up.
                        if (wakeLock.isHeld()) {
                            wakeLock.refCount = 1
                            wakeLock.release()
                        }
                    }
                }
            }
            1 -> {
                val task = target as CancelListenerTask
                // The listener is invoked while holding task.lock, so it never runs concurrently
                // with other code synchronized on that lock.
                synchronized(task.lock) {
                    (task.listener as CancelListener).onCanceled()
                }
            }
            2 -> {
                val period = target as MediaPeriod
                // Each queue is reset, and its session is released and dropped together with
                // upstreamFormat; a queue whose session is already null is only reset, so a second
                // run releases nothing twice.
                for (sampleQueue in period.sampleQueues) {
                    sampleQueue.reset(true)
                    val session = sampleQueue.session
                    if (session != null) {
                        session.release(sampleQueue.eventDispatcher)
                        sampleQueue.session = null
                        sampleQueue.upstreamFormat = null
                    }
                }
                val holder = period.extractorHolder
                val extractor = holder.extractor as Extractor?
                if (extractor != null) {
                    extractor.release()
                    holder.extractor = null
                }
                holder.input = null
            }
            3 -> {
                // Worker loop: takes tasks one at a time until awaitTaskToRun(), called while
                // synchronized on the runner, returns null, which ends run().
                while (true) {
                    val scheduler = target as TaskRunner
                    val currentTask = synchronized(scheduler) {
                        scheduler.awaitTaskToRun()
                    } ?: return
                    val queue = currentTask.queue!!
                    val isLoggable = TaskRunner.logger.isLoggable(Level.FINE)
                    // startNanos is -1 when FINE logging is off; it is read only inside isLoggable
                    // branches, so that value never reaches a timing.
                    val startNanos: Long
                    if (isLoggable) {
                        startNanos = System.nanoTime()
                        com.bumptech.glide.d_2.b(currentTask, queue, "starting")
                    } else {
                        startNanos = -1L
                    }
                    try {
                        TaskRunner.runTask(scheduler, currentTask)
                    } catch (th: Throwable) {
                        // On failure this runnable is handed to the runner's executor so remaining
                        // tasks keep a worker, then th is rethrown; the inner catch receives it,
                        // or an error from execute, logs the time spent and propagates it.
                        try {
                            (scheduler.backend.executor as ThreadPoolExecutor).execute(this)
                            throw th
                        } catch (failure: Throwable) {
                            if (isLoggable) {
                                com.bumptech.glide.d_2.b(
                                    currentTask,
                                    queue,
                                    "failed a run in " + com.bumptech.glide.d_2.d(System.nanoTime() - startNanos)
                                )
                            }
                            throw failure
                        }
                    }
                    // Elapsed time is nanoTime minus startNanos; a task started at 1,000,000 and
                    // finished at 3,500,000 logs 2,500,000 ns.
                    if (isLoggable) {
                        val elapsedNanos = System.nanoTime() - startNanos
                        com.bumptech.glide.d_2.b(
                            currentTask,
                            queue,
                            "finished run in " + com.bumptech.glide.d_2.d(elapsedNanos)
                        )
                    }
                }
            }
            4 -> {
                (target as StateMachine).setState(0)
            }
            5 -> {
                val delegate = target as O_2
                val callback = delegate.b
                val menu = delegate.v()
                val menuBuilder = menu as? PanelMenu
                // Dispatching is paused while the menu is cleared and rebuilt, and restarted in
                // finally so it resumes even if a callback throws.
                menuBuilder?.stopDispatching()
                try {
                    menu.clear()
                    // onPreparePanel is called only when onCreatePanelMenu returns true; if either
                    // returns false the menu is cleared again so no half-built items remain.
                    if (!callback.onCreatePanelMenu(Window.FEATURE_OPTIONS_PANEL, menu) ||
                        !callback.onPreparePanel(Window.FEATURE_OPTIONS_PANEL, null, menu)) {
                        menu.clear()
                    }
                } finally {
                    menuBuilder?.startDispatching()
                }
            }
            6 -> {
                val listView = target as u0_2
                listView.l = null
                listView.drawableStateChanged()
            }
            7 -> {
                val searchText = target as SearchAutoComplete
                // The soft keyboard is requested only while f is set, and f is cleared right
                // after, so one setting of f shows it at most once.
                if (searchText.f) {
                    val imm = searchText.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.showSoftInput(searchText, 0)
                    searchText.f = false
                }
            }
            8 -> {
                (target as Toolbar).u()
            }
            9 -> {
                val autoScroll = target as androidx.core.widget.c_2
                val view = autoScroll.c
                val scroller = autoScroll.a
                if (autoScroll.o) {
                    // First frame after a start: m is cleared, the scroller's e and f are both set
                    // to now, g to -1 and h to 0.5.
                    if (autoScroll.m) {
                        autoScroll.m = false
                        val animStartTime = AnimationUtils.currentAnimationTimeMillis()
                        scroller.e = animStartTime
                        scroller.g = -1L
                        scroller.f = animStartTime
                        scroller.h = 0.5F
                    }
                    // Scrolling stops once g is positive and now is past g + i, for example g 1000
                    // and i 500 stop it after 1500 ms, or when e() returns false.
                    if (scroller.g > 0L && AnimationUtils.currentAnimationTimeMillis() > scroller.g + scroller.i || !autoScroll.e()) {
                        autoScroll.o = false
                    } else {
                        if (autoScroll.n) {
                            autoScroll.n = false
                            val now = SystemClock.uptimeMillis()
                            // ACTION_CANCEL is sent once so the list drops any touch in progress
                            // before scrolling starts.
                            val cancel = MotionEvent.obtain(now, now, MotionEvent.ACTION_CANCEL, 0F, 0F, 0)
                            view.onTouchEvent(cancel)
                            cancel.recycle()
                        }
                        // deltaTime below is measured from f, so a zero f is rejected rather than
                        // producing a step spanning the whole animation clock.
                        if (scroller.f == 0L) {
                            throw RuntimeException("Cannot compute scroll delta before calling start()")
                        }
                        val calcTime = AnimationUtils.currentAnimationTimeMillis()
                        val t = scroller.a(calcTime)
                        // f advances to now after the delta is taken, so each frame scrolls only
                        // for its own interval.
                        val deltaTime = calcTime - scroller.f
                        scroller.f = calcTime
                        // The factor 4t - 4t² peaks at 1 when t is 0.5; for example 16 ms at t 0.5
                        // with scroller.d of 2 scrolls 32 pixels.
                        val dy = (deltaTime * (t * 4.0F + -4.0F * t * t) * scroller.d).toInt()
                        autoScroll.q.scrollListBy(dy)
                        // Reposting on the next animation frame keeps scrolling until the stop
                        // condition above clears o.
                        view.postOnAnimation(this)
                    }
                }
            }
            10 -> {
                val pager = target as Pager
                pager.setScrollState(0)
                pager.populate()
            }
            11 -> {
                val requestManager = target as com.bumptech.glide.m_2
                requestManager.c.j(requestManager)
            }
            12 -> {
                val layout = target as TextInputLayout
                val endIcon = layout.c.g
                // After the simulated click, jumpDrawablesToCurrentState() makes the icon's
                // drawables show their current state at once instead of animating to it.
                endIcon.performClick()
                endIcon.jumpDrawablesToCurrentState()
            }
            13 -> {
                val e = IOException("TIMEOUT")
                // The warning is logged only when trySetException reports it took effect, so a
                // result that was already set is left alone and nothing is logged.
                if ((target as CompletionSource).trySetException(e)) {
                    Log.w("Rpc", "No response")
                }
            }
            14 -> {
                val view = (target as TextViewHolder).view as TextView
                // Assigning the text to itself calls setText again with the same content, making
                // the TextView process it anew; kind 18 does the same on a plain TextView.
                view.text = view.text
            }
            15 -> {
                (target as ApiConnection).resume()
            }
            16 -> {
                val holder = target as F_2
                val client = (holder.b as ApiConnection).client
                // The reason names the client's runtime class, e.g. a client of class a.b.Foo
                // sends "a.b.Foo disconnecting because it was signed out."
                client.disconnect(client.javaClass.name + " disconnecting because it was signed out.")
            }
            17 -> {
                throw NullPointerException()
            }
            18 -> {
                val view = target as TextView
                view.text = view.text
            }
            19 -> {
                val manager = (target as ManagerTask).manager as Manager
                if (!manager.skipReconnect) {
                    Manager.logger.fine("attempting reconnect")
                    manager.emit("reconnect_attempt", manager.backoff.attempts)
                    // skipReconnect is checked again because reconnect_attempt listeners run
                    // during emit and may set it; only then is this task, wrapped with kind 24,
                    // queued as a kind 20 PendingRunnable on the EventThread.
                    if (!manager.skipReconnect) {
                        val holder = F_2(this, 24)
                        EventThread.exec(PendingRunnable(20, manager, holder, false))
                    }
                }
            }
            20 -> {
                val tracker = target as s_2
                // Blocks on the reference queue, handing each collected TrackedRef to tracker.g;
                // an interrupt re-sets the flag and ends the reaper.
                while (true) {
                    try {
                        while (true) {
                            tracker.g((tracker.d as ReferenceQueue<*>).remove() as TrackedRef)
                        }
                    } catch (e: InterruptedException) {
                        Thread.currentThread().interrupt()
                        return
                    }
                }
            }
            21 -> {
                val socket = (target as SocketTask).socket
                // The ping-timeout close is skipped when readyState already equals 4.
                if (socket.readyState != 4) {
                    socket.onClose("ping timeout", null)
                }
            }
            22 -> {
                val probe = (target as TaskHolder).task as UpgradeProbe
                // The upgrade proceeds only if the probe has not failed and readyState is not 4;
                // probe fields are one-element arrays, so [0] reads the value shared with other
                // holders of those arrays.
                if (!probe.failed[0] && 4 != probe.socket.readyState) {
                    EngineSocket.logger.fine("changing transport and sending upgrade packet")
                    // Cleanup runs before the transport is swapped, then the upgrade packet goes
                    // out through the new transport on the EventThread as a kind 25
                    // PendingRunnable; the upgrade event is emitted before transport[0] is nulled
                    // because it passes that slot.
                    probe.cleanup[0].run()
                    EngineSocket.setTransport(probe.socket, probe.transport[0])
                    val packets = arrayOf(Packet("upgrade", null))
                    val transport: Transport = probe.transport[0]
                    EventThread.exec(PendingRunnable(25, transport, packets, false))
                    probe.socket.emit("upgrade", probe.transport[0])
                    probe.transport[0] = null
                    val socket = probe.socket
                    // upgrading is cleared before flush(), so flush runs with the socket no longer
                    // marked as upgrading.
                    socket.upgrading = false
                    socket.flush()
                }
            }
            23 -> {
                val transport = target as PollingTransport
                // Writable is set before drain is emitted, so drain listeners already see the
                // transport as writable; kind 26 does the same for socket transports.
                transport.writable = true
                transport.emit("drain")
            }
            // Unwraps the DispatchTask held by the TaskHolder and runs it on the current thread.
            24 -> {
                ((target as TaskHolder).task as DispatchTask).run()
            }
            25 -> {
                val transport = (target as SessionRef).owner as SocketTransport
                // readyState becomes 3 before close is emitted, so close listeners see the new
                // state.
                transport.readyState = 3
                transport.emit("close")
            }
            26 -> {
                // Here target is the DispatchTask that posted this one from the fallback branch,
                // and its own target must be a SocketTransport.
                val transport = (target as DispatchTask).target as SocketTransport
                transport.writable = true
                transport.emit("drain")
            }
            else -> {
                // Any unlisted kind defers the drain to the next EventThread tick by posting a
                // kind 26 task that wraps this one, so this task's target must be a
                // SocketTransport.
                EventThread.nextTick(DispatchTask(this, 26))
            }
        }
    }
}
