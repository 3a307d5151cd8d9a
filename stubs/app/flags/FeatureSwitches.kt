// Stand-in for Crashlytics' Settings.FeatureFlagData under R8's name app.flags.FeatureSwitches
package app.flags

class FeatureSwitches(collectReports: Boolean, collectAnrs: Boolean, collectBuildIds: Boolean)
