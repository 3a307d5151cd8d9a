/*
 * Returns a new two-element string array each time it is invoked.
 */
package app.permission

import com.facebook.appevents.i_2
import kotlin.jvm.internal.Lambda

object PermissionNamesProvider : Lambda<Array<String>>(0), Function0<Array<String>> {

    override fun invoke(): Array<String> = arrayOf(i_2.f("", ""), i_2.f("", ""))

}
