/*
 * Declares lookups from a resource name to an integer resource id.
 */
package app.resources;

import android.content.Context;

public interface ResourceResolver {

   int getResourceId(Context context, String name, boolean lenient);

   int getResourceIdOrDefault(Context context, String name);
}
