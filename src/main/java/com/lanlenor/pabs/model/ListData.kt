package com.lanlenor.pabs.model

/**
 * Normal list data
 */
open class ListData
