// Firebase Crashlytics' UserMetadata (its metadata store and user id) under R8's package o
package o

import java.util.concurrent.atomic.AtomicMarkableReference

class UserMetadata(@JvmField val metaDataStore: fa.MetaDataStore, @JvmField val userId: AtomicMarkableReference<String?>)
