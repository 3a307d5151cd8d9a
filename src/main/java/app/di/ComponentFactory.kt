/*
 * Supplies coroutine dispatchers to a component container. Each instance's `type` selects one
 * annotation qualifier, and `create` looks up the `Executor` registered under that qualifier and
 * wraps it with `asCoroutineDispatcher`. The four shared instances cover types 0 to 3, which map
 * to blocking, lite, background and UI executors.
 */
package app.di

import container.ComponentContainer
import kotlinx.coroutines.asCoroutineDispatcher
import app.di.annotations.BackgroundAnnotation
import app.di.annotations.BlockingAnnotation
import app.di.annotations.LiteAnnotation
import app.di.annotations.UiAnnotation
import app.di.component.ComponentCreator
import app.di.component.Qualified

import java.util.concurrent.Executor

class ComponentFactory(@JvmField val type: Int) : ComponentCreator<Any> {
    companion object {
        @JvmField
        val blockingExecutor = ComponentFactory(0)
        @JvmField
        val liteExecutor = ComponentFactory(1)
        @JvmField
        val backgroundExecutor = ComponentFactory(2)
        @JvmField
        val uiExecutor = ComponentFactory(3)
    }

    /**
     * Any `type` other than 0, 1 or 2 falls through to the UI executor; a 7 or a -1 both resolve
     * to `UiAnnotation`.
     */
    override fun create(container: ComponentContainer): Any = when (type) {
        0 -> {
            (container.get(Qualified(BlockingAnnotation::class.java, Executor::class.java)) as Executor).asCoroutineDispatcher()
        }
        1 -> {
            (container.get(Qualified(LiteAnnotation::class.java, Executor::class.java)) as Executor).asCoroutineDispatcher()
        }
        2 -> {
            (container.get(Qualified(BackgroundAnnotation::class.java, Executor::class.java)) as Executor).asCoroutineDispatcher()
        }
        else -> {
            (container.get(Qualified(UiAnnotation::class.java, Executor::class.java)) as Executor).asCoroutineDispatcher()
        }
    }
}
