package com.evrevex.android.models

/**
 * Request payload for track request.
 */
class TrackRequest(
    name: String,
    custom: HashMap<String, String>? = null,
    level: String = "info"
) {
  // Body
  var body: HashMap<String, HashMap<String, String>> = hashMapOf("message" to hashMapOf("body" to name))
  // Level
  var level: String = level
  // Environment
  var environment: String = "production"
  // Platform
  var platform: String = "android"
  // Custom
  var custom: HashMap<String, String>? = custom
}
