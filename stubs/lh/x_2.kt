// kotlinx.coroutines' SupervisorJob() under R8's name lh.x_2 (b)
package lh

import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob

object x_2 {
    @JvmStatic
    fun b(): Job = SupervisorJob()
}
