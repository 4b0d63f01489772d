/*
 * An IOException subtype that carries only a message string.
 */
package com.lanlenor.pabs.utils

import java.io.IOException

class ApiException(message: String) :
    IOException(message)
