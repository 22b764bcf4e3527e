package util

/** True when the string is neither null nor empty. */
fun String?.isNotNullEmpty(): Boolean = !this.isNullOrEmpty()
