// Stand-in for the cloud-scan SDK's per-app verdict (com.lorlebex.sdk.data.AppInfo): score 0 is clean
package com.lorlebex.sdk.data

class AppInfo(val packageName: String, val apkPath: String, val score: Int, val virusName: String?)
