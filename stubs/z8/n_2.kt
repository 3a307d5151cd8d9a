// Unidentified library types under R8's names z8.n_2 (built empty, one per slot) and z8.c_2 (an event)
package z8

class n_2

class c_2
