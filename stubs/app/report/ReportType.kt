// The Facebook SDK's InstrumentData.Type and its InstrumentData report (save) under R8's names
package app.report

enum class ReportType { CrashReport }

class InstrumentData(val error: Throwable, val type: ReportType) {
    fun save() = Unit
}
