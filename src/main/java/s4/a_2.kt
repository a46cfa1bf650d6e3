package s4

import com.google.gson.reflect.TypeToken

/** The map type that SharedObjectFactory's kind 10 registers its map reader for. */
class a_2 : TypeToken<Map<String, Any?>>()
