package com.lanlenor.pabs.model.Symbol;

import java.io.Serializable;

/**
 * Element of the "forest" list of SymbolPinData. No field of it is read, so Gson skips the keys of
 * each element; it is Serializable because SymbolPinData is.
 */
public class Forest implements Serializable {
}
