// Firebase Crashlytics' UserMetadata under R8's name o.b3_2 (a = metadata store, g = user id)
package o

import java.util.concurrent.atomic.AtomicMarkableReference

class b3_2(@JvmField val a: fa.g_2, @JvmField val g: AtomicMarkableReference<String?>)
