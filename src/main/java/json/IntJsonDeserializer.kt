package json

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import java.lang.reflect.Type

/** Reads an int from a JSON number or a numeric string; anything else is null. */
open class IntJsonDeserializer : JsonDeserializer<Int?> {
    override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): Int? {
        // JSON null, arrays and objects are not primitives, so they give null.
        val value = json as? JsonPrimitive ?: return null
        // Fractions are truncated: 3.9 and "3.9" both give 3. Blank or non-numeric strings give
        // null.
        return if (value.isNumber) value.asNumber.toInt() else value.asString.trim().toDoubleOrNull()?.toInt()
    }
}
