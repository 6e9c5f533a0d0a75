package app.network.json

import com.google.gson.Gson
import okhttp3.RequestBody
import okio.Buffer
import org.junit.Assert.assertEquals
import org.junit.Test

class JsonRequestBodyConverterTest {
    data class Message(val text: String, val count: Int)

    @Test
    fun convertsToUtf8JsonBody() {
        val gson = Gson()
        @Suppress("UNCHECKED_CAST")
        val adapter = gson.getAdapter(Message::class.java) as com.google.gson.TypeAdapter<Any>
        val body = JsonRequestBodyConverter(gson, adapter).convert(Message("héllo ✓", 2)) as RequestBody
        val sink = Buffer()
        body.writeTo(sink)
        assertEquals("application/json; charset=UTF-8", body.contentType().toString())
        assertEquals("{\"text\":\"héllo ✓\",\"count\":2}", sink.readUtf8())
    }
}
