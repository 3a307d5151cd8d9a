package va

class d_2
