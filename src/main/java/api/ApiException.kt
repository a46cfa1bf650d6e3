package api

/** A failed API call: code and message from the answer, or 404 when it carried no data. */
class ApiException(val code: Int, override val message: String) : Exception(message)
