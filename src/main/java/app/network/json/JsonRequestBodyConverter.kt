/*
 * Serializes any value to JSON through the given Gson TypeAdapter and wraps the resulting UTF-8
 * bytes as an OkHttp request body for Retrofit.
 */
package app.network.json

import retrofit2.Converter

import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody

import okio.Buffer

import com.google.gson.Gson
import com.google.gson.TypeAdapter

import java.io.OutputStreamWriter
import java.nio.charset.StandardCharsets

class JsonRequestBodyConverter(val gson: Gson, val adapter: TypeAdapter<Any>) : Converter<Any?, Any> {
    override fun convert(value: Any?): Any {
        val buffer = Buffer()
        val writer = OutputStreamWriter(buffer.outputStream(), StandardCharsets.UTF_8)
        val jsonWriter = gson.newJsonWriter(writer)
        adapter.write(jsonWriter, value)
        // Closing the JsonWriter also closes and flushes the OutputStreamWriter, so every
        // character reaches the buffer before its bytes are read out as the body.
        jsonWriter.close()
        return buffer.readByteString(buffer.size).toRequestBody(MEDIA_TYPE)
    }

    companion object {
        @JvmField
        val MEDIA_TYPE: MediaType = "application/json; charset=UTF-8".toMediaType()
    }
}
