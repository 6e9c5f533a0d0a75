// Stand-in: hands on to okio's buffer output stream.
package stream

import bytes.Buffer
import java.io.OutputStream

fun BufferOutputStream(buffer: Buffer): OutputStream = buffer.outputStream()
