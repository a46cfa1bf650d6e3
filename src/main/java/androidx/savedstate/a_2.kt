package androidx.savedstate

import androidx.lifecycle.MutableLiveData

/** Sets a list screen's load state. */
object a_2 {
    @JvmStatic
    fun h(code: Int, liveData: MutableLiveData<Int>) {
        liveData.value = code
    }
}
