package app.network.json

import converter.ContentBody
import converter.Converter

import http.MediaType
import http.MediaTypes

import stream.BufferOutputStream

import bytes.Buffer

import com.google.gson.Gson
import com.google.gson.TypeAdapter

import java.io.OutputStreamWriter
import java.nio.charset.StandardCharsets

/**
 * Serializes any value to a UTF-8 JSON request body through the supplied Gson adapter.
 */
class JsonRequestBodyConverter(val gson: Gson, val adapter: TypeAdapter<Any>) : Converter<Any?, Any> {
    override fun convert(value: Any?): Any {
        val buffer = Buffer()
        val writer = OutputStreamWriter(BufferOutputStream(buffer), StandardCharsets.UTF_8)
        val jsonWriter = gson.newJsonWriter(writer)
        adapter.write(jsonWriter, value)
        // Closing flushes the writer chain into the buffer; reading the buffer before this could
        // miss bytes still held by the writers.
        jsonWriter.close()
        // Drains every buffered byte, so the returned body holds the whole serialized value.
        return ContentBody(MEDIA_TYPE, buffer.readByteString(buffer.size))
    }

    companion object {
        @JvmField
        val MEDIA_TYPE: MediaType = MediaTypes.get("application/json; charset=UTF-8")
    }
}
