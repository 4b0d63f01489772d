package com.lanlenor.pabs.utils

import android.content.Context

import jp.wasabeef.glide.transformations.RoundedCornersTransformation as WasabeefRoundedCorners

/**
 * Glide transformation that rounds all corners by radius pixels, inset by margin pixels. Keeps the
 * older (Context, radius, margin) form; the context is not needed and is not used.
 */
@Suppress("UNUSED_PARAMETER")
class RoundedCornersTransformation(context: Context, radius: Int, margin: Int) :
    WasabeefRoundedCorners(radius, margin)
