/*
 * Exposes SourceComponent.tables as the table list and reads it again on every access.
 */
package app.events

object EventTableRegistry {
    val allTables: List<SourceComponent> get() = SourceComponent.tables
}
