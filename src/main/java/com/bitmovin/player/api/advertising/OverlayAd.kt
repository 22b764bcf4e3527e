/*
 * Marks an Ad as the overlay kind; it adds no members.
 */
package com.bitmovin.player.api.advertising

interface OverlayAd : Ad
