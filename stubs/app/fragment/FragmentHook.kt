// Stand-in for an unidentified androidx.fragment listener under R8's name app.fragment.FragmentHook
package app.fragment

import androidx.fragment.app.q0_2

interface FragmentHook {
    fun onAttachFragment(fragment: q0_2)
}
