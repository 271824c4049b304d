/*
 * Checks whether a URL points at one of the listed rewards.example origins, covering the www,
 * acceptance and staging hosts over http and https.
 */
package com.evrevex.android.utils

class ServiceUtils {

    companion object {
        fun isEvrevexUrl(url: String?): Boolean {
            // Null, empty or whitespace-only URLs are rejected before the list is checked.
            if (StringUtils.isBlank(url))
                return false
            val arr = arrayOf(
                    "https://www.rewards.example/",
                    "http://rewards.example",
                    "https://rewards.example",
                    "http://www.rewards.example",
                    "https://www.rewards.example",
                    "http://web-acceptance.rewards.example",
                    "https://web-acceptance.rewards.example",
                    "http://web-staging.rewards.example",
                    "https://web-staging.rewards.example"
            )
            return arr.any { matchesOrigin(url!!, it) }
        }

        private fun matchesOrigin(url: String, prefix: String): Boolean {
            if (!url.startsWith(prefix))
                return false
            if (prefix.endsWith("/") || url.length == prefix.length)
                return true
            return url[prefix.length] in "/?#"
        }
    }
}
