/* Stand-in for Anko (org.jetbrains.anko), which no registry serves: only the member this app calls. */
package org.jetbrains.anko

import android.app.Activity
import android.view.View

/** The view with this id, which must exist. */
inline fun <reified T : View> Activity.find(id: Int): T = findViewById(id)
