// androidx.lifecycle.MutableLiveData under R8's name f0_2 (observe under its own name): f = setValue (postValue off the main thread)
package androidx.lifecycle

import android.os.Looper

class f0_2<T> : MutableLiveData<T>() {
    fun f(value: T) = if (Looper.myLooper() == Looper.getMainLooper()) setValue(value) else postValue(value)
}
