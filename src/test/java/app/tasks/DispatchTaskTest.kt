package app.tasks

import androidx.lifecycle.F_2
import com.google.firebase.messaging.s_2
import concurrent.TaskRunner
import engine.*
import extraction.LoadCallback
import extractor.Extractor
import googleapi.*
import io.socket.engineio.parser.Packet
import io.socket.thread.EventThread
import java.lang.ref.ReferenceQueue
import java.util.concurrent.*
import java.util.concurrent.TimeUnit.*
import java.util.logging.Level
import media.MediaPeriod
import org.junit.Assert.*
import org.junit.Test
import refs.TrackedRef
import session.SessionRef
import socketio.*
import transports.*

class DispatchTaskTest {
    private fun flush() {
        val idle = CountDownLatch(1)
        EventThread.nextTick { idle.countDown() }
        assertTrue(idle.await(5, SECONDS))
    }

    @Test
    fun mediaPeriodReleasesSessionsOnceAndTheExtractor() {
        val calls = mutableListOf<String>()
        val queues = Array<MediaPeriod.SampleQueue>(2) { i ->
            object : MediaPeriod.SampleQueue() { override fun reset(r: Boolean) { calls += "reset$i $r" } }
        }
        queues[0].apply { session = MediaPeriod.Session { calls += "session $it" }; eventDispatcher = "d"; upstreamFormat = "f" }
        queues[1].upstreamFormat = "g"
        val period = MediaPeriod(*queues)
        period.extractorHolder.apply { extractor = Extractor { calls += "extractor" }; input = "in" }
        DispatchTask(period, 2).run()
        DispatchTask(period, 2).run()
        assertEquals(listOf("reset0 true", "session d", "reset1 true", "extractor", "reset0 true", "reset1 true"), calls)
        assertNull(queues[0].session)
        assertNull(queues[0].upstreamFormat)
        assertEquals("g", queues[1].upstreamFormat)
        assertNull(period.extractorHolder.extractor)
        assertNull(period.extractorHolder.input)
    }

    @Test
    fun taskRunnerRunsInOrderAndRethrowsAfterStartingAReplacement() {
        TaskRunner.logger.level = Level.FINE
        val ran = CopyOnWriteArrayList<String>()
        val boom = IllegalStateException()
        val tasks = listOf("a", "b", "c", "d").map { name ->
            TaskRunner.Task("q") { ran += name; if (name == "c") throw boom }
        }
        val executor = ThreadPoolExecutor(1, 1, 0, SECONDS, LinkedBlockingQueue())
        val runner = TaskRunner(executor, tasks)
        assertSame(boom, assertThrows(IllegalStateException::class.java) { DispatchTask(runner, 3).run() })
        executor.shutdown()
        assertTrue(executor.awaitTermination(5, SECONDS))
        assertEquals(listOf("a", "b", "c", "d"), ran)
    }

    @Test
    fun apiConnectionResumesAndDisconnects() {
        var resumed = false
        var reason = ""
        val connection = object : ApiConnection(Client { reason = it }) { override fun resume() { resumed = true } }
        DispatchTask(connection, 15).run()
        F_2(connection, 16).run()
        assertTrue(resumed)
        assertTrue(reason.endsWith(" disconnecting because it was signed out."))
        assertThrows(NullPointerException::class.java) { DispatchTask(ApiManager(), LoadCallback()).run() }
    }

    @Test
    fun reconnectRepeatsUntilAListenerSkipsIt() {
        val manager = Manager()
        val attempts = CopyOnWriteArrayList<Any>()
        val stopped = CountDownLatch(1)
        manager.on("reconnect_attempt") { args ->
            attempts += args[0]
            if (args[0] == 3) { manager.skipReconnect = true; stopped.countDown() }
        }
        DispatchTask(ManagerTask(manager), 19).run()
        assertTrue(stopped.await(5, SECONDS))
        flush()
        assertEquals(listOf(0, 1, 2, 3), attempts)
        assertEquals(3, manager.backoff.attempts)
    }

    @Test
    fun socketKinds() {
        val events = CopyOnWriteArrayList<String>()
        val socket = EngineSocket().apply { upgrading = true }
        val polling = PollingTransport()
        val next = SocketTransport()
        socket.on("close") { events += "close ${it[0]}" }
        socket.on("upgrade") { events += "upgrade" }
        socket.on("flush") { events += "flush" }
        next.on("send") { events += "send ${(it[0] as Packet<*>).type}" }
        for (t in listOf(polling, next)) {
            t.on("drain") { events += "drain ${t.writable}" }
            t.on("close") { events += "transport close ${t.readyState}" }
        }
        val probe = UpgradeProbe(socket, next) { events += "cleanup" }
        probe.failed[0] = true
        EventThread.exec(F_2(probe, 22))
        flush()
        assertEquals(listOf<String>(), events)
        probe.failed[0] = false
        EventThread.exec(F_2(probe, 22))
        flush()
        assertEquals(listOf("cleanup", "send upgrade", "upgrade", "flush"), events)
        assertSame(next, socket.transport)
        assertNull(probe.transport[0])
        assertFalse(socket.upgrading)

        events.clear()
        DispatchTask(polling, 23).run()
        DispatchTask(SessionRef(next), 25).run()
        DispatchTask(SocketTask(socket), 21).run()
        DispatchTask(SocketTask(socket), 21).run()
        DispatchTask(next, 99).run()
        flush()
        assertEquals(listOf("drain true", "transport close 3", "close ping timeout", "drain true"), events)
    }

    @Test
    fun reaperHandsOnCollectedReferences() {
        val queue = ReferenceQueue<Any>()
        val collected = CountDownLatch(1)
        val ref = TrackedRef(Any(), queue, collected::countDown)
        val reaper = Thread(DispatchTask(s_2(null).apply { d = queue }, 20)).apply { isDaemon = true }
        reaper.start()
        var tries = 0
        while (!collected.await(100, MILLISECONDS) && tries++ < 50) System.gc()
        assertEquals(0L, collected.count)
        assertNull(ref.get())
        reaper.interrupt()
        reaper.join(2000)
        assertFalse(reaper.isAlive)
    }
}
