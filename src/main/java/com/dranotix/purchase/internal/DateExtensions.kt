package com.dranotix.purchase.internal

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Parses this text with the given SimpleDateFormat pattern; a text that does not parse gives null.
 */
fun String.toDate(pattern: String): Date? =
    try {
        SimpleDateFormat(pattern, Locale.US).parse(this)
    } catch (e: ParseException) {
        null
    }
