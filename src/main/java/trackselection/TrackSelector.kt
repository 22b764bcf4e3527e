package trackselection

/**
 * The type di2/TrackSelectorProvider makes and the schedule and session factories take (their
 * obfuscated `j3.k_2`). Written from those callers: only its no-argument constructor is shown.
 */
class TrackSelector
