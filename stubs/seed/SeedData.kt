/*
 * Data for a run of the app on the stand-ins: stubs/seed/seed.json (collection -> document id ->
 * fields) written into the Firestore stand-in of the running app. The start loads it before it
 * launches MainActivity.
 */
package seed

import com.google.firebase.firestore.FirebaseFirestore
import org.json.JSONArray
import org.json.JSONObject

object SeedData {
    fun load() {
        val seed = JSONObject(SeedData::class.java.getResource("/seed/seed.json")!!.readText())
        val firestore = FirebaseFirestore.getInstance()
        seed.keys().forEach { collection ->
            val documents = seed.getJSONObject(collection)
            documents.keys().forEach { id -> firestore.collection(collection).document(id).set(plain(documents.get(id))!!) }
        }
    }

    private fun plain(value: Any?): Any? = when (value) {
        is JSONObject -> value.keys().asSequence().associateWith { plain(value.get(it)) }
        is JSONArray -> (0 until value.length()).map { plain(value.get(it)) }
        JSONObject.NULL -> null
        else -> value
    }
}
