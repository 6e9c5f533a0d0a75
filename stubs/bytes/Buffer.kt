// Stand-in: hands on to okio's buffer.
package bytes

typealias Buffer = okio.Buffer
