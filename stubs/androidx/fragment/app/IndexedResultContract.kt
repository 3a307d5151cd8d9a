// The merged activity-result contract e1_2 under another of its names
package androidx.fragment.app

class IndexedResultContract(kind: Int) : e1_2(kind)
