package com.ralvevex.barbershop.util

import androidx.core.text.HtmlCompat
import com.ralvevex.barbershop.model.OpenGraph

/**
 * A meta tag; its attributes are read separately, so their order in the tag doesn't matter.
 */
private val META_TAG_REGEX = Regex("<meta\\s[^>]*>", RegexOption.IGNORE_CASE)
/**
 * Values must be quoted. Group 3 holds a double-quoted value, group 4 a single-quoted one, and
 * unquoted values are not matched.
 */
private val ATTRIBUTE_REGEX = Regex("([a-zA-Z:-]+)\\s*=\\s*(\"([^\"]*)\"|'([^']*)')")
/**
 * DOT_MATCHES_ALL finds a title that spans lines. The lazy match stops at the first </title>.
 */
private val TITLE_TAG_REGEX = Regex("<title[^>]*>(.*?)</title>", setOf(RegexOption.IGNORE_CASE, RegexOption.DOT_MATCHES_ALL))

private const val OG_PREFIX = "og:"

/**
 * Reads the Open Graph tags (og:title, og:description, og:image, og:url) of a web page. The page
 * title stands in for a missing og:title; any other missing tag stays null.
 */
fun parseHtmlForOgTags(html: String): OpenGraph {
    val tags = HashMap<String, String>()
    META_TAG_REGEX.findAll(html).forEach { tag ->
        val attributes = ATTRIBUTE_REGEX.findAll(tag.value).associate { match ->
            match.groupValues[1].lowercase() to match.groupValues[3].ifEmpty { match.groupValues[4] }
        }
        // Tags carrying neither "property" nor "name", or without "content", are skipped.
        val name = (attributes["property"] ?: attributes["name"])?.lowercase() ?: return@forEach
        val content = attributes["content"] ?: return@forEach
        // The first occurrence of a tag wins, and later duplicates are ignored.
        if (name.startsWith(OG_PREFIX) && name !in tags) {
            tags[name] = decodeEntities(content)
        }
    }
    val title = tags["og:title"]
            ?: TITLE_TAG_REGEX.find(html)?.groupValues?.get(1)?.trim()?.let(::decodeEntities)
    // Only the title turns empty into null; the other fields can be empty strings.
    return OpenGraph(
            title = title?.takeIf { it.isNotEmpty() },
            description = tags["og:description"],
            image = tags["og:image"],
            url = tags["og:url"]
    )
}

private fun decodeEntities(text: String): String =
        HtmlCompat.fromHtml(text, HtmlCompat.FROM_HTML_MODE_LEGACY).toString().trim()
