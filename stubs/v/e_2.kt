// androidx.collection.ArrayMap under R8's name v.e_2
package v

import androidx.collection.ArrayMap

class e_2 : ArrayMap<Any?, Any?>()
