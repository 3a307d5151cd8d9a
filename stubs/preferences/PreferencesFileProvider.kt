// PreferenceDataStoreFactory's produceFile lambda under R8's name preferences.PreferencesFileProvider
package preferences

import java.io.File

typealias PreferencesFileProvider = () -> File
