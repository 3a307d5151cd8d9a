package z9

class b_2(val kind: Int)
