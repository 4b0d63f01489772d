/*
 * Serializable link between a referee and a score, whose equality depends only on refid.
 */
package com.lanlenor.pabs.model

import java.io.Serializable

class EditScoreRefereeModel : Serializable {
    var scoreid: String = ""
    var refid: String = ""

    /**
     * Two instances with the same refid but different scoreid still count as equal.
     */
    override fun equals(obj: Any?): Boolean {
        if (obj is EditScoreRefereeModel) {
            return refid == obj.refid
        }
        return false
    }

    override fun hashCode(): Int {
        return refid.hashCode()
    }
}
