// Glide's QMediaStoreUriLoader (file and uri delegates) under R8's name r5.e_2
package r5

import android.content.Context
import modelloader.ModelLoader

class e_2(context: Context, fileDelegate: ModelLoader, uriDelegate: ModelLoader, dataClass: Class<*>) : ModelLoader
