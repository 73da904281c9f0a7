// Bridge for Java callers of mangled/synthetic library functions (ConstraintsKt.offset-NN6Ew-U and
// Constraints.unbox-impl). Constraints are packed longs here, as Java holds them.
@file:JvmName("ConstraintsKt")

package constraints

import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.offset

// Constraints.offset(horizontal, vertical).
@JvmName("offset")
fun offset(constraints: Constraints, horizontal: Int, vertical: Int): Constraints =
    constraints.offset(horizontal, vertical)

// The packed value of a boxed Constraints (what a Function3 layout lambda receives from Java's side).
@JvmName("value")
fun value(constraints: Constraints?): Constraints = constraints!!
