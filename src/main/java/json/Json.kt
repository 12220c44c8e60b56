@file:JvmName("Json")

package json

import org.json.JSONObject

/** The string at [name], or "" when it is missing or JSON null. */
fun JSONObject.str(name: String): String = if (isNull(name)) "" else optString(name, "")
