package s4

import json.IntJsonDeserializer

/** SharedObjectFactory's int reader. */
class f : IntJsonDeserializer()
