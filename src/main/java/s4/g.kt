package s4

import json.MapDeserializer

/** SharedObjectFactory's map reader. */
class g : MapDeserializer()
