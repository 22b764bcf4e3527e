package com.bitmovin.player.core.vr

import com.bitmovin.player.base.internal.Disposable

/** The VR service of a playlist (VrSourceBinder), as the player controller releases it. */
internal interface VrService : Disposable
