/*
 * Wraps a downstream flow collector and converts each emitted value before passing it on. With
 * kind 0 the value is cast to Decoder and decoded, and with any other kind it is cast to Encoder
 * and encoded, both using the same charset, converter and channel. A value of the wrong type for
 * the kind throws ClassCastException.
 */
package app.transform

import conversion.Converter
import decoding.Decoder
import encoding.Encoder
import io.ktor.utils.io.ByteReadChannel
import java.nio.charset.Charset
import kotlinx.coroutines.flow.FlowCollector

internal class TransformingCollector(
    downstream: FlowCollector<Any?>,
    charset: Charset,
    converter: Converter?,
    channel: ByteReadChannel,
    kind: Int
) : FlowCollector<Any?> {

    private val downstream: FlowCollector<Any?> = downstream
    private val charset: Charset = charset
    private val converter: Converter? = converter
    private val channel: ByteReadChannel = channel
    private val kind: Int = kind

    override suspend fun emit(value: Any?) {
        downstream.emit(
            if (kind == 0) {
                (value as Decoder).decode(
                    charset,
                    converter,
                    channel
                )
            } else {
                (value as Encoder).encode(
                    charset,
                    converter,
                    channel
                )
            }
        )
    }
}
