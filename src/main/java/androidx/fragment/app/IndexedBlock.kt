package androidx.fragment.app

typealias IndexedBlock = t_2
