package com.lanlenor.pabs.utils

import java.io.IOException

/**
 * Thrown by NetworkConnectionInterceptor when the device has no active network; an IOException so
 * that OkHttp hands it to the call's failure path.
 */
class NoInternetException(message: String) :
    IOException(message)
