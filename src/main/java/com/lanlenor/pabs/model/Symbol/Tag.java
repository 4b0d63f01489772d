package com.lanlenor.pabs.model.Symbol;

import java.io.Serializable;

/**
 * Element of the "tags" list shared by HexSymbols, RoundSymbols and SquareSymbols. No field of it is
 * read, so Gson skips the keys of each element.
 */
public class Tag implements Serializable {
}
