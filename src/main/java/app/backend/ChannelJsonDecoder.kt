/*
 * Picks work by an integer kind: it either writes a language string into DataStore preferences
 * being edited or lazily decodes a byte channel as a stream of JSON elements; kind 1 has no body
 * and throws.
 */
package app.backend

import preferences.UserPreferencesRepository
import androidx.datastore.preferences.core.MutablePreferences
import kotlin.reflect.KClass
import io.ktor.serialization.kotlinx.serializerForTypeInfo
import io.ktor.util.reflect.TypeInfo
import io.ktor.utils.io.ByteReadChannel
import io.ktor.utils.io.jvm.javaio.toInputStream
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.decodeToSequence

/**
 * Runs one of several small coroutine bodies, selected by [kind].
 */
class ChannelJsonDecoder(val kind: Int, val channel: Any?, val value: Any?, val payload: Any?) {
    /**
     * Kind 0 stores the language, kind 1 (Compose's text-drag gesture coroutine, kept out of the
     * build in ChannelJsonDecoder.kt.library.txt) throws and any other kind decodes
     * a JSON stream.
     */
    @OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class) // serializerForTypeInfo, decodeToSequence
    suspend fun run(): Any? {
        if (kind == 0) {
            // Kind 0 expects channel to be the preferences being edited and payload the language
            // string; a wrong type fails with ClassCastException.
            val mutablePreferences = channel as MutablePreferences
            val key = (value as UserPreferencesRepository).language
            mutablePreferences[key] = payload as String
            return Unit
        } else if (kind != 1) {
            val byteReadChannel = channel as ByteReadChannel
            val inputStream = byteReadChannel.toInputStream()
            // value describes the whole result type, e.g. Sequence<Foo>; its first type argument,
            // Foo, is what each JSON element is decoded as, and a star projection makes the !!
            // throw.
            val elementTypeInfo = (value as TypeInfo).kotlinType!!.arguments[0].type!!.let { TypeInfo(it.classifier as KClass<*>, it) }
            val json = payload as Json
            // The sequence is lazy: elements are read from the stream only as it is iterated, so
            // the channel must stay open until then.
            @Suppress("UNCHECKED_CAST")
            return json.decodeToSequence(
                inputStream,
                json.serializersModule.serializerForTypeInfo(elementTypeInfo) as DeserializationStrategy<Any?>
            )
        }
        throw UnsupportedOperationException("kind 1 is Compose's internal text-drag gesture coroutine")
    }
}
