/*
 * Each extension passes its receiver as the first argument to the matching static and returns that
 * call's result, adding no logic.
 */
package app.ui

import android.view.View
import android.widget.ImageView
import android.widget.TextView

// Kotlin extension forms of the ThemeUtilsKt statics, for the Kotlin callers that import
// app.ui.applyInsetsPadding / app.ui.applyColorTheme. Java callers keep calling ThemeUtilsKt.

fun View.applyInsetsPadding() = ThemeUtilsKt.applyInsetsPadding(this)

fun ImageView.applyColorTheme(textView: TextView, themeName: String) =
    ThemeUtilsKt.applyColorTheme(this, textView, themeName)
