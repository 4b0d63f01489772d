package com.lanlenor.pabs.model.FiledNumbers;

import java.io.Serializable;

/**
 * Element of the "square" list of FieldNumberModel. No field of it is read, so Gson skips the keys of
 * each element.
 */
public class Square implements Serializable {
}
