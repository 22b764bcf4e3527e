package util

/** True when the string is neither null nor empty. */
@OptIn(kotlin.contracts.ExperimentalContracts::class)
fun String?.isNotNullEmpty(): Boolean {
    kotlin.contracts.contract { returns(true) implies (this@isNotNullEmpty != null) }
    return !this.isNullOrEmpty()
}

/** True when the list is neither null nor empty. */
@OptIn(kotlin.contracts.ExperimentalContracts::class)
fun isNotNullEmpty(list: Collection<*>?): Boolean {
    kotlin.contracts.contract { returns(true) implies (list != null) }
    return !list.isNullOrEmpty()
}
