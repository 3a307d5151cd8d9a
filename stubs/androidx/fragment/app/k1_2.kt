// Stand-in for an unidentified fragment-library class under R8's name androidx.fragment.app.k1_2 (only its type is used)
package androidx.fragment.app

class k1_2
