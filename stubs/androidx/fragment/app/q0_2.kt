// Stand-in for an unidentified androidx.fragment type under R8's name androidx.fragment.app.q0_2
package androidx.fragment.app

class q0_2
