/*
 * Strips accents and lowercases, so "Café" becomes "cafe".
 */
package com.briterio.base.util

import java.text.Normalizer

fun String.normalize(): String =
    Normalizer.normalize(this, Normalizer.Form.NFD)
        .replace("\\p{InCombiningDiacriticalMarks}+".toRegex(), "")
        .lowercase()
