// Stand-ins for two unidentified library collections under R8's names collection.ArrayCollection and collection.SparseCollection
package collection

class ArrayCollection

class SparseCollection
