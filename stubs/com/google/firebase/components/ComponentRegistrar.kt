// Stand-in for Firebase's ComponentRegistrar
package com.google.firebase.components

import components.Component

interface ComponentRegistrar {
    val components: List<Component>
}
