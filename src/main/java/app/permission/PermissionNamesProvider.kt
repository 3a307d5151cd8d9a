package app.permission

import com.facebook.appevents.i_2
import functions.ZeroArgFunction
import kotlin.jvm.internal.Lambda

object PermissionNamesProvider : Lambda<Array<String>>(0), ZeroArgFunction<Array<String>> {

    override fun invoke(): Array<String> = arrayOf(i_2.f("", ""), i_2.f("", ""))

}
