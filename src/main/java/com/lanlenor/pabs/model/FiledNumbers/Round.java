package com.lanlenor.pabs.model.FiledNumbers;

import java.io.Serializable;

/**
 * Element of the "round" list of FieldNumberModel. No field of it is read, so Gson skips the keys of
 * each element.
 */
public class Round implements Serializable {
}
