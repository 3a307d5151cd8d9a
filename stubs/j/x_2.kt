// androidx.appcompat's AppCompatDelegateImpl under R8's name j.x_2 (context = its mContext)
package j

import android.content.Context

class x_2(@JvmField val context: Context)
