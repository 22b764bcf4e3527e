package util

/** True when the string is neither null nor empty. */
@OptIn(kotlin.contracts.ExperimentalContracts::class)
fun String?.isNotNullEmpty(): Boolean {
    kotlin.contracts.contract { returns(true) implies (this@isNotNullEmpty != null) }
    return !this.isNullOrEmpty()
}
