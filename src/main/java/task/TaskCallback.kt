package task

/** Completes a waiting task with a result. */
interface TaskCallback {
    /**
     * Any result can be passed, null included.
     */
    fun complete(result: Any?)
}
