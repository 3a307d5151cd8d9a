/*
 * Supplies one of three string lists on demand through a no-argument invoke, and callers use the
 * shared BASIC, EXTENDED or FULL instances. Each call rebuilds the chosen array and passes it to
 * ListFactory.create.
 */
package app.cleaner.filelist

import app.session.AppState
import collection.ListFactory
import com.facebook.appevents.i_2
import kotlin.jvm.internal.Lambda

/**
 * Lambda that returns one of three fixed string lists, picked by [variant].
 */
class StringArraySupplier(arity: Int, @JvmField val variant: Int) : Lambda<Any>(arity), Function0<Any> {

    /**
     * Any variant other than 0 or 1 reaches the last branch, the only one with a value read at
     * call time, AppState.app.packageName, as its final entry.
     */
    override fun invoke(): Any {
        return when (variant) {
            // Six entries.
            0 -> ListFactory.create(
                arrayOf(
                    i_2.f("", ""),
                    i_2.f("", ""),
                    i_2.f("", ""),
                    i_2.f("", ""),
                    i_2.f("", ""),
                    i_2.f("", "")
                )
            )

            // Twenty-five entries.
            1 -> ListFactory.create(
                arrayOf(
                    i_2.f("", ""),
                    i_2.f("", ""),
                    i_2.f("", ""),
                    i_2.f("", ""),
                    i_2.f("", ""),
                    i_2.f("", ""),
                    i_2.f("", ""),
                    i_2.f("", ""),
                    i_2.f("", ""),
                    i_2.f("", ""),
                    i_2.f("", ""),
                    i_2.f("", ""),
                    i_2.f("", ""),
                    i_2.f("", ""),
                    i_2.f("", ""),
                    i_2.f("", ""),
                    i_2.f("", ""),
                    i_2.f("", ""),
                    i_2.f("", ""),
                    i_2.f("", ""),
                    i_2.f("", ""),
                    i_2.f("", ""),
                    i_2.f("", ""),
                    i_2.f("", ""),
                    i_2.f("", "")
                )
            )

            else -> ListFactory.create(
                arrayOf(
                    i_2.f("", ""),
                    i_2.f("", ""),
                    i_2.f("", ""),
                    i_2.f("", ""),
                    i_2.f("", ""),
                    AppState.app.packageName
                )
            )
        }
    }

    /**
     * Each instance passes arity 0 to match Function0's no-argument invoke. FULL uses variant 2,
     * which lands in the else branch.
     */
    companion object {
        @JvmField
        val BASIC = StringArraySupplier(0, 0)

        @JvmField
        val EXTENDED = StringArraySupplier(0, 1)

        @JvmField
        val FULL = StringArraySupplier(0, 2)
    }
}
