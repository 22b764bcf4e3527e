package com.bitmovin.player.core.session

import trackselection.TrackSelector

/**
 * The session SessionFactory makes around its resolved delegate. Written from that caller: only
 * the constructor is shown.
 */
class Session(val delegate: TrackSelector)
