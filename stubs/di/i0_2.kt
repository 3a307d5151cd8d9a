// okhttp3.RequestBody under R8's name di.i0_2 (Companion.create)
package di

import okhttp3.MediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

class i0_2 private constructor() {
    companion object {
        fun create(content: String, contentType: MediaType?): RequestBody = content.toRequestBody(contentType)
    }
}
