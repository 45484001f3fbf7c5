/*
 * One Bundle shared across the whole process; every writer and reader uses the same key names.
 */
package app.common

import android.os.Bundle

/** Process-wide extras: the contacts tab stores the id of the contact whose details it opens. */
object SharedExtras {
    @JvmField
    val extras: Bundle = Bundle()
}
