/*
 * Serializable link between a scorekeeper and a score, compared by reference identity.
 */
package com.lanlenor.pabs.model

import java.io.Serializable

class EditScoreScoreKeeperModel : Serializable {
    var scoreid: String = ""
    var scorekeeperid: String = ""
}
