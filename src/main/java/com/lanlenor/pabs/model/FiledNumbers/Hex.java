package com.lanlenor.pabs.model.FiledNumbers;

import java.io.Serializable;

/**
 * Element of the "hex" list of FieldNumberModel. No field of it is read, so Gson skips the keys of
 * each element.
 */
public class Hex implements Serializable {
}
