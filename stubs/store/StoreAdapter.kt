// DataStore's PreferenceDataStore wrapper under R8's name store.StoreAdapter
package store

class StoreAdapter(@JvmField val delegate: datastore.DataStoreScope)
