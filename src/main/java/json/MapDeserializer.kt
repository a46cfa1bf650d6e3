/*
 * Turns a JSON object into a nested map by walking each element recursively. Arrays become lists,
 * objects become maps, and numbers keep integer types when they carry no fraction.
 */
package json

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import java.lang.reflect.Type

/** Reads a JSON object into a map whose whole numbers stay Int or Long (Gson alone makes every number a Double). */
open class MapDeserializer : JsonDeserializer<Map<String, Any?>> {
    override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): Map<String, Any?> =
        json.asJsonObject.entrySet().associate { (key, value) -> key to read(value) }

    private fun read(value: JsonElement): Any? = when {
        value.isJsonNull -> null
        value.isJsonArray -> value.asJsonArray.map(::read)
        value.isJsonObject -> value.asJsonObject.entrySet().associate { (key, v) -> key to read(v) }
        (value as JsonPrimitive).isNumber -> value.asBigDecimal.let { n ->
            when {
                // A value becomes a Double only if its scale stays positive once trailing zeros
                // are stripped. So 2.50 gives 2.5, but 3.0 gives 3 and falls through to the
                // integer cases.
                n.scale() > 0 && n.stripTrailingZeros().scale() > 0 -> n.toDouble()
                // For example, 3000000000 exceeds Int.MAX_VALUE, so it stays a Long.
                n.toLong() in Int.MIN_VALUE..Int.MAX_VALUE -> n.toInt()
                else -> n.toLong()
            }
        }
        value.isBoolean -> value.asBoolean
        else -> value.asString
    }
}
