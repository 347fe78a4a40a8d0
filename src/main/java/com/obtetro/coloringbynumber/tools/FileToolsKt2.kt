/*
 * Reads whole text files into strings and builds paint file names and paths from a key. Both
 * readers return null for a missing, directory or unreadable file, and readFileByPath also returns
 * null for a null or empty path. I/O errors propagate as exceptions.
 */
package com.obtetro.coloringbynumber.tools

import java.io.BufferedReader
import java.io.File
import java.io.FileInputStream
import java.io.InputStream
import java.io.InputStreamReader

@Throws(Exception::class)
private fun readStream(inputStream: InputStream): String {
	val reader = BufferedReader(InputStreamReader(inputStream))
	val sb = StringBuilder()
	// Every line, the last one included, is followed by a newline, so line endings become \n and
	// any non-empty result ends with one.
	reader.lineSequence().forEach { sb.append(it).append("\n") }
	reader.close()
	return sb.toString()
}

fun paintFileName(key: String?) = "paint_$key.jpg"

fun paintKey(key: String?) = "${key}paint"

/**
 * Joins the app's files directory with paintKey, so key "7" gives <filesDir>/7paint; a null key
 * renders as "null".
 */
fun paintFilePath(key: String?) = AppUtils.getContext().filesDir.absolutePath + File.separator + paintKey(key)

@Throws(Exception::class)
fun readFile(fl: File): String? {
	if (!fl.exists() || fl.isDirectory || !fl.canRead()) return null
	val inputStream = FileInputStream(fl)
	val res: String = readStream(inputStream)
	inputStream.close()
	return res
}

@Throws(Exception::class)
fun readFileByPath(path: String?): String? {
	if (path.isNullOrEmpty()) return null
	var res: String? = null
	val file = File(path)
	if (file.exists()) {
		if (file.isDirectory) return null
		if (file.canRead()) {
			val inputStream = FileInputStream(file)
			res = readStream(inputStream)
			inputStream.close()
		}
	}
	return res
}
