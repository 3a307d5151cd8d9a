// The direct executor (Runnable::run) that androidx's MeasurementManager passes, under R8's name app.measurement.MeasurementExecutor
package app.measurement

import java.util.concurrent.Executor

fun MeasurementExecutor(mode: Int) = Executor(Runnable::run)
