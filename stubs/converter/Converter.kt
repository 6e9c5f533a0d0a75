// Stand-in: hands on to retrofit2's converter and okhttp's request body.
package converter

import okhttp3.MediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okio.ByteString

typealias Converter<F, T> = retrofit2.Converter<F, T>

fun ContentBody(type: MediaType, bytes: ByteString): RequestBody = bytes.toRequestBody(type)
