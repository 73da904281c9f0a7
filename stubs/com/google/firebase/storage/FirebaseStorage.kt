/*
 * Stand-in for Cloud Storage for Firebase (com.google.firebase:firebase-storage), which no
 * registry here serves. putFile copies the bytes of a content or file URI into the app's files
 * folder under the object's path; downloadUrl is a file URI of that copy, which Coil loads back.
 */
package com.google.firebase.storage

import android.app.Application
import android.net.Uri
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.Firebase
import com.google.firebase.perApp
import java.io.File
import java.io.FileNotFoundException

val Firebase.storage: FirebaseStorage
    get() = FirebaseStorage.getInstance()

class FirebaseStorage private constructor(private val app: Application) {
    val reference: StorageReference
        get() = StorageReference(app, File(app.filesDir, "firebase-storage"))

    companion object {
        @JvmStatic
        fun getInstance(): FirebaseStorage = perApp(FirebaseStorage::class.java, ::FirebaseStorage)
    }
}

class StorageReference internal constructor(private val app: Application, private val file: File) {
    fun child(path: String): StorageReference = StorageReference(app, File(file, path))

    /**
     * Here the task is already finished and carries this reference; the library returns an
     * UploadTask that completes later with an upload snapshot.
     */
    fun putFile(uri: Uri): Task<StorageReference> = try {
        file.parentFile!!.mkdirs()
        val input = app.contentResolver.openInputStream(uri) ?: throw FileNotFoundException(uri.toString())
        input.use { source -> file.outputStream().use { source.copyTo(it) } }
        Tasks.forResult(this)
    } catch (e: Exception) {
        Tasks.forException(e)
    }

    val downloadUrl: Task<Uri>
        get() = if (file.isFile) Tasks.forResult(Uri.fromFile(file))
        else Tasks.forException(FileNotFoundException("Object does not exist at location: $file"))
}
