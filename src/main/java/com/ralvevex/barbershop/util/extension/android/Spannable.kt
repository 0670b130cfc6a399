package com.ralvevex.barbershop.util.extension.android

import android.text.Spannable
import android.text.Spanned
import android.text.SpannedString
import androidx.core.text.HtmlCompat

/**
 * The match stops at the first closing quote, so only the dir attribute is removed;
 * the newline removal comes after it.
 */
private const val DIR_PATTERN = "( dir=\")([^\"]*)(\")"
private val DIR_REGEX = DIR_PATTERN.toRegex()

private const val STYLE_PATTERN = "( style=\")([^\"]*)(\")"
private val STYLE_REGEX = STYLE_PATTERN.toRegex()

/**
 * Only an exact https link with an 11-character id matches; no extra query parameters are allowed.
 */
private const val YOUTUBE_WATCH_PATTERN = "^(https://www\\.youtube\\.com/watch\\?v=)(.{11})$"
private val YOUTUBE_WATCH_REGEX = YOUTUBE_WATCH_PATTERN.toRegex()

private const val YOUTUBE_SHARE_PATTERN = "^(https://youtu\\.be/)(.{11})$"
private val YOUTUBE_SHARE_REGEX = YOUTUBE_SHARE_PATTERN.toRegex()

/**
 * Converts and removes some tags of [Spannable] to html
 */
val Spannable?.formatHtml: String
    get() =
        this?.let {
            // The order matters: regex removal runs before the literal replacements, and newlines
            // are removed last.
            HtmlCompat.toHtml(it, HtmlCompat.FROM_HTML_MODE_LEGACY)
                    .replace(DIR_REGEX, "")
                    .replace(STYLE_REGEX, "")
                    .replace("&nbsp; ", "")
                    .replace("<br><br> ", "")
                    .replace("<p><u>", "")
                    .replace("</u></p>", "")
                    .replace("\n", "")
        } ?: ""


/**
 * @return true if [String] is YouTube link
 */
fun String.isYouTubeLink(): Boolean {
    return YOUTUBE_SHARE_REGEX.matches(this) || YOUTUBE_WATCH_REGEX.matches(this)
}

/**
 * @return code of YouTube video link
 */
val String.youTubeVideoId: String?
    get() {
        // Both patterns end with exactly 11 characters, so takeLast(11) gives the id.
        return if (isYouTubeLink()) takeLast(11) else null
    }

/**
 * Parses html string into the Spanned
 */
val String?.parsedHtml: Spanned
    get() {
        return if (this != null) {
            HtmlCompat.fromHtml(this, HtmlCompat.FROM_HTML_MODE_LEGACY)
        } else {
            // A null string becomes empty text rather than null.
            SpannedString("")
        }
    }

@JvmName("formatHtmlOf")
fun Spannable?.getFormatHtml(): String = formatHtml

@JvmName("formatHtmlOfSpannable")
fun getFormatHtml(spannable: Spannable?): String = spannable.formatHtml

@JvmName("parsedHtmlOf")
fun String?.getParsedHtml(): Spanned = parsedHtml

@JvmName("parsedHtmlOfString")
fun getParsedHtml(html: String?): Spanned = html.parsedHtml

@JvmName("youTubeVideoIdOf")
fun String.getYouTubeVideoId(): String? = youTubeVideoId
