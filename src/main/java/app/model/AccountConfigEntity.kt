/*
 * Holds per-account settings: a purpose code and whether a score is shown.
 */
package app.model

data class AccountConfigEntity(
    val accountId: Long,
    val purpose: Long,
    val isShowScore: Boolean,
)
