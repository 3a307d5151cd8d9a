package app.di

import container.ComponentContainer
import app.coroutines.ExecutorDispatcher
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

    override fun create(container: ComponentContainer): Any = when (type) {
        0 -> {
            ExecutorDispatcher(container.get(Qualified(BlockingAnnotation::class.java, Executor::class.java)) as Executor)
        }
        1 -> {
            ExecutorDispatcher(container.get(Qualified(LiteAnnotation::class.java, Executor::class.java)) as Executor)
        }
        2 -> {
            ExecutorDispatcher(container.get(Qualified(BackgroundAnnotation::class.java, Executor::class.java)) as Executor)
        }
        else -> {
            ExecutorDispatcher(container.get(Qualified(UiAnnotation::class.java, Executor::class.java)) as Executor)
        }
    }
}
