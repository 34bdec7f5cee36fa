package com.dorlezo.collections

/** The space a collection belongs to, as its row shows it. */
data class SpaceData(val businessSpace: Boolean)
