// Stand-in for a Bigo Ads interstitial layout (a LinearLayout) under R8's name sg.bigo.ads.ad.interstitial.e.b.a_2
package sg.bigo.ads.ad.interstitial.e.b

import android.content.Context
import android.widget.LinearLayout

class a_2(context: Context) : LinearLayout(context)
