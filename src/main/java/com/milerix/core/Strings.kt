package com.milerix.core

/** The characters that names and topics may hold (TextValidator, UsernameSetupTask). */
private val nameCharacters = Regex("[\\u4e00-\\u9fa5\\w\\-]+")

/**
 * Keeps the runs of name characters and joins them: "cube  3x3!" gives "cube3x3", text with
 * none of them gives "".
 */
fun String.concatMatches(): String = nameCharacters.findAll(this).joinToString("") { it.value }
