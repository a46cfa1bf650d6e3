package s4

import com.google.gson.reflect.TypeToken

/** The map type that SharedObjectFactory's kind 11 registers its map reader for. */
class b : TypeToken<Map<String, Any?>>()
