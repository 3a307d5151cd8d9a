// Stand-in for an R8-merged lambda class of the Facebook SDK (by kind) under R8's name app.common.CrashFilter
package app.common

class CrashFilter(val kind: Int)
