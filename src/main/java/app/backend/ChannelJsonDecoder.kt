package app.backend

import preferences.UserPreferencesRepository
import androidx.datastore.preferences.core.MutablePreferences
import app.input.InputSource
import app.text.InputState
import io.ktor.serialization.kotlinx.argumentTypeInfo
import io.ktor.serialization.kotlinx.serializerForTypeInfo
import io.ktor.util.reflect.TypeInfo
import io.ktor.utils.io.ByteReadChannel
import io.ktor.utils.io.jvm.javaio.toInputStream
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.decodeToSequence

/**
 * Runs one of several small coroutine bodies, selected by [kind].
 */
class ChannelJsonDecoder(val kind: Int, val channel: Any?, val value: Any?, val payload: Any?) {
    /**
     * Kind 0 stores the language, kind 1 launches two input coroutines and any other kind decodes
     * a JSON stream.
     */
    suspend fun run(): Any? {
        if (kind == 0) {
            val mutablePreferences = channel as MutablePreferences
            val key = (value as UserPreferencesRepository).language
            mutablePreferences[key] = payload as String
            return Unit
        } else if (kind != 1) {
            val byteReadChannel = channel as ByteReadChannel
            val inputStream = byteReadChannel.toInputStream()
            // Elements are decoded with the type's first type argument, so a Sequence<T> type info
            // yields T.
            val elementTypeInfo = (value as TypeInfo).argumentTypeInfo()
            val json = payload as Json
            @Suppress("UNCHECKED_CAST")
            return json.decodeToSequence(
                inputStream,
                json.serializersModule.serializerForTypeInfo(elementTypeInfo) as DeserializationStrategy<Any?>
            )
        } else {
            val coroutineScope = channel as CoroutineScope
            val inputSource = value as InputSource
            val inputState = payload as InputState
            // UNDISPATCHED runs each body in the caller's thread up to its first suspension, so
            // observe starts before track. Only the track job is returned.
            coroutineScope.launch(start = CoroutineStart.UNDISPATCHED) {
                inputState.observe(inputSource)
            }
            return coroutineScope.launch(start = CoroutineStart.UNDISPATCHED) {
                inputState.track(inputSource)
            }
        }
    }
}
