// Bridge for Java callers of mangled/synthetic library functions: the old build inlined material-icons'
// AddAPhotoKt getter (Icons.Filled.AddAPhoto), whose cache is the private _addAPhoto that Java can't
// reach; this field stands in for that cache.
@file:JvmName("AddPhotoIconKt")

package icons

import androidx.compose.ui.graphics.vector.ImageVector

@JvmField var addAPhoto: ImageVector? = null
