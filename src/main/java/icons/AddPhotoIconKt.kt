// Bridge for Java callers of mangled/synthetic library functions: the Java callers build material-icons'
// Icons.Filled.AddAPhoto themselves, as its AddAPhotoKt getter does, whose cache is the private
// _addAPhoto that Java can't reach; this field is their cache.
@file:JvmName("AddPhotoIconKt")

package icons

import androidx.compose.ui.graphics.vector.ImageVector

/**
 * Null until a Java caller builds the icon and stores it here; later callers reuse it instead of
 * building it again.
 */
@JvmField var addAPhoto: ImageVector? = null
