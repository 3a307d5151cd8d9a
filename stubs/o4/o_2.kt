// androidx.transition.SidePropagation under R8's name o4.o_2 (a = propagation speed, b = side)
package o4

import androidx.transition.SidePropagation

class o_2 : SidePropagation() {
    var a = 3.0f
        set(value) { field = value; setPropagationSpeed(value) }

    var b = 80
        set(value) { field = value; setSide(value) }
}
