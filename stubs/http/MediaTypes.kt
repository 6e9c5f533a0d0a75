// Stand-in: hands on to okhttp's media type.
package http

import okhttp3.MediaType.Companion.toMediaType

typealias MediaType = okhttp3.MediaType

object MediaTypes {
    fun get(value: String): MediaType = value.toMediaType()
}
