/*
 * Stand-in for Firebase Cloud Firestore (com.google.firebase:firebase-firestore), which no
 * registry here serves. Documents are kept in memory, one store per running app; only the
 * members that the app calls are here. Writes finish at once (their tasks are complete when
 * returned); snapshot listeners run on the main thread, once when added and again after every
 * change. Objects are mapped to and from documents through their fields, honouring @DocumentId
 * and @PropertyName (on the field or its getter), with Firestore's number widening.
 */
package com.google.firebase.firestore

import android.os.Handler
import android.os.Looper
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.Firebase
import com.google.firebase.perApp
import java.lang.reflect.Field
import java.lang.reflect.Modifier
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.util.UUID

@Target(AnnotationTarget.FIELD, AnnotationTarget.FUNCTION, AnnotationTarget.PROPERTY_GETTER, AnnotationTarget.PROPERTY_SETTER)
@Retention(AnnotationRetention.RUNTIME)
annotation class DocumentId

@Target(AnnotationTarget.FIELD, AnnotationTarget.FUNCTION, AnnotationTarget.PROPERTY_GETTER, AnnotationTarget.PROPERTY_SETTER)
@Retention(AnnotationRetention.RUNTIME)
annotation class PropertyName(val value: String)

class FirebaseFirestoreException(message: String) : Exception(message)

fun interface EventListener<T> {
    fun onEvent(value: T?, error: FirebaseFirestoreException?)
}

fun interface ListenerRegistration {
    fun remove()
}

val Firebase.firestore: FirebaseFirestore
    get() = FirebaseFirestore.getInstance()

class FieldPath private constructor() {
    companion object {
        private val DOCUMENT_ID = FieldPath()

        @JvmStatic
        fun documentId(): FieldPath = DOCUMENT_ID
    }
}

class FirebaseFirestore private constructor() {
    /** Document path ("bookings/abc", "chat_threads/t/messages/m") to its fields. */
    private val documents = LinkedHashMap<String, Map<String, Any?>>()
    private val listeners = ArrayList<Pair<Query, EventListener<QuerySnapshot>>>()
    private val mainThread = Handler(Looper.getMainLooper())

    fun collection(path: String): CollectionReference = CollectionReference(this, path)

    internal fun read(path: String): Map<String, Any?>? = synchronized(this) { documents[path] }

    internal fun write(path: String, fields: Map<String, Any?>) {
        synchronized(this) { documents[path] = fields }
        // Every listener gets a fresh snapshot after any write, even one outside its collection;
        // Firestore notifies a query's listeners only when that query's results change.
        listeners.toList().forEach { (query, listener) -> deliver(query, listener) }
    }

    internal fun run(query: Query): QuerySnapshot {
        val prefix = query.path + "/"
        val matches = synchronized(this) {
            documents.filter { (path, _) -> path.startsWith(prefix) && '/' !in path.substring(prefix.length) }
                .map { (path, fields) -> DocumentSnapshot(path.substring(prefix.length), fields) }
        }.filter(query::accepts)
        return QuerySnapshot(query.arrange(matches))
    }

    internal fun listen(query: Query, listener: EventListener<QuerySnapshot>): ListenerRegistration {
        val entry = query to listener
        listeners += entry
        deliver(query, listener)
        return ListenerRegistration { listeners -= entry }
    }

    private fun deliver(query: Query, listener: EventListener<QuerySnapshot>) {
        mainThread.post { if (listeners.any { it.second === listener }) listener.onEvent(run(query), null) }
    }

    companion object {
        @JvmStatic
        fun getInstance(): FirebaseFirestore = perApp(FirebaseFirestore::class.java) { FirebaseFirestore() }

        /** A new document id: 20 letters and digits, as Firestore makes them. */
        internal fun newId(): String = UUID.randomUUID().toString().replace("-", "").take(20)
    }
}

open class Query internal constructor(
    internal val firestore: FirebaseFirestore,
    internal val path: String,
    private val filters: List<(DocumentSnapshot) -> Boolean> = emptyList(),
    private val order: Pair<String, Direction>? = null,
    private val limit: Long? = null,
) {
    enum class Direction { ASCENDING, DESCENDING }

    private fun with(filter: (DocumentSnapshot) -> Boolean) = Query(firestore, path, filters + filter, order, limit)

    /**
     * A missing field reads as null in this stub, so a null value also matches documents that lack
     * the field; Firestore matches only fields stored as null.
     */
    fun whereEqualTo(field: String, value: Any?): Query = with { same(it.field(field), Mapper.encode(value)) }

    fun whereIn(field: String, values: List<Any?>): Query = with { doc -> values.any { same(doc.field(field), Mapper.encode(it)) } }

    /**
     * Only plain id strings can match here; Firestore also accepts DocumentReference values when
     * filtering on the document id.
     */
    fun whereIn(field: FieldPath, values: List<Any?>): Query = with { doc -> values.any { it == doc.id } }

    fun orderBy(field: String, direction: Direction): Query = Query(firestore, path, filters, field to direction, limit)

    fun limit(limit: Long): Query = Query(firestore, path, filters, order, limit)

    fun get(): Task<QuerySnapshot> = Tasks.forResult(firestore.run(this))

    fun addSnapshotListener(listener: EventListener<QuerySnapshot>): ListenerRegistration = firestore.listen(this, listener)

    internal fun accepts(doc: DocumentSnapshot): Boolean =
        filters.all { it(doc) } && (order == null || doc.field(order.first) != null)

    /** Sorted by the ordering field, else by document id, then cut to the limit. */
    internal fun arrange(docs: List<DocumentSnapshot>): List<DocumentSnapshot> {
        val byId = docs.sortedBy { it.id }
        val sorted = if (order == null) byId else byId.sortedWith { a, b ->
            val c = compare(a.field(order.first), b.field(order.first))
            if (order.second == Direction.ASCENDING) c else -c
        }
        return if (limit == null) sorted else sorted.take(limit.toInt())
    }

    private fun same(a: Any?, b: Any?): Boolean =
        if (a is Number && b is Number) a.toDouble() == b.toDouble() else a == b

    /**
     * Values of different types fall back to comparing their text here, whereas Firestore orders
     * mixed types by a fixed type order, with numbers before strings, for example.
     */
    @Suppress("UNCHECKED_CAST")
    private fun compare(a: Any?, b: Any?): Int = when {
        a is Number && b is Number -> a.toDouble().compareTo(b.toDouble())
        a is Comparable<*> && a.javaClass == b?.javaClass -> (a as Comparable<Any>).compareTo(b)
        else -> a.toString().compareTo(b.toString())
    }
}

class CollectionReference internal constructor(firestore: FirebaseFirestore, path: String) : Query(firestore, path) {
    fun document(id: String): DocumentReference = DocumentReference(firestore, "$path/$id")

    fun add(data: Any): Task<DocumentReference> {
        val ref = document(FirebaseFirestore.newId())
        firestore.write(ref.path, Mapper.fields(data))
        return Tasks.forResult(ref)
    }
}

class DocumentReference internal constructor(private val firestore: FirebaseFirestore, internal val path: String) {
    val id: String get() = path.substringAfterLast('/')

    fun collection(name: String): CollectionReference = CollectionReference(firestore, "$path/$name")

    fun get(): Task<DocumentSnapshot> = Tasks.forResult(DocumentSnapshot(id, firestore.read(path)))

    fun set(data: Any): Task<Void> {
        firestore.write(path, Mapper.fields(data))
        return Tasks.forResult(null)
    }

    fun update(field: String, value: Any?, vararg moreFieldsAndValues: Any?): Task<Void> {
        val changes = mutableMapOf(field to value)
        moreFieldsAndValues.toList().chunked(2).forEach { (f, v) -> changes[f as String] = v }
        return update(changes)
    }

    /** Fails, as Firestore does, when no document stands at this path. */
    fun update(changes: Map<String, Any?>): Task<Void> {
        val current = firestore.read(path)
            ?: return Tasks.forException(FirebaseFirestoreException("NOT_FOUND: No document to update: $path"))
        // Keys are stored as given, so "a.b" becomes a top-level field named "a.b"; Firestore
        // reads a dotted key in update as a path and changes the nested field b of map a.
        firestore.write(path, current + changes.mapValues { Mapper.encode(it.value) })
        return Tasks.forResult(null)
    }
}

class DocumentSnapshot internal constructor(val id: String, private val data: Map<String, Any?>?) {
    fun exists(): Boolean = data != null

    internal fun field(name: String): Any? = data?.get(name)

    fun <T> toObject(type: Class<T>): T? = data?.let { Mapper.decode(it, type, id) }
}

class QuerySnapshot internal constructor(val documents: List<DocumentSnapshot>) {
    val isEmpty: Boolean get() = documents.isEmpty()

    fun size(): Int = documents.size

    fun <T> toObjects(type: Class<T>): List<T> = documents.mapNotNull { it.toObject(type) }
}

/** Objects to stored values and back, the way Firestore's class mapper does it. */
internal object Mapper {
    fun fields(data: Any): Map<String, Any?> {
        @Suppress("UNCHECKED_CAST")
        return encode(data) as Map<String, Any?>
    }

    fun encode(value: Any?): Any? = when (value) {
        null, is String, is Boolean -> value
        is Int, is Long, is Short, is Byte -> (value as Number).toLong()
        is Number -> value.toDouble()
        is Enum<*> -> value.name
        is Map<*, *> -> value.entries.associate { it.key.toString() to encode(it.value) }
        is Iterable<*> -> value.map(::encode)
        is Array<*> -> value.map(::encode)
        else -> properties(value.javaClass)
            .filter { it.second.getAnnotation(DocumentId::class.java) == null }
            .associate { (name, field) -> name to encode(field.get(value)) }
    }

    /**
     * Every non-static, non-transient field is read and written by reflection, private ones
     * included; Firestore's mapper works through public fields and getter/setter pairs.
     */
    fun <T> decode(data: Map<String, Any?>, type: Class<T>, id: String): T {
        val constructor = type.getDeclaredConstructor().apply { isAccessible = true }
        val target = constructor.newInstance()
        for ((name, field) in properties(type)) {
            when {
                field.getAnnotation(DocumentId::class.java) != null -> field.set(target, id)
                data.containsKey(name) -> field.set(target, convert(data[name], field.genericType))
            }
        }
        return target
    }

    private fun convert(value: Any?, type: Type): Any? {
        val raw = (if (type is ParameterizedType) type.rawType else type) as? Class<*>
        val args = (type as? ParameterizedType)?.actualTypeArguments
        return when {
            value == null -> null
            raw == Int::class.javaPrimitiveType || raw == Int::class.javaObjectType -> (value as Number).toInt()
            raw == Long::class.javaPrimitiveType || raw == Long::class.javaObjectType -> (value as Number).toLong()
            raw == Double::class.javaPrimitiveType || raw == Double::class.javaObjectType -> (value as Number).toDouble()
            raw == Float::class.javaPrimitiveType || raw == Float::class.javaObjectType -> (value as Number).toFloat()
            raw != null && List::class.java.isAssignableFrom(raw) && args != null -> (value as List<*>).map { convert(it, args[0]) }
            raw != null && Map::class.java.isAssignableFrom(raw) && args != null ->
                (value as Map<*, *>).mapValues { convert(it.value, args[1]) }
            value is Map<*, *> && raw != null && !Map::class.java.isAssignableFrom(raw) && raw != Any::class.java ->
                @Suppress("UNCHECKED_CAST") decode(value as Map<String, Any?>, raw, "")
            else -> value
        }
    }

    /** Each stored property of [type]: its document name (@PropertyName on field or getter) and field. */
    private fun properties(type: Class<*>): List<Pair<String, Field>> =
        generateSequence(type) { it.superclass }.takeWhile { it != Any::class.java }
            .flatMap { it.declaredFields.asSequence() }
            .filter { !Modifier.isStatic(it.modifiers) && !Modifier.isTransient(it.modifiers) && !it.isSynthetic }
            .map { field ->
                field.isAccessible = true
                val getter = type.methods.firstOrNull {
                    it.parameterCount == 0 && it.name.equals("get" + field.name, ignoreCase = true)
                }
                val name = field.getAnnotation(PropertyName::class.java)?.value
                    ?: getter?.getAnnotation(PropertyName::class.java)?.value ?: field.name
                name to field
            }.toList()
}
