package util

import app.contacts.CallUiUtils

/** `80.dpToPx()`: the app's dp-to-pixel conversion (CallUiUtils.dpToPx) as an Int extension. */
fun Int.dpToPx(): Int = CallUiUtils.dpToPx(this)
