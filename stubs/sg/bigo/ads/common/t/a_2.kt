// Stand-in for the Bigo Ads SDK's logger under R8's name sg.bigo.ads.common.t.a_2
package sg.bigo.ads.common.t

object a_2 {
    fun a(level: Int, type: Int, tag: String, message: String) = Unit
}
