/*
 * Turns an API error body, given as JSON text, into one readable message. getErrorMessage runs
 * three readers on the same text, one each for an "errors" field that holds a string, an array of
 * strings or a map from key to message lists, and joins their results. Each reader returns "" when
 * Klaxon cannot parse the text into its shape or a cast fails, so a reader whose shape does not
 * match adds nothing.
 */
package com.evrevex.android.utils

import com.beust.klaxon.JsonObject
import com.beust.klaxon.Klaxon
import com.beust.klaxon.KlaxonException
import java.io.StringReader

object ErrorUtilities {

    fun getErrorMessage(error: String?): String {

        // A null body gives "", and so does any body that none of the readers accepts.
        return if (error != null) {
            readStringErrors(error) +
                    readArrayErrors(error) +
                    readMapErrors(error)
        } else ""
    }

    private fun readMapErrors(error: String): String {
        try {
            val parser = Klaxon().parser(ApiMapError::class)
            val json = parser.parse(StringReader(error)) as JsonObject
            val errorObj = Klaxon().fromJsonObject(json,
                    ApiMapError::class.java, ApiMapError::class) as ApiMapError?
            errorObj?.let {
                // For each key, the key is prefixed to each of its messages, except that "base"
                // messages get no prefix, and all results are joined with ", ". Example:
                // {"errors":{"first_name":["is blank"],"base":["Failed"]}} gives "First name is
                // blank, Failed".
                return it.errors.map { entry ->
                    entry.value.map {
                        (if (entry.key == "base") "" else "${entry.key.capitalize().replace("_", " ")} ") + it }.joinToString(", ") }.joinToString(", ")
            }
        } catch (ex: KlaxonException) {
        } catch (ex: ClassCastException) { }
        return ""
    }

    private fun readArrayErrors(error: String): String {
        try {
            val parser = Klaxon().parser(ApiArrayError::class)
            val json = parser.parse(StringReader(error)) as JsonObject
            val errorObj = Klaxon().fromJsonObject(json,
                    ApiArrayError::class.java, ApiArrayError::class) as ApiArrayError?
            errorObj?.let {
                // Example: {"errors":["a","b"]} gives "a, b".
                return it.errors.joinToString(", ")
            }
        } catch (ex: KlaxonException) {
        } catch (ex: ClassCastException) { }
        return ""
    }

    private fun readStringErrors(error: String): String {
        try {
            val parser = Klaxon().parser(ApiStringError::class)
            val json = parser.parse(StringReader(error)) as JsonObject
            val errorObj = Klaxon().fromJsonObject(json,
                    ApiStringError::class.java, ApiStringError::class) as ApiStringError?
            errorObj?.let {
                return it.errors
            }
        } catch (ex: KlaxonException) {

        } catch (ex: ClassCastException) { }
        return ""
    }

    /**
     * These classes give the three shapes tried for the "errors" field.
     */
    private class ApiStringError(val errors: String)
    private class ApiArrayError(val errors: Array<String>)
    private class ApiMapError(val errors: Map<String, ArrayList<String>>)
}
