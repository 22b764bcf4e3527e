package tuples

/** Pair builder called as a static (`Tuples.to(a, b)`), the same as the infix `a to b`. */
object Tuples {
    @JvmStatic
    fun <A, B> to(first: A, second: B): Pair<A, B> = Pair(first, second)
}
