/*
 * A ListData entry with an optional title, marking a list section.
 */
package com.lanlenor.pabs.model

/**
 * List section
 */
class ListSection: ListData() {
    var title: String? = null
}
